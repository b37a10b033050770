/*
 * Lets Glide use the app's CustomGlideModule. Builder options, component registration and the
 * manifest-parsing choice are each passed straight to one CustomGlideModule instance, made when
 * this class is constructed.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import apploading.android.utils.CustomGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's generated glue for the app's {@link CustomGlideModule}; Glide loads it by name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final CustomGlideModule appGlideModule;

  GeneratedAppGlideModuleImpl() {
    appGlideModule = new CustomGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // No library modules are excluded.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Makes Glide build its request managers through GeneratedRequestManagerFactory, so
    // GlideApp.with can cast the result to GlideRequests.
    return new GeneratedRequestManagerFactory();
  }
}
