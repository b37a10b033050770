/*
 * Supplies PostChangePass objects to Dagger. The public constructor and the static create only
 * store one members injector and three providers. Each get() resolves an ApiService, a
 * RequestManager and an ActivityContextOwner at that moment, builds a new PostChangePass from
 * them, and injects its members before returning it.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostChangePass_Factory implements Factory<PostChangePass> {
  /**
   * Completes each new PostChangePass after construction; get() applies it to every instance it
   * returns.
   */
  private final MembersInjector<PostChangePass> postChangePassMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public PostChangePass_Factory(
      MembersInjector<PostChangePass> postChangePassMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.postChangePassMembersInjector = postChangePassMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public PostChangePass get() {
    // Provider values are fetched on each call rather than cached here, so whether two results
    // share dependencies depends only on what the providers return.
    return MembersInjectors.injectMembers(
        postChangePassMembersInjector,
        new PostChangePass(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<PostChangePass> create(
      MembersInjector<PostChangePass> postChangePassMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new PostChangePass_Factory(
        postChangePassMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
