/*
 * Produces the ApiService for injection. Each get() pulls a Retrofit from its provider, passes it
 * to the module's provideApiService and returns the result. If the module returned null, it throws
 * a NullPointerException carrying the message below.
 */
package apploading.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitApiProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitApiProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments.
   */
  public static Factory<ApiService> create(ApiModule module, Provider<Retrofit> retrofitApiProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitApiProvider);
  }
}
