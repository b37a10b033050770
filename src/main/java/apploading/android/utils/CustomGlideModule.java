/*
 * Extends AppGlideModule without overrides, so Glide's default settings apply.
 */
package apploading.android.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class CustomGlideModule extends AppGlideModule {

}
