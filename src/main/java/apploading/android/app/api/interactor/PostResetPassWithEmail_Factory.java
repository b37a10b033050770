/*
 * Builds PostResetPassWithEmail objects for Dagger. The factory stores one members injector and
 * three providers and resolves none of them until asked. Each get() takes an ApiService, a
 * RequestManager and an ActivityContextOwner from the providers, passes them to the constructor,
 * and returns the object once the injector has run on it.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostResetPassWithEmail_Factory implements Factory<PostResetPassWithEmail> {
  /**
   * Applied to each instance after construction, so members outside the constructor are also
   * filled in.
   */
  private final MembersInjector<PostResetPassWithEmail> postResetPassWithEmailMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public PostResetPassWithEmail_Factory(
      MembersInjector<PostResetPassWithEmail> postResetPassWithEmailMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.postResetPassWithEmailMembersInjector = postResetPassWithEmailMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public PostResetPassWithEmail get() {
    // A fresh PostResetPassWithEmail is returned each time; injectMembers gives back the same
    // object it injected.
    return MembersInjectors.injectMembers(
        postResetPassWithEmailMembersInjector,
        new PostResetPassWithEmail(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Static shortcut equivalent to calling the public constructor with the same four arguments.
   */
  public static Factory<PostResetPassWithEmail> create(
      MembersInjector<PostResetPassWithEmail> postResetPassWithEmailMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new PostResetPassWithEmail_Factory(
        postResetPassWithEmailMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
