// Stand-in for Google Play services maps (not served): a marker on the map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final String id;
    private final MarkerOptions options;
    private final List<Marker> onMap;
    private LatLng position;
    private boolean infoWindowShown;

    public Marker(String id, MarkerOptions options, List<Marker> onMap) {
        this.id = id;
        this.options = options;
        this.onMap = onMap;
        this.position = options.getPosition();
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return options.getTitle(); }
    public String getSnippet() { return options.getSnippet(); }
    public BitmapDescriptor getIcon() { return options.getIcon(); }
    /**
     * Only sets a flag, nothing is drawn, whereas the Maps SDK opens the marker's info window.
     */
    public void showInfoWindow() { infoWindowShown = true; }
    public void remove() { onMap.remove(this); }
}
