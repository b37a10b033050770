/*
 * Holds no data; only its type tells receivers which event occurred.
 */
package apploading.android.app.event;

public class EventEditProfileClicked {
    public EventEditProfileClicked() {

    }
}
