/*
 * Supplies PostLogin objects to Dagger. Each get() builds one from a single ApiService provider
 * and then applies the members injector.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostLogin_Factory implements Factory<PostLogin> {
  private final MembersInjector<PostLogin> postLoginMembersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public PostLogin_Factory(
      MembersInjector<PostLogin> postLoginMembersInjector, Provider<ApiService> apiServiceProvider) {
    this.postLoginMembersInjector = postLoginMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PostLogin get() {
    // The ApiService is fetched on every call and the new PostLogin is injected before being
    // returned.
    return MembersInjectors.injectMembers(
        postLoginMembersInjector, new PostLogin(apiServiceProvider.get()));
  }

  public static Factory<PostLogin> create(
      MembersInjector<PostLogin> postLoginMembersInjector, Provider<ApiService> apiServiceProvider) {
    return new PostLogin_Factory(postLoginMembersInjector, apiServiceProvider);
  }
}
