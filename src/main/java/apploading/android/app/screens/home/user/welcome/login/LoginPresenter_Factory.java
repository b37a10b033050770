/*
 * A Dagger factory for LoginPresenter. Each get() pulls five dependencies from their providers,
 * passes them to the @Inject constructor and applies the members injector to the result. create
 * wraps the constructor, so the factory can be held as a Factory<LoginPresenter>.
 */
package apploading.android.app.screens.home.user.welcome.login;

import android.content.Context;

import apploading.android.app.api.interactor.PostLogin;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Applied after construction to fill any injected members of the new presenter.
   */
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<PostLogin> postLoginProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<Context> contextProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<PostLogin> postLoginProvider,
      Provider<Datastore> datastoreProvider,
      Provider<Context> contextProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.screenDirectorProvider = screenDirectorProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.postLoginProvider = postLoginProvider;
    this.datastoreProvider = datastoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    // The argument order must match the constructor's parameters (ScreenDirector,
    // LiteralsDatasource, PostLogin, Datastore, Context). Swapping two providers of different
    // types would stop the code from compiling.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
            screenDirectorProvider.get(),
            literalsDatasourceProvider.get(),
            postLoginProvider.get(),
            datastoreProvider.get(),
            contextProvider.get()));
  }

  /**
   * The arguments are only stored here; no provider is called until get() runs.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<PostLogin> postLoginProvider,
      Provider<Datastore> datastoreProvider,
      Provider<Context> contextProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector,
        screenDirectorProvider,
        literalsDatasourceProvider,
        postLoginProvider,
        datastoreProvider,
        contextProvider);
  }
}
