/*
 * Implements AppComponent by wiring one provider per binding in a fixed order, then using members
 * injectors to fill the two services' fields. A Builder collects AppModule (required) and
 * ApiModule (defaulted), and the constructor runs initialize once, so every provider field is set
 * before any inject call. Bindings wrapped in DoubleCheck are created at most once per component
 * and shared, while the rest go back to their factory on each request. Network setup flows Context
 * and headers into OkHttpClient, then Retrofit, then ApiService, which the interactors use.
 */
package apploading.android.di;

import android.content.Context;

import apploading.android.AppController;
import apploading.android.app.api.ApiModule;
import apploading.android.app.api.ApiModule_ProvideApiHeadersFactory;
import apploading.android.app.api.ApiModule_ProvideApiServiceFactory;
import apploading.android.app.api.ApiModule_ProvideAuthHeaderFactory;
import apploading.android.app.api.ApiModule_ProvideLanguageHeaderFactory;
import apploading.android.app.api.ApiModule_ProvideOkHttpClientFactory;
import apploading.android.app.api.ApiModule_ProvideRetrofitApiFactory;
import apploading.android.app.api.ApiModule_ProvideUserAgentHeaderFactory;
import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.app.api.RequestManager_Factory;
import apploading.android.app.api.header.ApiHeaders;
import apploading.android.app.api.header.AuthHeader;
import apploading.android.app.api.header.LanguageHeader;
import apploading.android.app.api.header.UserAgentHeader;
import apploading.android.app.api.interactor.PostLogin;
import apploading.android.app.api.interactor.PostLogin_Factory;
import apploading.android.app.api.interactor.PostSubscribeDevice;
import apploading.android.app.api.interactor.PostSubscribeDevice_Factory;
import apploading.android.app.api.interactor.PostUserLocation;
import apploading.android.app.api.interactor.PostUserLocation_Factory;
import apploading.android.app.api.mock.MockResponse_Factory;
import apploading.android.app.firebase.SignalsFirebaseInstanceIDService;
import apploading.android.app.firebase.SignalsFirebaseInstanceIDService_MembersInjector;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.literals.LiteralsDatasource_Factory;
import apploading.android.app.store.Datastore;
import apploading.android.app.tracking.GeoTrackingService;
import apploading.android.app.tracking.GeoTrackingService_MembersInjector;
import apploading.android.director.ActivityContextOwner;
import apploading.android.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached application Context, shared by the Datastore, ConnectionManager and OkHttpClient
   * bindings.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Datastore> provideDatastoreProvider;

  private Provider<ActivityContextOwner> provideActivityContextOwnerProvider;

  private Provider<ConnectionManager> provideConnectionManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each LiteralsDatasource request goes through its factory again,
   * though the Datastore it receives is the shared one.
   */
  private Provider<LiteralsDatasource> literalsDatasourceProvider;

  private Provider<AuthHeader> provideAuthHeaderProvider;

  private Provider<LanguageHeader> provideLanguageHeaderProvider;

  private Provider<UserAgentHeader> provideUserAgentHeaderProvider;

  private Provider<ApiHeaders> provideApiHeadersProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitApiProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<PostUserLocation> postUserLocationProvider;

  /**
   * Built once in initialize and called by the inject methods; they hold providers rather than
   * instances, so dependencies are resolved at injection time.
   */
  private MembersInjector<GeoTrackingService> geoTrackingServiceMembersInjector;

  private Provider<PostLogin> postLoginProvider;

  private Provider<RequestManager> requestManagerProvider;

  private Provider<PostSubscribeDevice> postSubscribeDeviceProvider;

  private MembersInjector<SignalsFirebaseInstanceIDService>
      signalsFirebaseInstanceIDServiceMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already checked or defaulted both
   * modules.
   */
  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order is required: each field is read when passed to a later factory's create, so using a
   * provider before its assignment would capture null and fail only when that binding is first
   * resolved.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider memoizes the factory with double-checked locking, giving one instance
    // per component even across threads.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideDatastoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideDatastoreFactory.create(
                builder.appModule, provideApplicationContextProvider));
    this.provideActivityContextOwnerProvider =
        DoubleCheck.provider(AppModule_ProvideActivityContextOwnerFactory.create(builder.appModule));
    this.provideConnectionManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideConnectionManagerFactory.create(
                builder.appModule, provideApplicationContextProvider));
    // The noOp members injector means LiteralsDatasource receives no field injection, only what
    // its factory passes in.
    this.literalsDatasourceProvider =
        LiteralsDatasource_Factory.create(
            MembersInjectors.<LiteralsDatasource>noOp(), provideDatastoreProvider);
    this.provideAuthHeaderProvider =
        DoubleCheck.provider(ApiModule_ProvideAuthHeaderFactory.create(builder.apiModule));
    this.provideLanguageHeaderProvider =
        DoubleCheck.provider(ApiModule_ProvideLanguageHeaderFactory.create(builder.apiModule));
    this.provideUserAgentHeaderProvider =
        DoubleCheck.provider(ApiModule_ProvideUserAgentHeaderFactory.create(builder.apiModule));
    // Because ApiHeaders is cached and built from the cached auth, language and user-agent headers
    // plus the Datastore, one ApiHeaders holds the same header instances for the component's
    // lifetime.
    this.provideApiHeadersProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiHeadersFactory.create(
                builder.apiModule,
                provideAuthHeaderProvider,
                provideLanguageHeaderProvider,
                provideUserAgentHeaderProvider,
                provideDatastoreProvider));
    // The HTTP client depends on most earlier bindings, which is why it is assigned after them;
    // MockResponse_Factory.create() is passed directly because that factory takes no dependencies.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideApplicationContextProvider,
                MockResponse_Factory.create(),
                provideDatastoreProvider,
                provideActivityContextOwnerProvider,
                provideConnectionManagerProvider,
                literalsDatasourceProvider,
                provideApiHeadersProvider));
    // Retrofit and ApiService chain off the cached client, so every interactor built below talks
    // through one ApiService.
    this.provideRetrofitApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitApiFactory.create(builder.apiModule, provideOkHttpClientProvider));
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideRetrofitApiProvider));
    // Interactors are left unscoped, so their factories are invoked on every request, all backed
    // by the shared ApiService.
    this.postUserLocationProvider =
        PostUserLocation_Factory.create(
            MembersInjectors.<PostUserLocation>noOp(), provideApiServiceProvider);
    // GeoTrackingService receives a PostUserLocation, the shared Datastore and a
    // LiteralsDatasource when inject runs.
    this.geoTrackingServiceMembersInjector =
        GeoTrackingService_MembersInjector.create(
            postUserLocationProvider, provideDatastoreProvider, literalsDatasourceProvider);
    this.postLoginProvider =
        PostLogin_Factory.create(MembersInjectors.<PostLogin>noOp(), provideApiServiceProvider);
    // RequestManager needs PostLogin, so postLoginProvider must already be assigned at this point.
    this.requestManagerProvider =
        RequestManager_Factory.create(provideDatastoreProvider, postLoginProvider);
    // PostSubscribeDevice takes the RequestManager and the cached ActivityContextOwner along with
    // the ApiService.
    this.postSubscribeDeviceProvider =
        PostSubscribeDevice_Factory.create(
            MembersInjectors.<PostSubscribeDevice>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);
    this.signalsFirebaseInstanceIDServiceMembersInjector =
        SignalsFirebaseInstanceIDService_MembersInjector.create(
            provideDatastoreProvider, postSubscribeDeviceProvider);
  }

  @Override
  public void inject(AppController appController) {  
    // AppController has no injectable members in this graph, so a noOp injector is applied and the
    // call changes nothing.
    MembersInjectors.<AppController>noOp().injectMembers(appController);
  }

  @Override
  public void inject(GeoTrackingService geoTrackingService) {  
    geoTrackingServiceMembersInjector.injectMembers(geoTrackingService);
  }

  @Override
  public void inject(SignalsFirebaseInstanceIDService signalsFirebaseInstanceIDService) {  
    signalsFirebaseInstanceIDServiceMembersInjector.injectMembers(signalsFirebaseInstanceIDService);
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {  
    }

    /**
     * Fails with IllegalStateException when appModule was never set, since AppModule has no
     * default here; a missing ApiModule is replaced by a new instance instead.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build only ever sees an unset module,
     * never an explicit null.
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {  
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
