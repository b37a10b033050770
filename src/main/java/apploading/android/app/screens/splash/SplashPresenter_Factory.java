/*
 * Builds SplashPresenter instances for Dagger from eight providers, one per constructor parameter,
 * then runs the members injector on each new presenter. The factory holds only providers, so
 * nothing is created until get is called. Whether repeated calls share collaborators depends on
 * each provider's scope.
 */
package apploading.android.app.screens.splash;

import android.content.Context;

import apploading.android.app.api.interactor.GetAppSettings;
import apploading.android.app.api.interactor.GetSignalPoints;
import apploading.android.app.api.interactor.PostSubscribeDevice;
import apploading.android.app.literals.DoGetLiterals;
import apploading.android.app.store.Datastore;
import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Runs after the constructor, so any field injection on the presenter sees its constructor
   * arguments already set.
   */
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  private final Provider<ScreenDirector> screenDirectorProvider;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<DoGetLiterals> doGetLiteralsProvider;
  private final Provider<GetSignalPoints> getSignalPointsProvider;
  /**
   * The presenter receives whatever object this provider yields; the factory keeps no context of
   * its own.
   */
  private final Provider<Context> contextProvider;
  private final Provider<PostSubscribeDevice> postSubscribeDeviceProvider;
  private final Provider<GetAppSettings> getAppSettingsProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider,
      Provider<DoGetLiterals> doGetLiteralsProvider,
      Provider<GetSignalPoints> getSignalPointsProvider,
      Provider<Context> contextProvider,
      Provider<PostSubscribeDevice> postSubscribeDeviceProvider,
      Provider<GetAppSettings> getAppSettingsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.screenDirectorProvider = screenDirectorProvider;
    this.datastoreProvider = datastoreProvider;
    this.doGetLiteralsProvider = doGetLiteralsProvider;
    this.getSignalPointsProvider = getSignalPointsProvider;
    this.contextProvider = contextProvider;
    this.postSubscribeDeviceProvider = postSubscribeDeviceProvider;
    this.getAppSettingsProvider = getAppSettingsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SplashPresenter get() {
    // Argument order must follow the constructor's parameter list; because every parameter has a
    // distinct type, a mismatch fails to compile. injectMembers returns the same instance after
    // filling its fields.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector,
        new SplashPresenter(
            screenDirectorProvider.get(),
            datastoreProvider.get(),
            doGetLiteralsProvider.get(),
            getSignalPointsProvider.get(),
            contextProvider.get(),
            postSubscribeDeviceProvider.get(),
            getAppSettingsProvider.get(),
            okHttpClientProvider.get()));
  }

  /**
   * Only wraps the injector and providers in a new factory; no provider is asked here, so it costs
   * nothing during graph setup.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider,
      Provider<DoGetLiterals> doGetLiteralsProvider,
      Provider<GetSignalPoints> getSignalPointsProvider,
      Provider<Context> contextProvider,
      Provider<PostSubscribeDevice> postSubscribeDeviceProvider,
      Provider<GetAppSettings> getAppSettingsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SplashPresenter_Factory(
        splashPresenterMembersInjector,
        screenDirectorProvider,
        datastoreProvider,
        doGetLiteralsProvider,
        getSignalPointsProvider,
        contextProvider,
        postSubscribeDeviceProvider,
        getAppSettingsProvider,
        okHttpClientProvider);
  }
}
