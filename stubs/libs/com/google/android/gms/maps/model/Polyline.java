// Stand-in for Google Play services maps (not served): a line on the map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Polyline> onMap;
    private boolean clickable;

    public Polyline(List<Polyline> onMap) {
        this.onMap = onMap;
    }

    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public void remove() { onMap.remove(this); }
}
