/*
 * Sets a SplashActivity's two injected fields, the context owner and the presenter, from their
 * providers. The instance method fills both at once, while the static helpers each fill one field.
 */
package apploading.android.app.screens.splash;

import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<SplashPresenter> presenterProvider) {
    this.activityContextOwnerProvider = activityContextOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(activityContextOwnerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target fails fast with NullPointerException rather than leaving fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so injecting twice may replace both fields with new
    // objects, depending on provider scope.
    instance.activityContextOwner = activityContextOwnerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the context owner and leaves the presenter untouched.
   */
  public static void injectActivityContextOwner(
      SplashActivity instance, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  public static void injectPresenter(
      SplashActivity instance, Provider<SplashPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
