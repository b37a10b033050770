package apploading.android.utils;

import android.content.Context;

import java.io.File;

/**
 * Files by name in the app's cache folder.
 */
public class FileCache {

    private File cacheDir;

    public FileCache(Context context) {
        cacheDir = context.getCacheDir();
        // mkdirs returns false when the folder already exists, and that result is ignored.
        cacheDir.mkdirs();
    }

    public File getFile(String name) {
        return new File(cacheDir, name);
    }
}
