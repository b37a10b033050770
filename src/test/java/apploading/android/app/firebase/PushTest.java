/*
 * Drives the two push services directly through Robolectric and inspects what they leave behind.
 * For incoming messages that is the NotificationManager shadow; for token refreshes it is the
 * API's device list and the Datastore subscription flag. receive builds a RemoteMessage from a
 * data map and a body, hands it to the messaging service and returns the notification posted under
 * PUSH_NOTIFICATION_ID. iconColour samples a single pixel of the large icon, which is how the
 * colour chosen for each alert type is checked. Every test resets TestHost first.
 */
package apploading.android.app.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import apploading.android.R;
import apploading.android.TestHost;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.store.Datastore;
import apploading.domain.SignalsNotificationManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import standin.api.ApiStandIn;

import static apploading.android.TestHost.API;
import static apploading.android.TestHost.graph;
import static apploading.android.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.reset();
    }

    /**
     * distance and alert travel in the data map and body becomes the title. The result is null if
     * nothing was posted under that id.
     */
    private Notification receive(String body, String distance, String alert) {
        Map<String, String> data = new HashMap<>();
        data.put("distance", distance);
        data.put("alert", alert);
        Robolectric.setupService(SignalsFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, body));
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(SignalsNotificationManager.PUSH_NOTIFICATION_ID);
    }

    private int iconColour(Notification notification) {
        Bitmap icon = ((BitmapDrawable) notification.getLargeIcon().loadDrawable(context)).getBitmap();
        // Samples the pixel that is horizontally centred at three quarters of the height, e.g.
        // (48, 72) in a 96x96 bitmap. If the coloured area of the icon moves, these colour checks
        // break.
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() * 3 / 4);
    }

    @Test
    public void aPushMessageShowsANotificationColouredByItsAlertThatOpensHome() {
        Notification notification = receive("You are inside Palma Bay anchorage", "0.25", "security-radius");

        assertEquals("You are inside Palma Bay anchorage", notification.extras.getString(Notification.EXTRA_TITLE));
        // The raw distance "0.25" is shown as "0.25 miles", and the alert "security-radius" gives
        // notificationRed.
        assertEquals("0.25 miles", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_push, notification.getSmallIcon().getResId());
        assertEquals(context.getResources().getColor(R.color.notificationRed), iconColour(notification));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // An alert type without its own colour, here "port-works", falls back to
        // notificationDefault.
        assertEquals(context.getResources().getColor(R.color.notificationDefault), iconColour(receive("Notice", "1", "port-works")));
    }

    @Test
    public void aMessageWithoutNotificationIsDropped() {
        // An empty data map with a null body must post no notification at all.
        Robolectric.setupService(SignalsFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(new HashMap<>(), null));
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void aNewPushTokenSubscribesTheSignedInUsersDevice() {
        // A signed-in user is needed so that the refresh has a user id to send with the device
        // token.
        ApiStandIn.User ann = TestHost.signIn("ann@sea.example");
        Robolectric.setupService(SignalsFirebaseInstanceIDService.class).onTokenRefresh();

        Datastore datastore = graph("provideDatastoreProvider");
        // The subscription is asynchronous, so the test waits for the Datastore flag (read with a
        // default of false). The first device entry must then hold the user id as a string and the
        // current instance token.
        waitUntil(() -> datastore.isUserSubscribed().get(false));
        assertEquals(String.valueOf(ann.id), API.devices().get(0).get("userId"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), API.devices().get(0).get("token"));
    }

    @Test
    public void loggedOutANewPushTokenSendsNothing() {
        int requests = API.requests();
        Robolectric.setupService(SignalsFirebaseInstanceIDService.class).onTokenRefresh();
        waitUntil(() -> true);
        // The request count taken before the refresh must not change, and the flag must stay unset
        // (null rather than false).
        assertEquals(requests, API.requests());
        assertNull(((Datastore) graph("provideDatastoreProvider")).isUserSubscribed().get());
    }
}
