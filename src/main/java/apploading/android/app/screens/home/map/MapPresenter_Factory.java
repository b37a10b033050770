/*
 * Creates MapPresenter instances for dependency injection. Each get() asks all six providers for a
 * value, passes them to the constructor in parameter order, and runs the members injector on the
 * new presenter before returning it. create is a static wrapper around the constructor with the
 * same seven arguments.
 */
package apploading.android.app.screens.home.map;

import android.content.Context;

import apploading.android.app.api.interactor.PatchLocationToggle;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.director.ActivityContextOwner;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  /**
   * Applied to every presenter built by get(), after its constructor has run.
   */
  private final MembersInjector<MapPresenter> mapPresenterMembersInjector;

  /**
   * Providers are held, not their values, so each get() asks them again at call time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  private final Provider<PatchLocationToggle> patchLocationToggleProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  public MapPresenter_Factory(
      MembersInjector<MapPresenter> mapPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<Datastore> datastoreProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<PatchLocationToggle> patchLocationToggleProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    this.mapPresenterMembersInjector = mapPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.datastoreProvider = datastoreProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
    this.patchLocationToggleProvider = patchLocationToggleProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  /**
   * The provider order must match the MapPresenter constructor: context, datastore, activity
   * context owner, patch interactor, literals source, screen director. injectMembers hands back
   * the presenter it was given.
   */
  @Override
  public MapPresenter get() {
    return MembersInjectors.injectMembers(
        mapPresenterMembersInjector,
        new MapPresenter(
            contextProvider.get(),
            datastoreProvider.get(),
            activityContextOwnerProvider.get(),
            patchLocationToggleProvider.get(),
            literalsDatasourceProvider.get(),
            screenDirectorProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the result as the Factory
   * interface.
   */
  public static Factory<MapPresenter> create(
      MembersInjector<MapPresenter> mapPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<Datastore> datastoreProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<PatchLocationToggle> patchLocationToggleProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    return new MapPresenter_Factory(
        mapPresenterMembersInjector,
        contextProvider,
        datastoreProvider,
        activityContextOwnerProvider,
        patchLocationToggleProvider,
        literalsDatasourceProvider,
        screenDirectorProvider);
  }
}
