// Stand-in for Google Play services maps (not served): the map's own controls.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        // Stored only; nothing here reads it.
        mapToolbarEnabled = enabled;
    }
}
