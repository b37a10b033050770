/*
 * Carries nothing; receivers distinguish it from other events by type.
 */
package apploading.android.app.event;

public class EventMapTouched {
    public EventMapTouched() {}
}
