/*
 * Wraps one SignalsNotification for passing along. The constructor and the setter both replace it
 * without checks, so null can be stored and returned.
 */
package apploading.android.app.event;

import apploading.domain.SignalsNotificationManager.SignalsNotification;

public class EventNotificationReceived {
    private SignalsNotification notification;

    public EventNotificationReceived(SignalsNotification notification) {
        this.notification = notification;
    }

    public SignalsNotification getNotification() {
        return notification;
    }

    public void setNotification(SignalsNotification notification) {
        this.notification = notification;
    }
}
