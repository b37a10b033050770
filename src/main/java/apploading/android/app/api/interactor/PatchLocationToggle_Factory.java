/*
 * Dagger factory for PatchLocationToggle. get() obtains the ApiService, RequestManager and
 * ActivityContextOwner from their providers, passes them to a new PatchLocationToggle, and then
 * lets the members injector finish the object before returning it. create() simply packages the
 * injector and the three providers into a factory, and no provider is called at that point.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PatchLocationToggle_Factory implements Factory<PatchLocationToggle> {
  /**
   * Invoked on each new PatchLocationToggle once its constructor has run.
   */
  private final MembersInjector<PatchLocationToggle> patchLocationToggleMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public PatchLocationToggle_Factory(
      MembersInjector<PatchLocationToggle> patchLocationToggleMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.patchLocationToggleMembersInjector = patchLocationToggleMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public PatchLocationToggle get() {
    // Member injection needs the constructed instance, so construction happens first, and
    // injectMembers hands that same instance back. Each get() builds a new PatchLocationToggle,
    // with freshly resolved provider values passed to its constructor.
    return MembersInjectors.injectMembers(
        patchLocationToggleMembersInjector,
        new PatchLocationToggle(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<PatchLocationToggle> create(
      MembersInjector<PatchLocationToggle> patchLocationToggleMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new PatchLocationToggle_Factory(
        patchLocationToggleMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
