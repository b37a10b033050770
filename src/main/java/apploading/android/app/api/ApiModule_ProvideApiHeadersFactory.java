/*
 * Supplies ApiHeaders by taking one value from each of four providers and passing them to
 * ApiModule.provideApiHeaders. Nothing is cached here: each get() asks every provider again and
 * calls the module again, so one shared instance depends on how this factory is wrapped. A null
 * result fails with a NullPointerException carrying the fixed message. create builds the factory
 * from providers. The proxy method calls the module directly with values the caller already holds.
 */
package apploading.android.app.api;

import apploading.android.app.api.header.ApiHeaders;
import apploading.android.app.api.header.AuthHeader;
import apploading.android.app.api.header.LanguageHeader;
import apploading.android.app.api.header.UserAgentHeader;
import apploading.android.app.store.Datastore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiHeadersFactory implements Factory<ApiHeaders> {
  private final ApiModule module;
  private final Provider<AuthHeader> authHeaderProvider;
  private final Provider<LanguageHeader> languageHeaderProvider;
  private final Provider<UserAgentHeader> userAgentHeaderProvider;
  private final Provider<Datastore> datastoreProvider;

  public ApiModule_ProvideApiHeadersFactory(ApiModule module,
      Provider<AuthHeader> authHeaderProvider,
      Provider<LanguageHeader> languageHeaderProvider,
      Provider<UserAgentHeader> userAgentHeaderProvider,
      Provider<Datastore> datastoreProvider) {

    this.module = module;
    this.authHeaderProvider = authHeaderProvider;
    this.languageHeaderProvider = languageHeaderProvider;
    this.userAgentHeaderProvider = userAgentHeaderProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public ApiHeaders get() {
    // Providers are asked in parameter order: auth, language, user agent, then datastore. This
    // happens only here, on each get(), not when the factory is built.
    return Preconditions.checkNotNull(
        module.provideApiHeaders(
            authHeaderProvider.get(),
            languageHeaderProvider.get(),
            userAgentHeaderProvider.get(),
            datastoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiHeaders> create(ApiModule module,
      Provider<AuthHeader> authHeaderProvider,
      Provider<LanguageHeader> languageHeaderProvider,
      Provider<UserAgentHeader> userAgentHeaderProvider,
      Provider<Datastore> datastoreProvider) {
    return new ApiModule_ProvideApiHeadersFactory(module, authHeaderProvider, languageHeaderProvider, userAgentHeaderProvider, datastoreProvider);
  }

  /** Proxies {@link ApiModule#provideApiHeaders(AuthHeader, LanguageHeader, UserAgentHeader, Datastore)}. */
  public static ApiHeaders proxyProvideApiHeaders(ApiModule instance, AuthHeader authHeader,
      LanguageHeader langHeader, UserAgentHeader agentHeader, Datastore datastore) {
    return instance.provideApiHeaders(authHeader, langHeader, agentHeader, datastore);
  }
}
