/*
 * Builds UserPresenter instances. Each get() constructs a new presenter from the current datastore
 * and screen director providers, runs the members injector on it, and returns it. create() is a
 * static shorthand for the constructor.
 */
package apploading.android.app.screens.home.user;

import apploading.android.app.store.Datastore;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> userPresenterMembersInjector;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  /**
   * Only providers are held here, and no dependency is resolved until get() is called.
   */
  public UserPresenter_Factory(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    this.userPresenterMembersInjector = userPresenterMembersInjector;
    this.datastoreProvider = datastoreProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  @Override
  public UserPresenter get() {
    // No instance is kept, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(
        userPresenterMembersInjector,
        new UserPresenter(datastoreProvider.get(), screenDirectorProvider.get()));
  }

  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    return new UserPresenter_Factory(
        userPresenterMembersInjector, datastoreProvider, screenDirectorProvider);
  }
}
