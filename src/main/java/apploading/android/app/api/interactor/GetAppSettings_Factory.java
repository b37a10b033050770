/*
 * Dagger factory for GetAppSettings. get() draws an ApiService, a RequestManager and an
 * ActivityContextOwner from their providers, constructs a new interactor, and then runs the
 * members injector on it before returning it. create() only stores the four collaborators, and no
 * provider is called until get().
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAppSettings_Factory implements Factory<GetAppSettings> {
  /**
   * Applied to each instance after construction in get().
   */
  private final MembersInjector<GetAppSettings> getAppSettingsMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetAppSettings_Factory(
      MembersInjector<GetAppSettings> getAppSettingsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getAppSettingsMembersInjector = getAppSettingsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetAppSettings get() {
    // Constructor arguments are resolved first, and member injection then runs on the finished
    // object, so the returned instance has both its constructor dependencies and any @Inject
    // members filled in. Each call builds a separate GetAppSettings.
    return MembersInjectors.injectMembers(
        getAppSettingsMembersInjector,
        new GetAppSettings(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<GetAppSettings> create(
      MembersInjector<GetAppSettings> getAppSettingsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetAppSettings_Factory(
        getAppSettingsMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
