/*
 * Fills the two injected fields of SignalsFirebaseInstanceIDService from providers. injectMembers
 * takes one instance from each provider per call and sets datastore before postSubscribeDevice.
 * The static inject methods set a single field the same way, and create is a factory equivalent to
 * the constructor.
 */
package apploading.android.app.firebase;

import apploading.android.app.api.interactor.PostSubscribeDevice;
import apploading.android.app.store.Datastore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalsFirebaseInstanceIDService_MembersInjector implements MembersInjector<SignalsFirebaseInstanceIDService> {
  private final Provider<Datastore> datastoreProvider;

  private final Provider<PostSubscribeDevice> postSubscribeDeviceProvider;

  public SignalsFirebaseInstanceIDService_MembersInjector(
      Provider<Datastore> datastoreProvider,
      Provider<PostSubscribeDevice> postSubscribeDeviceProvider) {
    this.datastoreProvider = datastoreProvider;
    this.postSubscribeDeviceProvider = postSubscribeDeviceProvider;
  }

  public static MembersInjector<SignalsFirebaseInstanceIDService> create(
      Provider<Datastore> datastoreProvider,
      Provider<PostSubscribeDevice> postSubscribeDeviceProvider) {
    return new SignalsFirebaseInstanceIDService_MembersInjector(
        datastoreProvider, postSubscribeDeviceProvider);
  }

  @Override
  public void injectMembers(SignalsFirebaseInstanceIDService instance) {
    // Fails early with a descriptive message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.datastore = datastoreProvider.get();
    instance.postSubscribeDevice = postSubscribeDeviceProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance throws NullPointerException
   * at the field write.
   */
  public static void injectDatastore(
      SignalsFirebaseInstanceIDService instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }

  public static void injectPostSubscribeDevice(
      SignalsFirebaseInstanceIDService instance,
      Provider<PostSubscribeDevice> postSubscribeDeviceProvider) {
    instance.postSubscribeDevice = postSubscribeDeviceProvider.get();
  }
}
