/*
 * Creates a ScreenDirectorDelegate from the ActivityContextOwner supplied by a provider, calling
 * AppModule.provideScreenDirectorDelegate on every get() with no caching of its own.
 */
package apploading.android.di;

import apploading.android.director.ActivityContextOwner;
import apploading.android.director.ScreenDirectorDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideScreenDirectorDelegateFactory implements Factory<ScreenDirectorDelegate> {
  private final AppModule module;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public AppModule_ProvideScreenDirectorDelegateFactory(AppModule module, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.module = module;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public ScreenDirectorDelegate get() {  
    // The owner comes from whatever Provider was passed to create, so any caching belongs to that
    // provider; a null delegate from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideScreenDirectorDelegate(activityContextOwnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenDirectorDelegate> create(AppModule module, Provider<ActivityContextOwner> activityContextOwnerProvider) {  
    return new AppModule_ProvideScreenDirectorDelegateFactory(module, activityContextOwnerProvider);
  }
}
