/*
 * Builds ProfilePresenter instances for Dagger: each call to get asks every Provider for its
 * dependency, passes the results to the constructor in its parameter order, then runs the members
 * injector on the new object and returns it. Each get creates a fresh presenter, while whether the
 * dependencies themselves are shared depends on how their providers are scoped. The static create
 * method is how callers obtain the factory, and it only wraps the constructor.
 */
package apploading.android.app.screens.home.user.profile;

import apploading.android.app.api.interactor.GetUserProfile;
import apploading.android.app.api.interactor.PatchLocationToggle;
import apploading.android.app.api.interactor.PatchUpdateUser;
import apploading.android.app.api.interactor.PostImage;
import apploading.android.app.api.interactor.PostLogOut;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Applied after construction to fill any injected fields or methods on the presenter.
   */
  private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<PostLogOut> postLogOutProvider;

  private final Provider<PatchUpdateUser> patchUpdateUserProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<PostImage> postImageProvider;

  private final Provider<PatchLocationToggle> patchLocationToggleProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<PostLogOut> postLogOutProvider,
      Provider<PatchUpdateUser> patchUpdateUserProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<PostImage> postImageProvider,
      Provider<PatchLocationToggle> patchLocationToggleProvider) {
    this.profilePresenterMembersInjector = profilePresenterMembersInjector;
    this.datastoreProvider = datastoreProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.postLogOutProvider = postLogOutProvider;
    this.patchUpdateUserProvider = patchUpdateUserProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.postImageProvider = postImageProvider;
    this.patchLocationToggleProvider = patchLocationToggleProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each provider is queried once per get, in the constructor's parameter order, so two calls to
    // get can receive different instances from unscoped providers.
    return MembersInjectors.injectMembers(
        profilePresenterMembersInjector,
        new ProfilePresenter(
            datastoreProvider.get(),
            screenDirectorProvider.get(),
            literalsDatasourceProvider.get(),
            postLogOutProvider.get(),
            patchUpdateUserProvider.get(),
            getUserProfileProvider.get(),
            postImageProvider.get(),
            patchLocationToggleProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the result typed as the Factory interface.
   */
  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<PostLogOut> postLogOutProvider,
      Provider<PatchUpdateUser> patchUpdateUserProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<PostImage> postImageProvider,
      Provider<PatchLocationToggle> patchLocationToggleProvider) {
    return new ProfilePresenter_Factory(
        profilePresenterMembersInjector,
        datastoreProvider,
        screenDirectorProvider,
        literalsDatasourceProvider,
        postLogOutProvider,
        patchUpdateUserProvider,
        getUserProfileProvider,
        postImageProvider,
        patchLocationToggleProvider);
  }
}
