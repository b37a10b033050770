// Stand-in for Google Play services maps (not served): a polygon on the map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polygon {
    private final PolygonOptions options;
    private final List<Polygon> onMap;
    private boolean clickable;

    public Polygon(PolygonOptions options, List<Polygon> onMap) {
        this.options = options;
        this.onMap = onMap;
    }

    public int getFillColor() { return options.getFillColor(); }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public void remove() { onMap.remove(this); }
}
