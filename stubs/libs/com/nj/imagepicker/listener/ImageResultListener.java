// Stand-in for nj's imagepicker (not served).
package com.nj.imagepicker.listener;

import com.nj.imagepicker.result.ImageResult;

public interface ImageResultListener {
    void onImageResult(ImageResult result);
}
