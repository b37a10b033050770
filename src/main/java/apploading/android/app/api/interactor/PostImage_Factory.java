/*
 * Creates PostImage objects for Dagger from one members injector and three providers kept in final
 * fields. Nothing is resolved when the factory is built. Each get() asks the providers for an
 * ApiService, a RequestManager and an ActivityContextOwner, constructs a PostImage with them, and
 * lets the members injector finish it.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostImage_Factory implements Factory<PostImage> {
  /**
   * Used on every instance get() builds; it covers injection beyond the three constructor
   * arguments.
   */
  private final MembersInjector<PostImage> postImageMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public PostImage_Factory(
      MembersInjector<PostImage> postImageMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.postImageMembersInjector = postImageMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public PostImage get() {
    // Each call yields a separate PostImage; MembersInjectors.injectMembers returns the instance
    // it was given after injecting it.
    return MembersInjectors.injectMembers(
        postImageMembersInjector,
        new PostImage(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<PostImage> create(
      MembersInjector<PostImage> postImageMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new PostImage_Factory(
        postImageMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
