// Stand-in for smartlocation (not served): the device's positions, from the platform's
// LocationManager (GPS), one listener per context, delivered on the main thread.
package io.nlopez.smartlocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.Map;
import java.util.WeakHashMap;

public class SmartLocation {
    private static final Map<Context, LocationListener> LISTENERS = new WeakHashMap<>();

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl();
    }

    public class LocationControl {
        private LocationParams params = LocationParams.NAVIGATION;

        public LocationControl continuous() {
            return this;
        }

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        @SuppressLint("MissingPermission")
        public void start(final OnLocationUpdatedListener listener) {
            stop();
            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(android.location.Location location) {
                    listener.onLocationUpdated(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Uses only the platform GPS provider, while the library by default takes Google Play
            // services' fused provider.
            manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, params.getInterval(), 0, locationListener, Looper.getMainLooper());
            LISTENERS.put(context, locationListener);
        }

        public void stop() {
            LocationListener locationListener = LISTENERS.remove(context);
            if (locationListener != null) {
                manager().removeUpdates(locationListener);
            }
        }

        private LocationManager manager() {
            return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
    }
}
