/*
 * Empty event object; its class is the whole message.
 */
package apploading.android.app.event;

public class EventUserLogin {
    public EventUserLogin() {}
}
