/*
 * Declares the values kept between runs as methods, each returning an Entry of its type under the
 * preference key in its annotation; AppModule builds the implementation with EasyDatastore.create.
 */
package apploading.android.app.store;

import apploading.domain.Literals;
import apploading.domain.login.LoginResponse;
import apploading.domain.login.UserCredentials;
import apploading.domain.settings.AppSettings;
import apploading.domain.signalpoint.LayersFile;
import apploading.domain.signalpoint.SignalPoints;

import com.brivevex.easydatastorelib.Entry;
import com.brivevex.easydatastorelib.Preference;

import java.util.List;

/**
 * The values the app keeps between runs.
 */
public interface Datastore {

    @Preference("session_token")
    Entry<String> sessionToken();

    /**
     * Written together with sessionToken on registration; GeoTrackingService sends no position
     * while this reads null.
     */
    @Preference("login_response")
    Entry<LoginResponse> loginResponse();

    @Preference("user_credentials")
    Entry<UserCredentials> userCredentials();

    @Preference("literals")
    Entry<Literals> literals();

    @Preference("app_settings")
    Entry<AppSettings> appSettings();

    /**
     * A renamed key string no longer finds values stored under the old one.
     */
    @Preference("signal_points")
    Entry<List<SignalPoints>> signalPointsList();

    @Preference("layer_files")
    Entry<List<LayersFile>> layerFiles();

    @Preference("user_subscribed")
    Entry<Boolean> isUserSubscribed();

    @Preference("geo_tracking_enabled")
    Entry<Boolean> geoTrackingEnabled();
}
