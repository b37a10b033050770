/*
 * Produces PostLogOut objects for Dagger. The factory holds a members injector plus providers for
 * ApiService, RequestManager and ActivityContextOwner. On each get() it reads all three providers,
 * passes their values to the PostLogOut constructor in that order, and runs the members injector
 * on the result before returning it.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostLogOut_Factory implements Factory<PostLogOut> {
  /**
   * Finishes each new PostLogOut once the constructor has run.
   */
  private final MembersInjector<PostLogOut> postLogOutMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public PostLogOut_Factory(
      MembersInjector<PostLogOut> postLogOutMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.postLogOutMembersInjector = postLogOutMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public PostLogOut get() {
    // No instance is kept between calls; every get() constructs and injects a fresh PostLogOut.
    return MembersInjectors.injectMembers(
        postLogOutMembersInjector,
        new PostLogOut(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<PostLogOut> create(
      MembersInjector<PostLogOut> postLogOutMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new PostLogOut_Factory(
        postLogOutMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
