/*
 * Provides PostSubscribeDevice objects to Dagger. The factory keeps a members injector and
 * providers for ApiService, RequestManager and ActivityContextOwner. Each get() resolves those
 * three providers in constructor order and creates a new PostSubscribeDevice from them. It then
 * injects the object's remaining members before handing it out.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostSubscribeDevice_Factory implements Factory<PostSubscribeDevice> {
  /**
   * Completes every object get() constructs; without it only the constructor's dependencies would
   * be set.
   */
  private final MembersInjector<PostSubscribeDevice> postSubscribeDeviceMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public PostSubscribeDevice_Factory(
      MembersInjector<PostSubscribeDevice> postSubscribeDeviceMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.postSubscribeDeviceMembersInjector = postSubscribeDeviceMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public PostSubscribeDevice get() {
    // Nothing is cached, so each call both resolves the providers and constructs a new instance.
    return MembersInjectors.injectMembers(
        postSubscribeDeviceMembersInjector,
        new PostSubscribeDevice(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<PostSubscribeDevice> create(
      MembersInjector<PostSubscribeDevice> postSubscribeDeviceMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new PostSubscribeDevice_Factory(
        postSubscribeDeviceMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
