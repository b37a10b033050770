/*
 * Supplies a UserAgentHeader by calling ApiModule.provideUserAgentHeader on every get(), with no
 * caching, and turns a null result into a NullPointerException. create wraps a given module, and
 * the static proxy calls the module without a factory.
 */
package apploading.android.app.api;

import apploading.android.app.api.header.UserAgentHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideUserAgentHeaderFactory implements Factory<UserAgentHeader> {
  private final ApiModule module;

  public ApiModule_ProvideUserAgentHeaderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UserAgentHeader get() {
    return Preconditions.checkNotNull(
        module.provideUserAgentHeader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAgentHeader> create(ApiModule module) {
    return new ApiModule_ProvideUserAgentHeaderFactory(module);
  }

  /** Proxies {@link ApiModule#provideUserAgentHeader()}. */
  public static UserAgentHeader proxyProvideUserAgentHeader(ApiModule instance) {
    return instance.provideUserAgentHeader();
  }
}
