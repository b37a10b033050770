/*
 * Makes PostRegister objects for Dagger. A members injector and providers for ApiService,
 * RequestManager and ActivityContextOwner are stored untouched when the factory is created. get()
 * resolves the three providers, constructs a PostRegister from them, and completes it with the
 * members injector.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostRegister_Factory implements Factory<PostRegister> {
  /**
   * Runs over every new PostRegister so that injection beyond the constructor also happens.
   */
  private final MembersInjector<PostRegister> postRegisterMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public PostRegister_Factory(
      MembersInjector<PostRegister> postRegisterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.postRegisterMembersInjector = postRegisterMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public PostRegister get() {
    // The providers are asked in the order the constructor expects, and a new PostRegister comes
    // back on every call.
    return MembersInjectors.injectMembers(
        postRegisterMembersInjector,
        new PostRegister(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<PostRegister> create(
      MembersInjector<PostRegister> postRegisterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new PostRegister_Factory(
        postRegisterMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
