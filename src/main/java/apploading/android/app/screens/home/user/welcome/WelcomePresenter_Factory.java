/*
 * A Dagger factory for WelcomePresenter. Each get() pulls a Datastore and a ScreenDirector from
 * their providers, passes them to the @Inject constructor and then runs the members injector over
 * the new object before returning it. The static create method just wraps the constructor, so
 * callers can hold it as a Factory. Whether two presenters share the same dependencies depends on
 * how those providers are bound.
 */
package apploading.android.app.screens.home.user.welcome;

import apploading.android.app.store.Datastore;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    this.welcomePresenterMembersInjector = welcomePresenterMembersInjector;
    this.datastoreProvider = datastoreProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The constructor runs first with the two provided arguments, and member injection is applied
    // to the object it builds.
    return MembersInjectors.injectMembers(
        welcomePresenterMembersInjector,
        new WelcomePresenter(datastoreProvider.get(), screenDirectorProvider.get()));
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    // The arguments are stored unchanged; no provider is called until get() is invoked.
    return new WelcomePresenter_Factory(
        welcomePresenterMembersInjector, datastoreProvider, screenDirectorProvider);
  }
}
