/*
 * Checks permissions through Context and requests them through Dexter, which delivers the results
 * to the caller's listener. checkExternalPermission compares checkCallingOrSelfPermission with
 * PERMISSION_GRANTED. The request methods build a Dexter chain for one permission or for the
 * external-storage read and write pair, and start it with check().
 */
package apploading.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

public class PermissionsUtils {
    public static boolean checkExternalPermission(Context context, String permission) {
        int res = context.checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    public static void requestRuntimePermission(Activity activity, String permission, PermissionListener listener) {
        Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(listener)
                .check();
    }

    public static void requestReadWritePermissions(Activity activity, MultiplePermissionsListener listener) {
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(listener)
                .check();
    }

}
