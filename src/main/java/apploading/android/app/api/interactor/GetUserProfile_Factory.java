/*
 * Dagger factory for GetUserProfile. Every get() fetches the service, request manager and activity
 * context owner from their providers, constructs a new interactor and runs the members injector on
 * it before returning it. create() only stores the injector and the providers, and none of them is
 * queried until get().
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetUserProfile_Factory implements Factory<GetUserProfile> {
  /**
   * Applied after each GetUserProfile is constructed in get().
   */
  private final MembersInjector<GetUserProfile> getUserProfileMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetUserProfile_Factory(
      MembersInjector<GetUserProfile> getUserProfileMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getUserProfileMembersInjector = getUserProfileMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetUserProfile get() {
    // The constructor receives its three dependencies first, and the members injector then
    // completes any @Inject members on that same object. Each call creates a separate
    // GetUserProfile.
    return MembersInjectors.injectMembers(
        getUserProfileMembersInjector,
        new GetUserProfile(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<GetUserProfile> create(
      MembersInjector<GetUserProfile> getUserProfileMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetUserProfile_Factory(
        getUserProfileMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
