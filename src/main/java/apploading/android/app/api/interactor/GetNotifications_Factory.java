/*
 * Dagger factory for GetNotifications. Each get() resolves the three constructor dependencies from
 * their providers, creates a fresh interactor and passes it through the members injector before
 * handing it back. The static create() just bundles the injector and providers into a factory
 * without resolving anything.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNotifications_Factory implements Factory<GetNotifications> {
  /**
   * Used on every new instance, after the constructor has run.
   */
  private final MembersInjector<GetNotifications> getNotificationsMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetNotifications_Factory(
      MembersInjector<GetNotifications> getNotificationsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getNotificationsMembersInjector = getNotificationsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetNotifications get() {
    // The order matters: the object must exist before MembersInjectors can inject its members, and
    // injectMembers returns that same instance, so no second object is made. Repeated calls give
    // independent GetNotifications objects.
    return MembersInjectors.injectMembers(
        getNotificationsMembersInjector,
        new GetNotifications(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<GetNotifications> create(
      MembersInjector<GetNotifications> getNotificationsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetNotifications_Factory(
        getNotificationsMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
