/*
 * Dagger factory for GetSignalPoints. get() pulls an ApiService, a RequestManager and an
 * ActivityContextOwner from their providers, builds a new interactor with them and then applies
 * the members injector to it. create() wraps the injector and the three providers and defers all
 * lookups to get().
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSignalPoints_Factory implements Factory<GetSignalPoints> {
  /**
   * Runs on each GetSignalPoints only after its constructor finishes.
   */
  private final MembersInjector<GetSignalPoints> getSignalPointsMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetSignalPoints_Factory(
      MembersInjector<GetSignalPoints> getSignalPointsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getSignalPointsMembersInjector = getSignalPointsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetSignalPoints get() {
    // Construction comes before member injection, because injection needs a live instance, and the
    // injected object itself is returned. Each get() therefore produces its own interactor rather
    // than sharing one.
    return MembersInjectors.injectMembers(
        getSignalPointsMembersInjector,
        new GetSignalPoints(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<GetSignalPoints> create(
      MembersInjector<GetSignalPoints> getSignalPointsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetSignalPoints_Factory(
        getSignalPointsMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
