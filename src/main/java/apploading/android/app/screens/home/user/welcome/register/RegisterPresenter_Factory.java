/*
 * Builds a RegisterPresenter on request from Dagger's object graph. Five providers supply the
 * constructor arguments: literals, the register and image interactors, the store and the screen
 * director. A members injector then fills any injected fields of the new presenter. Each call to
 * get asks every provider again, so whether these parts are shared or fresh depends on the
 * providers' own scopes.
 */
package apploading.android.app.screens.home.user.welcome.register;

import apploading.android.app.api.interactor.PostImage;
import apploading.android.app.api.interactor.PostRegister;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Applied after construction, so any field injection sees a presenter whose constructor has
   * already run.
   */
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;
  private final Provider<PostRegister> postRegisterProvider;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<ScreenDirector> screenDirectorProvider;
  private final Provider<PostImage> postImageProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<PostRegister> postRegisterProvider,
      Provider<Datastore> datastoreProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<PostImage> postImageProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.postRegisterProvider = postRegisterProvider;
    this.datastoreProvider = datastoreProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.postImageProvider = postImageProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Providers are asked in the constructor's parameter order; MembersInjectors.injectMembers
    // runs the members injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector,
        new RegisterPresenter(
            literalsDatasourceProvider.get(),
            postRegisterProvider.get(),
            datastoreProvider.get(),
            screenDirectorProvider.get(),
            postImageProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and providers; nothing is resolved until
   * get is called.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<PostRegister> postRegisterProvider,
      Provider<Datastore> datastoreProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<PostImage> postImageProvider) {
    return new RegisterPresenter_Factory(
        registerPresenterMembersInjector,
        literalsDatasourceProvider,
        postRegisterProvider,
        datastoreProvider,
        screenDirectorProvider,
        postImageProvider);
  }
}
