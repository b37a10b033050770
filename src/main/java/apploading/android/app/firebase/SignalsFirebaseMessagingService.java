/*
 * Turns each incoming Firebase message into a local notification and hands it to
 * SignalsNotificationManager for display. The notification body becomes the title, and the data
 * map supplies the distance and alert type.
 */
package apploading.android.app.firebase;

import apploading.domain.SignalsNotificationManager;
import apploading.domain.SignalsNotificationManager.SignalsNotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class SignalsFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        try {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Map<String, String> data = remoteMessage.getData();

            // A missing distance key gives 0. A non-numeric value, or a message without a
            // notification part, throws and is caught below, so nothing is shown.
            SignalsNotification signalsNotification = new SignalsNotification.Builder()
                    .withTitle(notification.getBody())
                    .withDistance(data.get("distance") != null ? Double.valueOf(data.get("distance")) : 0)
                    .withAlertType(data.get("alert"))
                    .build();

            new SignalsNotificationManager(this).showNotification(signalsNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
