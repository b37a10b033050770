/*
 * Drives the signed-in profile screen of HomeActivity end to end under Robolectric, against the
 * server reached through TestHost.API, whose user records the tests read back to see what a save,
 * a log-out or a sharing toggle changed. Every test starts from setUp, which signs ann in before
 * the app starts and waits until her boat name is shown, so each one opens on a loaded, locked
 * profile. Tests act through views found by id and answer dialogs through TestHost. They then
 * check three places: the screen, the values kept in the Datastore and the server's record for
 * ann.
 */
package apploading.android.app.screens.home.user.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.widget.ToggleButton;

import apploading.android.R;
import apploading.android.TestHost;
import apploading.android.TestMediaStore;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.store.Datastore;
import apploading.android.app.tracking.GeoTrackingService;
import apploading.domain.Literals;

import com.afollestad.materialdialogs.DialogAction;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;

import standin.api.ApiStandIn;

import static apploading.android.TestHost.API;
import static apploading.android.TestHost.click;
import static apploading.android.TestHost.follow;
import static apploading.android.TestHost.graph;
import static apploading.android.TestHost.snackbar;
import static apploading.android.TestHost.startApp;
import static apploading.android.TestHost.type;
import static apploading.android.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The server's record for the signed-in user; tests read its fields after an action to see
     * what actually reached the server, not only what the screen shows.
     */
    private ApiStandIn.User ann;
    private Datastore datastore;
    private Literals literals;
    private HomeActivity home;

    @Before
    public void setUp() {
        TestHost.reset();
        // signIn runs before startApp so that the app opens already signed in, on ann's profile
        // rather than on the sign-in form.
        ann = TestHost.signIn("ann@sea.example");
        datastore = graph("provideDatastoreProvider");
        home = startApp();
        // Messages and titles are compared with these loaded strings rather than fixed text, so
        // the assertions hold whatever wording the literals carry.
        literals = datastore.literals().get();
        // Waiting here means each test starts on a filled profile rather than on one still
        // loading.
        waitUntil(() -> field(R.id.txt_boat_name).equals("Sea Breeze"));
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    /**
     * Reads the text of the EditText inside the TextInputLayout with this id; a missing view gives
     * a NullPointerException and a view of another type a ClassCastException, so it only suits the
     * wrapped form fields.
     */
    private String field(int id) {
        return ((TextInputLayout) home.findViewById(id)).getEditText().getText().toString();
    }

    /**
     * Reads the checked state straight from the view, which the tests compare with the server's
     * activeTracking and the stored flag.
     */
    private boolean toggle() {
        return ((ToggleButton) home.findViewById(R.id.profile_toggle_data)).isChecked();
    }

    @Test
    public void theProfileShowsTheUsersDataLockedWithTheStoredSharingState() {
        assertEquals("Ann", field(R.id.txt_boat_owner_name));
        assertEquals("Sailor", field(R.id.txt_boat_owner_lastname));
        assertEquals("600123123", field(R.id.txt_boat_owner_phone));
        assertEquals("ann@sea.example", field(R.id.txt_boat_owner_email));
        assertEquals("7-PM-1-23", field(R.id.txt_boat_matric));
        assertEquals("224123456", field(R.id.txt_boat_mmsi));
        assertEquals("Sea Breeze", ((android.widget.TextView) home.findViewById(R.id.txtRegisterTitle)).getText().toString());
        // A disabled name field is how the tests tell the profile is locked and not in edit mode.
        assertFalse(home.findViewById(R.id.txt_boat_name).isEnabled());
        // Off matches ann's sharing state on the server, which nothing in setUp turns on.
        assertFalse(toggle());
        assertEquals(literals.toolbarProfileTitle, ((android.widget.TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void editAndSaveUploadsThePhotoFirstThenUpdatesAndReloads() {
        // Registers TestMediaStore under the media store's authority so the camera bitmap can be
        // inserted as an image; it keeps each image as a media- file in the cache folder, which
        // the last assertion counts.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        // The right toolbar icon switches the profile into edit mode and unlocks the fields.
        click(home, R.id.toolbar_right_icon);
        assertTrue(home.findViewById(R.id.txt_boat_name).isEnabled());
        type(home, R.id.txt_boat_name, "North Star");
        click(home, R.id.profile_img);
        TestHost.clickText("Camera");
        // Answers the camera intent the app just started with RESULT_OK and a 40 by 30 bitmap in
        // the data extra, the way a camera app returns a thumbnail; receiveResult hands it to the
        // activity without any real camera.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        click(home, R.id.btn_save_profile);

        assertEquals(literals.apiSuccessfulProfileUpdate, snackbar(home));
        assertEquals("North Star", ann.name);
        // The avatar is a download url on the server, so the photo was uploaded and its url sent
        // in the update.
        assertTrue(ann.avatar.contains("/Containers/signals-xxi/download/"));
        // The header now shows the new name, which tells the profile was reloaded after the
        // update.
        assertEquals("North Star", ((android.widget.TextView) home.findViewById(R.id.txtRegisterTitle)).getText().toString());
        assertFalse(home.findViewById(R.id.txt_boat_name).isEnabled());
        // Exactly one media- file: the photo was stored once during the whole save.
        assertEquals(1, home.getCacheDir().list((dir, name) -> name.startsWith("media-")).length);
    }

    @Test
    public void aSaveTheServerRefusesChangesNothingAndSaysNoSuccess() {
        // Clears the stored credentials and swaps in a token the server has no session for, so the
        // update is answered 401 Authorization Required.
        datastore.userCredentials().put(null);
        datastore.sessionToken().put("expired");
        click(home, R.id.toolbar_right_icon);
        type(home, R.id.txt_boat_name, "North Star");
        click(home, R.id.btn_save_profile);

        // The app clears its stored token once the server refuses it; waiting for that tells the
        // test the refusal was handled before the rest is checked.
        waitUntil(() -> datastore.sessionToken().get() == null);
        assertEquals("Sea Breeze", ann.name);
        // No snackbar view at all: neither the success message nor a field error was shown.
        assertNull(home.findViewById(R.id.snackbar_text));
    }

    @Test
    public void saveChecksTheFieldsInOrderAndShowsTheFirstError() {
        click(home, R.id.toolbar_right_icon);
        // Listed in the order save validates them, each paired with the error its emptiness gives
        // at the same index.
        int[] fields = {R.id.txt_boat_name, R.id.txt_boat_mmsi, R.id.txt_boat_owner_name, R.id.txt_boat_owner_lastname,
                R.id.txt_boat_owner_phone};
        String[] errors = {literals.errorEmptyBoatName, literals.errorEmptyMmsi, literals.errorEmptyOwnerName,
                literals.errorEmptyOwnerLastName, literals.errorEmptyOwnerPhone};
        // All five are emptied first so that each save stops at the first field still empty.
        for (int field : fields) type(home, field, "");
        for (int i = 0; i < fields.length; i++) {
            click(home, R.id.btn_save_profile);
            assertEquals(errors[i], snackbar(home));
            // Filling field i with x lets the next save pass it and stop at field i+1; e.g. once
            // the boat name is filled, the second save reports errorEmptyMmsi.
            type(home, fields[i], "x");
        }
        // No save in the loop passed validation, and the last field is filled after the last
        // click, so the server still has the old name.
        assertEquals("Sea Breeze", ann.name);
    }

    @Test
    public void aSecondEditTapOffersToLeaveEditingAndRestoresTheShownData() {
        click(home, R.id.toolbar_right_icon);
        type(home, R.id.txt_boat_name, "Changed");
        // A second tap while editing asks whether to leave editing; confirming with the positive
        // button drops the typed change.
        click(home, R.id.toolbar_right_icon);
        TestHost.materialDialog().getActionButton(DialogAction.POSITIVE).performClick();

        // The shown data is back as it was before editing, not the typed Changed.
        assertEquals("Sea Breeze", field(R.id.txt_boat_name));
        assertFalse(home.findViewById(R.id.txt_boat_name).isEnabled());
    }

    @Test
    public void logOutAsksThenEndsTheSessionAndReopensHomeOnWelcome() {
        // Token and push id are read before logging out so the checks below can prove both were
        // replaced or ended.
        String token = datastore.sessionToken().get();
        String pushId = FirebaseInstanceId.getInstance().getToken();
        // The left toolbar icon logs out; it asks first, and the positive button confirms.
        click(home, R.id.toolbar_left_icon);
        TestHost.materialDialog().getActionButton(DialogAction.POSITIVE).performClick();

        HomeActivity reopened = follow(HomeActivity.class);
        // Both must hold: the new HomeActivity shows the sign-in form, and the server no longer
        // has the old session.
        waitUntil(() -> reopened.findViewById(R.id.btn_sign_in) != null && !API.hasSession(token));
        assertNull(datastore.sessionToken().get());
        assertNull(datastore.loginResponse().get());
        assertNull(datastore.userCredentials().get());
        // The first stopped service is the tracking service, so logging out stops position
        // tracking.
        assertEquals(GeoTrackingService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        // Log-out ends with a push token that differs from the one captured before.
        waitUntil(() -> !pushId.equals(FirebaseInstanceId.getInstance().getToken()));
    }

    @Test
    public void sharingAsksThenTogglesOnTheServerAndTheTrackingServiceSendsPositions() {
        click(home, R.id.profile_toggle_data);
        TestHost.materialDialog().getActionButton(DialogAction.POSITIVE).performClick();
        // Both the server record and the stored flag must be on before the toggle is checked.
        waitUntil(() -> ann.activeTracking && datastore.geoTrackingEnabled().get(false));
        assertTrue(toggle());
        // Robolectric only records startService calls, so the service is built and started by hand
        // below with this same intent.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GeoTrackingService.class.getName(), start.getComponent().getClassName());

        // Granted before the service is created, which is when the test expects it to register for
        // GPS updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // create followed by startCommand, with flags 0 and start id 1, makes the calls the system
        // would make on startService.
        ServiceController<GeoTrackingService> service = Robolectric.buildService(GeoTrackingService.class, start).create().startCommand(0, 1);
        // 30000 ms is the 30 second gpsUpdateTime of the stored settings, which StartTest reads,
        // times 1000.
        assertEquals(30000, locations.getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        Location near = new Location(LocationManager.GPS_PROVIDER);
        near.setLatitude(39.556);
        near.setLongitude(2.626);
        near.setTime(System.currentTimeMillis());
        // The simulated fix reaches the service's listener, which sends it to the server as one
        // position for ann.
        locations.simulateLocation(near);
        waitUntil(() -> ann.positions.size() == 1);
        // Index 0 of a stored position is its latitude.
        assertEquals(39.556, ann.positions.get(0)[0], 1e-9);

        service.destroy();
        // Destroying the service removes its location listener, so no updates arrive once tracking
        // stops.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void cancellingTheWarningPutsTheToggleBackAndAFailedToggleRestoresTheStoredState() {
        click(home, R.id.profile_toggle_data);
        // Cancelling the warning puts the toggle back off.
        TestHost.materialDialog().getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(toggle());

        // With no active network, the toggle request that follows cannot reach the server.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        click(home, R.id.profile_toggle_data);
        // The toggle shows on as soon as it is tapped, before the warning is answered, so a
        // failure has to turn it back.
        assertTrue(toggle());
        TestHost.materialDialog().getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> TestHost.errorDialog() != null);
        // After the error, the toggle returns to the stored state, which is off.
        waitUntil(() -> !toggle());
        assertFalse(ann.activeTracking);
        // assertNotEquals with TRUE accepts both null and false, since the stored flag may never
        // have been written.
        assertNotEquals(Boolean.TRUE, datastore.geoTrackingEnabled().get());
    }
}
