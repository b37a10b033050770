/*
 * No fields: creating one records only that the event happened.
 */
package apploading.android.app.event;

public class EventToggleLocationChanged {
    public EventToggleLocationChanged() {
    }
}
