/*
 * Builds a new ForgotPasswordPresenter on each get. It pulls the screen director, literals source
 * and reset interactor from their providers, passes them to the constructor, then runs the members
 * injector over the new object before returning it. create is a static shortcut for the
 * constructor with the same four arguments.
 */
package apploading.android.app.screens.forgotpassword;

import apploading.android.app.api.interactor.PostResetPassWithEmail;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  /**
   * Applied after construction to set any injectable members the presenter or its superclass
   * declare.
   */
  private final MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<PostResetPassWithEmail> postResetPassWithEmailProvider;

  public ForgotPasswordPresenter_Factory(
      MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<PostResetPassWithEmail> postResetPassWithEmailProvider) {
    this.forgotPasswordPresenterMembersInjector = forgotPasswordPresenterMembersInjector;
    this.screenDirectorProvider = screenDirectorProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.postResetPassWithEmailProvider = postResetPassWithEmailProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Constructor arguments are resolved before member injection, so anything the injector sets
    // can rely on the constructor having finished.
    return MembersInjectors.injectMembers(
        forgotPasswordPresenterMembersInjector,
        new ForgotPasswordPresenter(
            screenDirectorProvider.get(),
            literalsDatasourceProvider.get(),
            postResetPassWithEmailProvider.get()));
  }

  /**
   * Takes its arguments in the same order as the constructor.
   */
  public static Factory<ForgotPasswordPresenter> create(
      MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<PostResetPassWithEmail> postResetPassWithEmailProvider) {
    return new ForgotPasswordPresenter_Factory(
        forgotPasswordPresenterMembersInjector,
        screenDirectorProvider,
        literalsDatasourceProvider,
        postResetPassWithEmailProvider);
  }
}
