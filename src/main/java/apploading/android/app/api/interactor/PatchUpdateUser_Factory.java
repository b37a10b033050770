/*
 * Builds PatchUpdateUser instances for Dagger. Each get() takes an ApiService, a RequestManager
 * and an ActivityContextOwner from the three stored providers and passes them to the constructor.
 * It then hands the new object to the members injector before returning it. Neither the
 * constructor nor create asks a provider for anything, so dependencies are resolved only when
 * get() runs.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PatchUpdateUser_Factory implements Factory<PatchUpdateUser> {
  /**
   * Applies field and method injection to every freshly constructed instance; the constructor
   * arguments alone do not finish the object.
   */
  private final MembersInjector<PatchUpdateUser> patchUpdateUserMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public PatchUpdateUser_Factory(
      MembersInjector<PatchUpdateUser> patchUpdateUserMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.patchUpdateUserMembersInjector = patchUpdateUserMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public PatchUpdateUser get() {
    // A new PatchUpdateUser is made on every call, with the providers asked in constructor order;
    // MembersInjectors.injectMembers runs the injector on it and returns that same instance.
    return MembersInjectors.injectMembers(
        patchUpdateUserMembersInjector,
        new PatchUpdateUser(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<PatchUpdateUser> create(
      MembersInjector<PatchUpdateUser> patchUpdateUserMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new PatchUpdateUser_Factory(
        patchUpdateUserMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
