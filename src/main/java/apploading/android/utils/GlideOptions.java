package apploading.android.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's generated request options type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
