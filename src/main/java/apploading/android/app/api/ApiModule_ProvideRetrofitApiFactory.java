/*
 * Produces the Retrofit for injection. Each get() pulls an OkHttpClient from its provider and
 * hands it to the module's provideRetrofitApi, so whether the client is shared depends on that
 * provider's scope.
 */
package apploading.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitApiFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected field.
    return Preconditions.checkNotNull(
        module.provideRetrofitApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitApiFactory(module, clientProvider);
  }
}
