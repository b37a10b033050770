/*
 * Sets WebViewActivity's only injected field, activityContextOwner, from a provider that is asked
 * again on every injection.
 */
package apploading.android.app.screens;

import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public WebViewActivity_MembersInjector(
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new WebViewActivity_MembersInjector(activityContextOwnerProvider);
  }

  /**
   * A null activity fails at once with an explicit message. Otherwise the provider's current value
   * replaces whatever the field held.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  /**
   * Same assignment without the explicit null check; a null instance fails on the field write
   * instead.
   */
  public static void injectActivityContextOwner(WebViewActivity instance,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }
}
