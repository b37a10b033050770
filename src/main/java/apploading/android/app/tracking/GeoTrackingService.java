/*
 * Runs as a foreground service: each start posts an ongoing notification, then starts continuous
 * location updates at the interval from the stored app settings. Every update is posted to the API
 * under the stored user id. Stopping the service stops the updates and removes the notification.
 */
package apploading.android.app.tracking;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import apploading.android.AppController;
import apploading.android.R;
import apploading.android.app.api.interactor.PostUserLocation;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.domain.login.LoginResponse;
import apploading.domain.signalpoint.LocationPoint;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Location sharing: while it runs, it sends the device's position to the API for the logged-in
 * user, every gps_update_time seconds of the app settings, and shows that it does in a notification.
 */
public class GeoTrackingService extends Service {

    /**
     * The same id is used on each start, so a repeated start replaces the notification rather than
     * adding one.
     */
    public static final int TRACKING_NOTIFICATION_ID = 654321;

    @Inject
    PostUserLocation postUserLocation;

    @Inject
    Datastore datastore;

    @Inject
    LiteralsDatasource literalsDatasource;

    @Override
    public void onCreate() {
        // Injection happens here so the fields are set before onStartCommand uses them.
        super.onCreate();
        ((AppController) getApplication()).getComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(TRACKING_NOTIFICATION_ID, new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(literalsDatasource.load().trackNotificationInfo)
                .setSmallIcon(R.drawable.ic_push)
                .setOngoing(true)
                .build());

        // The setting is in seconds; the long multiplier gives milliseconds without int overflow,
        // e.g. 30 becomes 30000.
        LocationParams params = new LocationParams.Builder()
                .setInterval(datastore.appSettings().get().getGpsUpdateTime() * 1000L)
                .build();
        SmartLocation.with(this).location().continuous().config(params).start(new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                sendPosition(location);
            }
        });
        // START_STICKY asks the system to restart the service after it is killed; the intent is
        // never read here.
        return START_STICKY;
    }

    private void sendPosition(Location location) {
        LoginResponse loginResponse = datastore.loginResponse().get();
        // No stored login means no user id, so the position is dropped.
        if (loginResponse == null) {
            return;
        }
        PostUserLocation.Arguments arguments = new PostUserLocation.Arguments.Builder()
                .withUserId(loginResponse.getUserId())
                .withLocationPoint(new LocationPoint(location.getLatitude(), location.getLongitude()))
                .build();
        postUserLocation.execute(arguments, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // onResponse runs for any HTTP reply, error codes included, so the code is logged
                // either way.
                Timber.d("Position sent: %d", response.code());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.w(t, "Position not sent");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Updates are stopped before the service goes away, so no callback runs on a destroyed
        // service.
        SmartLocation.with(this).location().stop();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
