package apploading.android.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's generated entry point to Glide: it hands out {@link GlideRequests}.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast holds only while Glide builds its request managers through
    // GeneratedRequestManagerFactory.
    return (GlideRequests) Glide.with(context);
  }
}
