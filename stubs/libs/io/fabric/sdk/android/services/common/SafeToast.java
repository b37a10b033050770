// Stand-in for fabric's SafeToast (not served): a plain toast.
package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.widget.Toast;

public class SafeToast {
    private SafeToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
