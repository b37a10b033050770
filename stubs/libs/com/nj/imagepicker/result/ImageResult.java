// Stand-in for nj's imagepicker (not served): the picked image.
package com.nj.imagepicker.result;

import android.graphics.Bitmap;

public class ImageResult {
    private final Bitmap bitmap;

    public ImageResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
