/*
 * Provides HomePresenter instances for the dependency graph. It holds one provider per constructor
 * argument plus a members injector. Each get call draws every dependency from its provider, builds
 * a new presenter through the @Inject constructor, and then runs the members injector on it before
 * returning it. create is the static entry that wires the providers into a factory.
 */
package apploading.android.app.screens.home;

import android.content.Context;

import apploading.android.app.api.interactor.PostSubscribeDevice;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Applied after construction, so member injection sees a fully built presenter.
   */
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<PostSubscribeDevice> postSubscribeDeviceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider,
      Provider<PostSubscribeDevice> postSubscribeDeviceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.datastoreProvider = datastoreProvider;
    this.postSubscribeDeviceProvider = postSubscribeDeviceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call returns a new HomePresenter; sharing one instance is up to whatever scope wraps
    // this factory.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(
            contextProvider.get(),
            literalsDatasourceProvider.get(),
            screenDirectorProvider.get(),
            datastoreProvider.get(),
            postSubscribeDeviceProvider.get(),
            okHttpClientProvider.get()));
  }

  /**
   * Static entry that wires the members injector and the six providers into a factory.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider,
      Provider<PostSubscribeDevice> postSubscribeDeviceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector,
        contextProvider,
        literalsDatasourceProvider,
        screenDirectorProvider,
        datastoreProvider,
        postSubscribeDeviceProvider,
        okHttpClientProvider);
  }
}
