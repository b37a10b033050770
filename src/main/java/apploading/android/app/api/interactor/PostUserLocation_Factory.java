/*
 * Creates PostUserLocation objects for Dagger. Each get() takes an ApiService from its single
 * provider, constructs the interactor with it, and applies the members injector before returning
 * it.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostUserLocation_Factory implements Factory<PostUserLocation> {
  private final MembersInjector<PostUserLocation> postUserLocationMembersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public PostUserLocation_Factory(
      MembersInjector<PostUserLocation> postUserLocationMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.postUserLocationMembersInjector = postUserLocationMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PostUserLocation get() {
    // A new PostUserLocation is built and injected on every call; create is simply a static way to
    // make this factory.
    return MembersInjectors.injectMembers(
        postUserLocationMembersInjector, new PostUserLocation(apiServiceProvider.get()));
  }

  public static Factory<PostUserLocation> create(
      MembersInjector<PostUserLocation> postUserLocationMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new PostUserLocation_Factory(postUserLocationMembersInjector, apiServiceProvider);
  }
}
