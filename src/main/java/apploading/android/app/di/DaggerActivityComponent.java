/*
 * Builds the object graph for the app's screens: it wires the app and API modules into providers
 * and gives each activity or fragment its dependencies through a members injector for that screen
 * type. The Builder checks the modules, the constructor runs initialize once, and only then can
 * the inject methods be reached. Network data flows from the auth, language and user-agent headers
 * plus the datastore into ApiHeaders, then into the OkHttp client, the Retrofit instance and the
 * ApiService, which every interactor built here receives. Providers wrapped in DoubleCheck hold
 * one instance per component, shared by all screens it injects. The other providers are not cached
 * by this component.
 */
package apploading.android.app.di;

import android.content.Context;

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
import apploading.android.app.api.interactor.GetAppSettings;
import apploading.android.app.api.interactor.GetAppSettings_Factory;
import apploading.android.app.api.interactor.GetNotifications;
import apploading.android.app.api.interactor.GetNotifications_Factory;
import apploading.android.app.api.interactor.GetSignalPoints;
import apploading.android.app.api.interactor.GetSignalPoints_Factory;
import apploading.android.app.api.interactor.GetUserProfile;
import apploading.android.app.api.interactor.GetUserProfile_Factory;
import apploading.android.app.api.interactor.PatchLocationToggle;
import apploading.android.app.api.interactor.PatchLocationToggle_Factory;
import apploading.android.app.api.interactor.PatchUpdateUser;
import apploading.android.app.api.interactor.PatchUpdateUser_Factory;
import apploading.android.app.api.interactor.PostChangePass;
import apploading.android.app.api.interactor.PostChangePass_Factory;
import apploading.android.app.api.interactor.PostImage;
import apploading.android.app.api.interactor.PostImage_Factory;
import apploading.android.app.api.interactor.PostLogOut;
import apploading.android.app.api.interactor.PostLogOut_Factory;
import apploading.android.app.api.interactor.PostLogin;
import apploading.android.app.api.interactor.PostLogin_Factory;
import apploading.android.app.api.interactor.PostRegister;
import apploading.android.app.api.interactor.PostRegister_Factory;
import apploading.android.app.api.interactor.PostResetPassWithEmail;
import apploading.android.app.api.interactor.PostResetPassWithEmail_Factory;
import apploading.android.app.api.interactor.PostSubscribeDevice;
import apploading.android.app.api.interactor.PostSubscribeDevice_Factory;
import apploading.android.app.api.mock.MockResponse_Factory;
import apploading.android.app.literals.DoGetLiterals;
import apploading.android.app.literals.DoGetLiterals_Factory;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.literals.LiteralsDatasource_Factory;
import apploading.android.app.screens.WebViewActivity;
import apploading.android.app.screens.WebViewActivity_MembersInjector;
import apploading.android.app.screens.changepass.ChangePasswordActivity;
import apploading.android.app.screens.changepass.ChangePasswordActivity_MembersInjector;
import apploading.android.app.screens.changepass.ChangePasswordPresenter;
import apploading.android.app.screens.changepass.ChangePasswordPresenter_Factory;
import apploading.android.app.screens.forgotpassword.ForgotPasswordActivity;
import apploading.android.app.screens.forgotpassword.ForgotPasswordActivity_MembersInjector;
import apploading.android.app.screens.forgotpassword.ForgotPasswordPresenter;
import apploading.android.app.screens.forgotpassword.ForgotPasswordPresenter_Factory;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.screens.home.HomeActivity_MembersInjector;
import apploading.android.app.screens.home.HomePresenter;
import apploading.android.app.screens.home.HomePresenter_Factory;
import apploading.android.app.screens.home.documents.DocumentsFragment;
import apploading.android.app.screens.home.documents.DocumentsFragment_MembersInjector;
import apploading.android.app.screens.home.documents.DocumentsPresenter;
import apploading.android.app.screens.home.documents.DocumentsPresenter_Factory;
import apploading.android.app.screens.home.map.MapFragment;
import apploading.android.app.screens.home.map.MapFragment_MembersInjector;
import apploading.android.app.screens.home.map.MapPresenter;
import apploading.android.app.screens.home.map.MapPresenter_Factory;
import apploading.android.app.screens.home.notifications.NotificationsFragment;
import apploading.android.app.screens.home.notifications.NotificationsFragment_MembersInjector;
import apploading.android.app.screens.home.notifications.NotificationsPresenter;
import apploading.android.app.screens.home.notifications.NotificationsPresenter_Factory;
import apploading.android.app.screens.home.user.UserFragment;
import apploading.android.app.screens.home.user.UserFragment_MembersInjector;
import apploading.android.app.screens.home.user.UserPresenter;
import apploading.android.app.screens.home.user.UserPresenter_Factory;
import apploading.android.app.screens.home.user.profile.ProfileFragment;
import apploading.android.app.screens.home.user.profile.ProfileFragment_MembersInjector;
import apploading.android.app.screens.home.user.profile.ProfilePresenter;
import apploading.android.app.screens.home.user.profile.ProfilePresenter_Factory;
import apploading.android.app.screens.home.user.welcome.WelcomeFragment;
import apploading.android.app.screens.home.user.welcome.WelcomeFragment_MembersInjector;
import apploading.android.app.screens.home.user.welcome.WelcomePresenter;
import apploading.android.app.screens.home.user.welcome.WelcomePresenter_Factory;
import apploading.android.app.screens.home.user.welcome.login.LoginFragment;
import apploading.android.app.screens.home.user.welcome.login.LoginFragment_MembersInjector;
import apploading.android.app.screens.home.user.welcome.login.LoginPresenter;
import apploading.android.app.screens.home.user.welcome.login.LoginPresenter_Factory;
import apploading.android.app.screens.home.user.welcome.register.RegisterFragment;
import apploading.android.app.screens.home.user.welcome.register.RegisterFragment_MembersInjector;
import apploading.android.app.screens.home.user.welcome.register.RegisterPresenter;
import apploading.android.app.screens.home.user.welcome.register.RegisterPresenter_Factory;
import apploading.android.app.screens.splash.SplashActivity;
import apploading.android.app.screens.splash.SplashActivity_MembersInjector;
import apploading.android.app.screens.splash.SplashPresenter;
import apploading.android.app.screens.splash.SplashPresenter_Factory;
import apploading.android.app.store.Datastore;
import apploading.android.di.AppModule;
import apploading.android.di.AppModule_ProvideActivityContextOwnerFactory;
import apploading.android.di.AppModule_ProvideApplicationContextFactory;
import apploading.android.di.AppModule_ProvideConnectionManagerFactory;
import apploading.android.di.AppModule_ProvideCustomProgressDialogFactory;
import apploading.android.di.AppModule_ProvideDatastoreFactory;
import apploading.android.di.AppModule_ProvideScreenDirectorFactory;
import apploading.android.dialogs.DialogManager_Factory;
import apploading.android.director.ActivityContextOwner;
import apploading.android.director.ScreenDirector;
import apploading.android.utils.ConnectionManager;
import apploading.android.widget.CustomProgressDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Instances exist only through Builder, and every field is written inside initialize, so the
 * wiring is fixed once the constructor returns.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * One ActivityContextOwner per component, handed to the screen director, the progress dialog,
   * the HTTP client, most interactors and the splash, home, forgot password, change password and
   * web view activities, so all of them see the same owner.
   */
  private Provider<ActivityContextOwner> provideActivityContextOwnerProvider;

  private Provider<ScreenDirector> provideScreenDirectorProvider;

  private Provider<Context> provideApplicationContextProvider;

  /**
   * A single Datastore is shared by LiteralsDatasource, ApiHeaders, the HTTP client,
   * RequestManager and many presenters and fragments, so state one of them writes is the state the
   * others read.
   */
  private Provider<Datastore> provideDatastoreProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the LiteralsDatasource; separate
   * consumers are not guaranteed the same object, though all of them sit on the one shared
   * Datastore.
   */
  private Provider<LiteralsDatasource> literalsDatasourceProvider;

  private Provider<ConnectionManager> provideConnectionManagerProvider;

  private Provider<AuthHeader> provideAuthHeaderProvider;

  private Provider<LanguageHeader> provideLanguageHeaderProvider;

  private Provider<UserAgentHeader> provideUserAgentHeaderProvider;

  private Provider<ApiHeaders> provideApiHeadersProvider;

  /**
   * The HTTP client is the centre of the network chain: Retrofit is built on it, and the splash
   * and home presenters also receive it directly.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitApiProvider;

  /**
   * Cached ApiService built from the cached Retrofit, so every interactor here calls through one
   * service object.
   */
  private Provider<ApiService> provideApiServiceProvider;

  private Provider<PostLogin> postLoginProvider;

  /**
   * Not cached by this component; it joins the shared Datastore with a PostLogin interactor.
   */
  private Provider<RequestManager> requestManagerProvider;

  private Provider<DoGetLiterals> doGetLiteralsProvider;

  private Provider<GetSignalPoints> getSignalPointsProvider;

  private Provider<PostSubscribeDevice> postSubscribeDeviceProvider;

  private Provider<GetAppSettings> getAppSettingsProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Each members injector is built once in initialize and reused by every inject call for its
   * screen type; it holds the presenter provider rather than a presenter.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<DocumentsPresenter> documentsPresenterProvider;

  /**
   * One progress dialog per component, shared by the documents, map, user, notifications, login,
   * welcome, register and profile fragments.
   */
  private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

  private MembersInjector<DocumentsFragment> documentsFragmentMembersInjector;

  private Provider<PatchLocationToggle> patchLocationToggleProvider;

  private Provider<MapPresenter> mapPresenterProvider;

  private MembersInjector<MapFragment> mapFragmentMembersInjector;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserFragment> userFragmentMembersInjector;

  private Provider<GetNotifications> getNotificationsProvider;

  private Provider<NotificationsPresenter> notificationsPresenterProvider;

  private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private MembersInjector<WelcomeFragment> welcomeFragmentMembersInjector;

  private Provider<PostRegister> postRegisterProvider;

  private Provider<PostImage> postImageProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  private Provider<PostLogOut> postLogOutProvider;

  private Provider<PatchUpdateUser> patchUpdateUserProvider;

  private Provider<GetUserProfile> getUserProfileProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private Provider<PostResetPassWithEmail> postResetPassWithEmailProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  private Provider<PostChangePass> postChangePassProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which makes sure appModule is set and apiModule
   * is non-null before initialize reads them.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts an empty builder; appModule must be supplied before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector in dependency order. A provider field's value is read when
   * it is passed to a later create call, so each one must be assigned before the first line that
   * uses it, or that consumer would capture null. For example, provideDatastoreProvider is set
   * before literalsDatasourceProvider, provideApiHeadersProvider and provideOkHttpClientProvider,
   * which all take it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the module method run at most once for this component, even across
    // threads, on the first get(); later calls return the same owner.
    this.provideActivityContextOwnerProvider =
        DoubleCheck.provider(
            AppModule_ProvideActivityContextOwnerFactory.create(builder.appModule));

    // The screen director takes the owner provider, which is why the owner is assigned first.
    this.provideScreenDirectorProvider =
        DoubleCheck.provider(
            AppModule_ProvideScreenDirectorFactory.create(
                builder.appModule, provideActivityContextOwnerProvider));

    // Cached application context; the datastore and connection manager that follow both depend on
    // it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.provideDatastoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideDatastoreFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // Cached; within this component only the HTTP client consumes it.
    this.provideConnectionManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideConnectionManagerFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // Takes a no-op members injector, so nothing is injected after construction; the datastore
    // provider must already be set here.
    this.literalsDatasourceProvider =
        LiteralsDatasource_Factory.create(
            MembersInjectors.<LiteralsDatasource>noOp(), provideDatastoreProvider);

    // The three header providers come from apiModule, which build fills with a default ApiModule
    // when none was set.
    this.provideAuthHeaderProvider =
        DoubleCheck.provider(ApiModule_ProvideAuthHeaderFactory.create(builder.apiModule));

    this.provideLanguageHeaderProvider =
        DoubleCheck.provider(ApiModule_ProvideLanguageHeaderFactory.create(builder.apiModule));

    this.provideUserAgentHeaderProvider =
        DoubleCheck.provider(ApiModule_ProvideUserAgentHeaderFactory.create(builder.apiModule));

    // ApiHeaders combines the auth, language and user-agent headers with the datastore; all four
    // providers must be assigned above this line.
    this.provideApiHeadersProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiHeadersFactory.create(
                builder.apiModule,
                provideAuthHeaderProvider,
                provideLanguageHeaderProvider,
                provideUserAgentHeaderProvider,
                provideDatastoreProvider));

    // The client takes seven providers besides the module: application context, a new MockResponse
    // factory, datastore, activity context owner, connection manager, literals datasource and
    // ApiHeaders. Because the result is cached, the module builds one client for this component.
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

    // Retrofit is built over the cached client, and the ApiService below over that Retrofit, so
    // both are single per component and must follow the client in this order.
    this.provideRetrofitApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitApiFactory.create(builder.apiModule, provideOkHttpClientProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideRetrofitApiProvider));

    // PostLogin is the only interactor that takes just the ApiService; RequestManager below
    // depends on it, so it must be assigned first.
    this.postLoginProvider =
        PostLogin_Factory.create(
            MembersInjectors.<PostLogin>noOp(), provideApiServiceProvider);

    // RequestManager takes no members injector; it is passed, together with the ApiService and,
    // except for PostLogin, the owner, to every interactor assigned after it.
    this.requestManagerProvider =
        RequestManager_Factory.create(provideDatastoreProvider, postLoginProvider);

    // DoGetLiterals is the only interactor that also takes the literals datasource and the
    // application context besides the service, request manager and owner.
    this.doGetLiteralsProvider =
        DoGetLiterals_Factory.create(
            MembersInjectors.<DoGetLiterals>noOp(),
            provideApiServiceProvider,
            literalsDatasourceProvider,
            provideApplicationContextProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // GetSignalPoints, PostSubscribeDevice and GetAppSettings take the same three inputs, and all
    // three feed the splash presenter below.
    this.getSignalPointsProvider =
        GetSignalPoints_Factory.create(
            MembersInjectors.<GetSignalPoints>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.postSubscribeDeviceProvider =
        PostSubscribeDevice_Factory.create(
            MembersInjectors.<PostSubscribeDevice>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.getAppSettingsProvider =
        GetAppSettings_Factory.create(
            MembersInjectors.<GetAppSettings>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // The splash presenter draws on eight providers, among them DoGetLiterals, three interactors,
    // the datastore and the HTTP client; every one is assigned above.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenter>noOp(),
            provideScreenDirectorProvider,
            provideDatastoreProvider,
            doGetLiteralsProvider,
            getSignalPointsProvider,
            provideApplicationContextProvider,
            postSubscribeDeviceProvider,
            getAppSettingsProvider,
            provideOkHttpClientProvider);

    // The splash activity receives the shared owner and the presenter provider.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            provideActivityContextOwnerProvider, splashPresenterProvider);

    // PostSubscribeDevice is reused here, so the splash and home presenters both work through the
    // same interactor type.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(),
            provideApplicationContextProvider,
            literalsDatasourceProvider,
            provideScreenDirectorProvider,
            provideDatastoreProvider,
            postSubscribeDeviceProvider,
            provideOkHttpClientProvider);

    // HomeActivity is injected with the owner, the literals datasource and its presenter.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            provideActivityContextOwnerProvider, literalsDatasourceProvider, homePresenterProvider);

    // The documents presenter needs only the screen director and the application context, with no
    // interactor.
    this.documentsPresenterProvider =
        DocumentsPresenter_Factory.create(
            MembersInjectors.<DocumentsPresenter>noOp(),
            provideScreenDirectorProvider,
            provideApplicationContextProvider);

    // The progress dialog is built from the activity context owner and cached; it is assigned here
    // because the documents fragment injector just below is its first user.
    this.provideCustomProgressDialogProvider =
        DoubleCheck.provider(
            AppModule_ProvideCustomProgressDialogFactory.create(
                builder.appModule, provideActivityContextOwnerProvider));

    this.documentsFragmentMembersInjector =
        DocumentsFragment_MembersInjector.create(
            documentsPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider,
            provideDatastoreProvider);

    // PatchLocationToggle serves the map presenter below and, later, the profile presenter.
    this.patchLocationToggleProvider =
        PatchLocationToggle_Factory.create(
            MembersInjectors.<PatchLocationToggle>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.mapPresenterProvider =
        MapPresenter_Factory.create(
            MembersInjectors.<MapPresenter>noOp(),
            provideApplicationContextProvider,
            provideDatastoreProvider,
            provideActivityContextOwnerProvider,
            patchLocationToggleProvider,
            literalsDatasourceProvider,
            provideScreenDirectorProvider);

    // DialogManager_Factory.create() is called anew for each injector that takes it (map, register
    // and profile), and nothing here caches it.
    this.mapFragmentMembersInjector =
        MapFragment_MembersInjector.create(
            mapPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider,
            DialogManager_Factory.create());

    // The user presenter needs only the datastore and the screen director.
    this.userPresenterProvider =
        UserPresenter_Factory.create(
            MembersInjectors.<UserPresenter>noOp(),
            provideDatastoreProvider,
            provideScreenDirectorProvider);

    this.userFragmentMembersInjector =
        UserFragment_MembersInjector.create(
            userPresenterProvider, provideCustomProgressDialogProvider, literalsDatasourceProvider);

    // GetNotifications is used only by the notifications presenter.
    this.getNotificationsProvider =
        GetNotifications_Factory.create(
            MembersInjectors.<GetNotifications>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.notificationsPresenterProvider =
        NotificationsPresenter_Factory.create(
            MembersInjectors.<NotificationsPresenter>noOp(),
            provideApplicationContextProvider,
            getNotificationsProvider,
            provideDatastoreProvider);

    this.notificationsFragmentMembersInjector =
        NotificationsFragment_MembersInjector.create(
            notificationsPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider,
            provideDatastoreProvider);

    // The login presenter takes PostLogin directly, the same interactor type RequestManager relies
    // on.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideScreenDirectorProvider,
            literalsDatasourceProvider,
            postLoginProvider,
            provideDatastoreProvider,
            provideApplicationContextProvider);

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            loginPresenterProvider, provideCustomProgressDialogProvider, literalsDatasourceProvider);

    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(
            MembersInjectors.<WelcomePresenter>noOp(),
            provideDatastoreProvider,
            provideScreenDirectorProvider);

    this.welcomeFragmentMembersInjector =
        WelcomeFragment_MembersInjector.create(
            welcomePresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider);

    // PostRegister and PostImage both feed the register presenter; PostImage is also reused by the
    // profile presenter.
    this.postRegisterProvider =
        PostRegister_Factory.create(
            MembersInjectors.<PostRegister>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.postImageProvider =
        PostImage_Factory.create(
            MembersInjectors.<PostImage>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // The register presenter combines the literals datasource, the two interactors above, the
    // datastore and the screen director.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(),
            literalsDatasourceProvider,
            postRegisterProvider,
            provideDatastoreProvider,
            provideScreenDirectorProvider,
            postImageProvider);

    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(
            registerPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider,
            DialogManager_Factory.create());

    // PostLogOut, PatchUpdateUser and GetUserProfile are used only by the profile presenter.
    this.postLogOutProvider =
        PostLogOut_Factory.create(
            MembersInjectors.<PostLogOut>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.patchUpdateUserProvider =
        PatchUpdateUser_Factory.create(
            MembersInjectors.<PatchUpdateUser>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.getUserProfileProvider =
        GetUserProfile_Factory.create(
            MembersInjectors.<GetUserProfile>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // The profile presenter takes more interactors than any other presenter here: five, counting
    // PostImage and PatchLocationToggle from earlier, against four for the splash presenter
    // including DoGetLiterals.
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(
            MembersInjectors.<ProfilePresenter>noOp(),
            provideDatastoreProvider,
            provideScreenDirectorProvider,
            literalsDatasourceProvider,
            postLogOutProvider,
            patchUpdateUserProvider,
            getUserProfileProvider,
            postImageProvider,
            patchLocationToggleProvider);

    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            profilePresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider,
            DialogManager_Factory.create());

    // Reset by email has its own interactor, used only by the forgot password presenter.
    this.postResetPassWithEmailProvider =
        PostResetPassWithEmail_Factory.create(
            MembersInjectors.<PostResetPassWithEmail>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.forgotPasswordPresenterProvider =
        ForgotPasswordPresenter_Factory.create(
            MembersInjectors.<ForgotPasswordPresenter>noOp(),
            provideScreenDirectorProvider,
            literalsDatasourceProvider,
            postResetPassWithEmailProvider);

    // The forgot password activity gets the same three kinds of input as HomeActivity: owner,
    // literals datasource and its presenter.
    this.forgotPasswordActivityMembersInjector =
        ForgotPasswordActivity_MembersInjector.create(
            provideActivityContextOwnerProvider,
            literalsDatasourceProvider,
            forgotPasswordPresenterProvider);

    // PostChangePass is the only interactor the change password presenter uses.
    this.postChangePassProvider =
        PostChangePass_Factory.create(
            MembersInjectors.<PostChangePass>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(
            MembersInjectors.<ChangePasswordPresenter>noOp(),
            literalsDatasourceProvider,
            provideScreenDirectorProvider,
            postChangePassProvider);

    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(
            provideActivityContextOwnerProvider,
            literalsDatasourceProvider,
            changePasswordPresenterProvider);

    // The web view activity needs only the activity context owner.
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(provideActivityContextOwnerProvider);
  }

  /**
   * Each inject method delegates to the injector built in initialize for that screen type; the
   * constructor always runs initialize, so the injectors are never null here.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    // Two HomeActivity injections through one component share the cached owner, datastore and HTTP
    // client, while each presenter comes from a provider this component does not cache.
    homeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DocumentsFragment fragment) {
    documentsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MapFragment fragment) {
    // The map fragment alone among the home tabs also receives a dialog manager.
    mapFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserFragment fragment) {
    userFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    notificationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WelcomeFragment fragment) {
    welcomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    // The register fragment gets the progress dialog, literals datasource and a dialog manager
    // besides its presenter.
    registerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    forgotPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    changePasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    // Only the activity context owner is injected.
    webViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two modules. build can be called more than once, and each call makes a separate
   * component with its own DoubleCheck caches.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    public ActivityComponent build() {
      // appModule has no default, so build fails with IllegalStateException naming the AppModule
      // class when it was never set.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // apiModule is optional; a new ApiModule is used when none was given, and it is stored in
      // the builder, so a later build reuses that same module.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerActivityComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected at once by checkNotNull, which throws NullPointerException, instead of
      // failing later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Same null check; setting a module here replaces the default ApiModule that build would
      // otherwise create.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
