/*
 * A field-less object whose class alone identifies the event.
 */
package apploading.android.app.event;

public class EventLogOutClicked {
    public EventLogOutClicked() {}
}
