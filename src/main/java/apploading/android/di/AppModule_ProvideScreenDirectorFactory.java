/*
 * Yields a ScreenDirector by handing the current ActivityContextOwner to
 * AppModule.provideScreenDirector, following the same lazy provider pattern as the delegate
 * factory.
 */
package apploading.android.di;

import apploading.android.director.ActivityContextOwner;
import apploading.android.director.ScreenDirector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideScreenDirectorFactory implements Factory<ScreenDirector> {
  private final AppModule module;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public AppModule_ProvideScreenDirectorFactory(AppModule module, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.module = module;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  /**
   * Whether each call returns a new ScreenDirector depends only on the module method, since this
   * factory caches nothing; a null result throws NullPointerException.
   */
  @Override
  public ScreenDirector get() {  
    return Preconditions.checkNotNull(
        module.provideScreenDirector(activityContextOwnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenDirector> create(AppModule module, Provider<ActivityContextOwner> activityContextOwnerProvider) {  
    return new AppModule_ProvideScreenDirectorFactory(module, activityContextOwnerProvider);
  }
}
