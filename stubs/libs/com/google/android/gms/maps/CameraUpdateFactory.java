// Stand-in for Google Play services maps (not served): makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(target, zoom));
    }

    /** Centres the box; the zoom is the closest at which its larger side, in degrees, fits the world's 360 at zoom 0. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Padding and view size are ignored, unlike the real factory.
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        float zoom = span <= 0 ? GoogleMap.MAX_ZOOM : (float) Math.min(GoogleMap.MAX_ZOOM, Math.floor(Math.log(360 / span) / Math.log(2)));
        return new CameraUpdate(current -> new CameraPosition(bounds.getCenter(), zoom));
    }
}
