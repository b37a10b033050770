/*
 * Supplies the OkHttpClient by taking one value from each of seven providers and handing them, in
 * order, to ApiModule.provideOkHttpClient. Nothing is cached here: each get() asks every provider
 * again and builds a new client, so sharing one client depends on how this factory is wrapped. A
 * null return fails with a NullPointerException carrying the fixed message. create and the proxy
 * method build the same client, the first from providers and the second from ready values.
 */
package apploading.android.app.api;

import android.content.Context;

import apploading.android.app.api.header.ApiHeaders;
import apploading.android.app.api.mock.MockResponse;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.director.ActivityContextOwner;
import apploading.android.utils.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;
  private final Provider<Context> contextProvider;
  /**
   * The providers are kept in the order of provideOkHttpClient's parameters, and get() passes them
   * on in that order.
   */
  private final Provider<MockResponse> mockResponseProvider;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<ActivityContextOwner> activityProvider;
  private final Provider<ConnectionManager> connectionManagerProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;
  private final Provider<ApiHeaders> apiHeadersProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider<Context> contextProvider,
      Provider<MockResponse> mockResponseProvider,
      Provider<Datastore> datastoreProvider,
      Provider<ActivityContextOwner> activityProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ApiHeaders> apiHeadersProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.mockResponseProvider = mockResponseProvider;
    this.datastoreProvider = datastoreProvider;
    this.activityProvider = activityProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider's get() runs here, so the datastore, headers, connection manager and the rest
    // are obtained only when a client is requested, not when the factory is built.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            contextProvider.get(),
            mockResponseProvider.get(),
            datastoreProvider.get(),
            activityProvider.get(),
            connectionManagerProvider.get(),
            literalsDatasourceProvider.get(),
            apiHeadersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module,
      Provider<Context> contextProvider,
      Provider<MockResponse> mockResponseProvider,
      Provider<Datastore> datastoreProvider,
      Provider<ActivityContextOwner> activityProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ApiHeaders> apiHeadersProvider) {
    // Only stores the providers; none of them is called until get().
    return new ApiModule_ProvideOkHttpClientFactory(module, contextProvider, mockResponseProvider, datastoreProvider, activityProvider, connectionManagerProvider, literalsDatasourceProvider, apiHeadersProvider);
  }

  /** Proxies {@link ApiModule#provideOkHttpClient(Context, MockResponse, Datastore, ActivityContextOwner, ConnectionManager, LiteralsDatasource, ApiHeaders)}. */
  public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance, Context context,
      MockResponse mockResponse, Datastore datastore, ActivityContextOwner activity,
      ConnectionManager connectionManager, LiteralsDatasource literalsDatasource,
      ApiHeaders headers) {
    // Skips the providers entirely, for callers that already hold every dependency.
    return instance.provideOkHttpClient(context, mockResponse, datastore, activity, connectionManager, literalsDatasource, headers);
  }
}
