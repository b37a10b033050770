/*
 * Dagger factory for SnackbarManager: one shared stateless instance, while get builds a new
 * SnackbarManager on every call.
 */
package apploading.android.utils;

import dagger.internal.Factory;

public final class SnackbarManager_Factory implements Factory<SnackbarManager> {
  private static final SnackbarManager_Factory INSTANCE = new SnackbarManager_Factory();

  @Override
  public SnackbarManager get() {
    return new SnackbarManager();
  }

  public static Factory<SnackbarManager> create() {
    return INSTANCE;
  }
}
