/*
 * Wraps AppModule.provideActivityContextOwner as a Dagger Factory: each get() calls the module
 * method again and fails fast if it returns null.
 */
package apploading.android.di;

import apploading.android.director.ActivityContextOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActivityContextOwnerFactory implements Factory<ActivityContextOwner> {
  private final AppModule module;

  public AppModule_ProvideActivityContextOwnerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityContextOwner get() {  
    // Throws NullPointerException with this message when the module returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideActivityContextOwner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityContextOwner> create(AppModule module) {  
    return new AppModule_ProvideActivityContextOwnerFactory(module);
  }
}
