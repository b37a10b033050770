// Stand-in for the support library's customtabs (served in no version): opens the url with a VIEW
// intent, which the device's browser takes.
package android.support.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    public void launchUrl(Context context, Uri url) {
        // Sends a bare VIEW intent; the real launchUrl opens a Custom Tab.
        context.startActivity(new Intent(Intent.ACTION_VIEW, url));
    }

    public static final class Builder {
        public CustomTabsIntent build() {
            return new CustomTabsIntent();
        }
    }
}
