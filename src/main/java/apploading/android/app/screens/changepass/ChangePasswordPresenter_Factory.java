/*
 * Creates ChangePasswordPresenter objects for dependency injection. It calls the constructor with
 * values from three Providers and then passes the new object through a MembersInjector. The create
 * method only wraps those four arguments in a new factory, and every get call builds a separate
 * presenter.
 */
package apploading.android.app.screens.changepass;

import apploading.android.app.api.interactor.PostChangePass;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds no presenter itself; each get builds one from scratch.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<PostChangePass> postChangePassProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<PostChangePass> postChangePassProvider) {
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.postChangePassProvider = postChangePassProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Constructor arguments come first, in the constructor's order: literals, screen director,
    // then the request interactor; the members injector runs on the finished object afterwards.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter(
            literalsDatasourceProvider.get(),
            screenDirectorProvider.get(),
            postChangePassProvider.get()));
  }

  /**
   * Has the same effect as calling the constructor, and gives callers a Factory-typed result.
   */
  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<PostChangePass> postChangePassProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordPresenterMembersInjector,
        literalsDatasourceProvider,
        screenDirectorProvider,
        postChangePassProvider);
  }
}
