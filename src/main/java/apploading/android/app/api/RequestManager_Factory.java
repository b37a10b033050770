/*
 * Builds RequestManager instances for Dagger. Each get() asks both providers for a value and
 * passes the Datastore first and the PostLogin second to the constructor, so every call yields a
 * new RequestManager. create() only wraps the two providers and calls neither of them.
 */
package apploading.android.app.api;

import apploading.android.app.api.interactor.PostLogin;
import apploading.android.app.store.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  private final Provider<Datastore> datastoreProvider;

  private final Provider<PostLogin> postLoginProvider;

  public RequestManager_Factory(Provider<Datastore> datastoreProvider, Provider<PostLogin> postLoginProvider) {
    this.datastoreProvider = datastoreProvider;
    this.postLoginProvider = postLoginProvider;
  }

  @Override
  public RequestManager get() {
    return new RequestManager(datastoreProvider.get(), postLoginProvider.get());
  }

  public static Factory<RequestManager> create(Provider<Datastore> datastoreProvider, Provider<PostLogin> postLoginProvider) {
    return new RequestManager_Factory(datastoreProvider, postLoginProvider);
  }
}
