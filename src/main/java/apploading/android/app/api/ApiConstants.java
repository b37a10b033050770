/*
 * Holds the server address, the network timeout and retry limits, and the endpoint paths that
 * ApiService binds to its calls. Paths are relative with no leading slash, so Retrofit resolves
 * them beneath the base URL's path. A {id} placeholder is filled by the matching @Path argument.
 */
package apploading.android.app.api;

import apploading.android.BuildConfig;

public class ApiConstants {

    /**
     * Taken from BuildConfig, which reads the system property apploading.base_url and otherwise
     * uses a default ending in a slash, as Retrofit expects of a base URL.
     */
    public static final String BASE_URL = BuildConfig.BASE_URL;
    /**
     * Seconds. ApiModule uses it for both the connect and the read timeout.
     */
    public static final int TIMEOUT = 60;
    /**
     * Counts all attempts, the first included. ApiModule starts its count at 1 and retries while
     * the count is below this, so 3 allows at most two retries.
     */
    public static final int RETRY_COUNT = 3;

    /* === User === */
    public static final String LOGIN_USER = "ApplicationUsers/login";
    public static final String LOGOUT_USER = "ApplicationUsers/logout";
    public static final String APPLICATION_USERS = "ApplicationUsers";
    public static final String UPDATE_USER = "ApplicationUsers/{id}/updateUserBoat";
    public static final String GET_USER_PROFILE = "ApplicationUsers/{id}/userBoatInfo"; //GET
    public static final String GET_USER_LOCATION_TOGGLE = "ApplicationUsers/{id}/toggleTracking"; //PATCH
    public static final String SEND_USER_POSITION = "ApplicationUsers/{id}/sendPosition"; //POST
    public static final String RESET_PASSWORD = "ApplicationUsers/forgotPassword"; //POST
    public static final String CHANGE_PASSWORD = "ApplicationUsers/reset-password";
    public static final String GET_NOTIFICATIONS = "ApplicationUsers/{id}/getNotifications";

    /* === Register === */
    public static final String REGISTER_USER_BOAT = "ApplicationUsers/registerUserBoat"; //POST

    /* === Containers === */
    public static final String UPLOAD_IMAGE = "Containers/signals-xxi/upload";

    /* === Literals === */
    public static final String GET_LITERALS = "Literals/getLiterals";

    /* === Settings === */
    public static final String GET_SETTINGS = "Settings/getSettings";

    /* === Signal Points === */
    public static final String SIGNAL_POINTS = "SignalPoints";
    public static final String GET_SIGNALPOINTS = "SignalPoints/getSignalPoints";

    /* === PUSH NOTIFICATIONS === */
    public static final String SUBSCRIBE_DEVICE = "Devices/subscribe";

}
