/*
 * Fills GeoTrackingService's three @Inject fields. It holds one Provider per field, and
 * injectMembers writes each provider's value directly into the field, so those fields must stay
 * non-private.
 */
package apploading.android.app.tracking;

import apploading.android.app.api.interactor.PostUserLocation;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoTrackingService_MembersInjector implements MembersInjector<GeoTrackingService> {
  private final Provider<PostUserLocation> postUserLocationProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public GeoTrackingService_MembersInjector(
      Provider<PostUserLocation> postUserLocationProvider,
      Provider<Datastore> datastoreProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.postUserLocationProvider = postUserLocationProvider;
    this.datastoreProvider = datastoreProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<GeoTrackingService> create(
      Provider<PostUserLocation> postUserLocationProvider,
      Provider<Datastore> datastoreProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new GeoTrackingService_MembersInjector(
        postUserLocationProvider, datastoreProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(GeoTrackingService instance) {
    // A null service fails with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each value comes from its provider at this moment; whether it is a fresh or shared instance
    // depends on that provider's scope.
    instance.postUserLocation = postUserLocationProvider.get();
    instance.datastore = datastoreProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
