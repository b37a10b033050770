/*
 * Declares the application-wide Dagger singleton graph built from AppModule and ApiModule,
 * exposing injection entry points for the app controller, the Firebase ID service and the geo
 * tracking service.
 */
package apploading.android.di;

import apploading.android.AppController;
import apploading.android.app.api.ApiModule;
import apploading.android.app.firebase.SignalsFirebaseInstanceIDService;
import apploading.android.app.tracking.GeoTrackingService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    void inject(AppController appController);

    void inject(SignalsFirebaseInstanceIDService signalsFirebaseInstanceIDService);

    void inject(GeoTrackingService geoTrackingService);

}
