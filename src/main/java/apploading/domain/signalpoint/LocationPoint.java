/*
 * An unchanging pair of latitude and longitude; nothing checks the range of either value.
 */
package apploading.domain.signalpoint;

/**
 * A geographic point in degrees.
 */
public class LocationPoint {

    private double lat;
    private double lng;

    public LocationPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
