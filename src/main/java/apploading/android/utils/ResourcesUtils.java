/*
 * Looks up a raw resource ID by name in the app's own package; getIdentifier returns 0 when
 * nothing matches.
 */
package apploading.android.utils;

import android.content.Context;
import android.content.res.Resources;

public class ResourcesUtils {

    public static int getRawResourceIdentifier(String name, Context context) {
        Resources resources = context.getResources();
        return resources.getIdentifier(name, "raw", context.getPackageName());
    }
}
