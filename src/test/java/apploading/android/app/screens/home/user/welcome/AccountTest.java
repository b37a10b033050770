/*
 * Drives the signed-out paths of the app under Robolectric: logging in, registering a boat owner,
 * asking for a reset link and changing the password from it. setUp starts the app without signing
 * anyone in, so each test opens on the sign-in form, and any user a test needs is added straight
 * to the server through TestHost.API first. Successful flows end in a new HomeActivity, picked up
 * with follow, whose profile is read with the static field helper. Failures are checked by the
 * message shown (snackbar, toast or full-screen error dialog) and by the server and Datastore
 * staying unchanged, while API.requests and API.outbox let tests prove that a check sent nothing
 * or that a mail went out.
 */
package apploading.android.app.screens.home.user.welcome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import apploading.android.R;
import apploading.android.TestHost;
import apploading.android.TestMediaStore;
import apploading.android.app.dialog.FullScreenDialog;
import apploading.android.app.screens.changepass.ChangePasswordActivity;
import apploading.android.app.screens.forgotpassword.ForgotPasswordActivity;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.screens.splash.SplashActivity;
import apploading.android.app.store.Datastore;
import apploading.domain.Literals;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiStandIn;

import static apploading.android.TestHost.API;
import static apploading.android.TestHost.click;
import static apploading.android.TestHost.follow;
import static apploading.android.TestHost.graph;
import static apploading.android.TestHost.launch;
import static apploading.android.TestHost.snackbar;
import static apploading.android.TestHost.startApp;
import static apploading.android.TestHost.type;
import static apploading.android.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private HomeActivity home;
    private Literals literals;
    private Datastore datastore;

    @Before
    public void setUp() {
        TestHost.reset();
        home = startApp();
        datastore = graph("provideDatastoreProvider");
        literals = datastore.literals().get();
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    /**
     * Static and given the activity because successful flows replace home with a reopened
     * HomeActivity; reads the EditText inside the TextInputLayout with this id.
     */
    private static String field(HomeActivity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText().getText().toString();
    }

    @Test
    public void loginStoresTheSessionSubscribesTheDeviceAndShowsTheProfile() {
        // Added straight to the server; the boat name set here is what the reopened profile must
        // show.
        ApiStandIn.User ann = API.addUser("ann@sea.example", "secret");
        ann.name = "Sea Breeze";
        type(home, R.id.txt_login_user, "ann@sea.example");
        type(home, R.id.txt_login_pass, "secret");
        click(home, R.id.btn_sign_in);

        // Login reopens HomeActivity, so from here on the test reads from the new instance, not
        // from home.
        HomeActivity reopened = follow(HomeActivity.class);
        waitUntil(() -> reopened.findViewById(R.id.txt_boat_name) != null && field(reopened, R.id.txt_boat_name).equals("Sea Breeze"));
        assertEquals("ann@sea.example", datastore.userCredentials().get().getEmail());
        // The stored token must be a live session on the server, not only a stored value.
        assertTrue(API.hasSession(datastore.sessionToken().get()));
        assertEquals(ann.id, datastore.loginResponse().get().getUserId());
        // Subscription completes after the profile shows, so the test waits for the one device
        // before reading its userId, which the form carries as a string.
        waitUntil(() -> API.devices().size() == 1);
        assertEquals(String.valueOf(ann.id), API.devices().get(0).get("userId"));
    }

    @Test
    public void loginChecksEmptyUserThenEmptyPasswordThenTheEmailAndSendsNothing() {
        // Snapshot of the server's request count; the same count at the end proves every check ran
        // in the app.
        int requests = API.requests();
        click(home, R.id.btn_sign_in);
        assertEquals(literals.errorEmptyUsername, snackbar(home));
        // ann passes the empty check but is no email, so with a password added it fails the email
        // check.
        type(home, R.id.txt_login_user, "ann");
        click(home, R.id.btn_sign_in);
        assertEquals(literals.errorEmptyPassword, snackbar(home));
        type(home, R.id.txt_login_pass, "secret");
        click(home, R.id.btn_sign_in);
        assertEquals(literals.errorInvalidEmail, snackbar(home));
        assertEquals(requests, API.requests());
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorFullScreen() {
        API.addUser("ann@sea.example", "secret");
        type(home, R.id.txt_login_user, "ann@sea.example");
        type(home, R.id.txt_login_pass, "wrong");
        click(home, R.id.btn_sign_in);

        // The server answers 401 with the message login failed, and the dialog's title shows that
        // message as sent.
        waitUntil(() -> TestHost.errorDialog() != null);
        assertEquals("login failed", ((TextView) TestHost.errorDialog().findViewById(R.id.dialog_title_view)).getText().toString());
        assertNull(datastore.sessionToken().get());
    }

    @Test
    public void afterARotationTheNextFailureStillShowsTheError() {
        // No user is added, so every login attempt here fails with the server's error.
        type(home, R.id.txt_login_user, "ann@sea.example");
        type(home, R.id.txt_login_pass, "wrong");
        click(home, R.id.btn_sign_in);
        waitUntil(() -> TestHost.errorDialog() != null);
        // Kept to tell a second dialog from this first one.
        FullScreenDialog first = TestHost.errorDialog();

        // rotate returns the recreated activity; the old home is not used after this.
        HomeActivity turned = TestHost.rotate(home);
        waitUntil(() -> turned.findViewById(R.id.btn_sign_in) != null);
        type(turned, R.id.txt_login_user, "ann@sea.example");
        type(turned, R.id.txt_login_pass, "wrong");
        click(turned, R.id.btn_sign_in);
        // The second failure must open a new dialog, proving errors are still shown after the
        // activity was recreated.
        waitUntil(() -> TestHost.errorDialog() != null && TestHost.errorDialog() != first);
    }

    /**
     * Opens the register form from the welcome screen and fills all seven fields with valid
     * values, leaving only the email to the caller.
     */
    private void fillRegisterForm(String email) {
        click(home, R.id.button_register);
        // The register button appears once the form is showing; typing earlier would find no
        // fields.
        TestHost.waitUntil(() -> home.findViewById(R.id.btn_register) != null);
        type(home, R.id.txt_boat_name, "Sea Breeze");
        type(home, R.id.txt_boat_matric, "7-PM-1-23");
        type(home, R.id.txt_boat_mmsi, "224123456");
        type(home, R.id.txt_boat_owner_name, "Ann");
        type(home, R.id.txt_boat_owner_lastname, "Sailor");
        type(home, R.id.txt_boat_owner_phone, "600123123");
        type(home, R.id.txt_boat_owner_email, email);
    }

    @Test
    public void registerWithPhotoAndSharingOpensTheAccountAndLogsIn() {
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        fillRegisterForm("ann@sea.example");
        click(home, R.id.profile_toggle_data);
        // Turning sharing on asks first; confirming keeps the toggle on, and the account is then
        // created with tracking active.
        TestHost.materialDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(((ToggleButton) home.findViewById(R.id.profile_toggle_data)).isChecked());
        click(home, R.id.profile_img);
        TestHost.clickText("Camera");
        // The camera intent the app started, answered below with a 40 by 30 bitmap in the data
        // extra.
        Intent takePicture = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(takePicture, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // The photo is uploaded before the account exists, so its url can go in the register
        // request; the server's upload path needs no session.
        click(home, R.id.btn_register);

        HomeActivity reopened = follow(HomeActivity.class);
        waitUntil(() -> reopened.findViewById(R.id.txt_boat_name) != null && field(reopened, R.id.txt_boat_name).equals("Sea Breeze"));
        // Read back by email, since the server assigns the id.
        ApiStandIn.User ann = API.user("ann@sea.example");
        assertTrue(ann.activeTracking);
        assertTrue(ann.avatar.contains("/Containers/signals-xxi/download/"));
        assertEquals(ann.id, datastore.loginResponse().get().getUserId());
        // The server mails a generated password on registration; the first mail in the outbox must
        // contain the one it stored for ann.
        assertTrue(API.outbox().get(0).body.contains(ann.password));
    }

    @Test
    public void registerChecksTheFieldsInTheOrderOfTheirErrorsThenTheEmail() {
        // ann is not an email, so once every field is filled again the email check is the one left
        // to fail.
        fillRegisterForm("ann");
        int[] fields = {R.id.txt_boat_owner_name, R.id.txt_boat_owner_lastname, R.id.txt_boat_owner_phone,
                R.id.txt_boat_owner_email, R.id.txt_boat_matric, R.id.txt_boat_mmsi, R.id.txt_boat_name};
        String[] errors = {literals.errorEmptyOwnerName, literals.errorEmptyOwnerLastName, literals.errorEmptyOwnerPhone,
                literals.errorEmptyOwnerEmail, literals.errorEmptyMatricula, literals.errorEmptyMmsi, literals.errorEmptyBoatName};
        // The valid values are kept so each can be restored after its error has been seen.
        String[] values = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = field(home, fields[i]);
            type(home, fields[i], "");
        }
        // Each click stops at the first empty field in this order, and restoring field i lets the
        // next click reach field i+1; e.g. the first gives errorEmptyOwnerName, and after the
        // owner name is restored the next gives errorEmptyOwnerLastName.
        for (int i = 0; i < fields.length; i++) {
            click(home, R.id.btn_register);
            assertEquals(errors[i], snackbar(home));
            type(home, fields[i], values[i]);
        }
        // All seven are filled again, so only the invalid email remains.
        click(home, R.id.btn_register);
        assertEquals(literals.errorInvalidEmail, snackbar(home));
        // No account was created under the invalid email.
        assertNull(API.user("ann"));
    }

    @Test
    public void registerWithATakenEmailShowsTheServersError() {
        // The email is already taken, so the server answers 422 Email already exists.
        API.addUser("ann@sea.example", "secret");
        fillRegisterForm("ann@sea.example");
        click(home, R.id.btn_register);

        waitUntil(() -> TestHost.errorDialog() != null);
        assertEquals("Email already exists", ((TextView) TestHost.errorDialog().findViewById(R.id.dialog_title_view)).getText().toString());
        assertNull(datastore.sessionToken().get());
    }

    @Test
    public void forgotPasswordChecksTheEmailThenSendsTheResetLinkAndGoesBack() {
        API.addUser("ann@sea.example", "secret");
        // Only ann is typed, which the forgot screen must carry over into its email field.
        type(home, R.id.txt_login_user, "ann");
        click(home, R.id.btn_forgot_pass);
        ForgotPasswordActivity forgot = follow(ForgotPasswordActivity.class);
        EditText email = (EditText) forgot.findViewById(R.id.txt_forgot_pass_email);
        assertEquals("ann", email.getText().toString());

        // ann is not empty but is no email, so the invalid email toast comes first; emptying the
        // field then gives the empty email toast.
        click(forgot, R.id.btn_forgot_pass);
        assertEquals(literals.errorInvalidEmail, ShadowToast.getTextOfLatestToast());
        email.setText("");
        click(forgot, R.id.btn_forgot_pass);
        assertEquals(literals.errorEmptyEmail, ShadowToast.getTextOfLatestToast());
        email.setText("ann@sea.example");
        click(forgot, R.id.btn_forgot_pass);

        // Sending the link closes the forgot screen; waiting for isFinishing keeps the toast check
        // from running before the request returned.
        waitUntil(forgot::isFinishing);
        assertEquals(literals.forgotPasswordInfoMsg, ShadowToast.getTextOfLatestToast());
        // The mailed link points at the server's reset-password path and carries the user id,
        // token and email.
        assertTrue(API.outbox().get(0).link.contains("reset-password?userId="));
    }

    @Test
    public void changePasswordFromTheLinkChecksThePairThenChangesItAndOpensHome() {
        ApiStandIn.User ann = API.addUser("ann@sea.example", "secret");
        // The full email typed here is carried into the forgot screen, so one click there sends
        // the link.
        type(home, R.id.txt_login_user, "ann@sea.example");
        click(home, R.id.btn_forgot_pass);
        ForgotPasswordActivity forgot = follow(ForgotPasswordActivity.class);
        click(forgot, R.id.btn_forgot_pass);
        waitUntil(() -> !API.outbox().isEmpty());
        // Opening the mailed link as a VIEW intent on SplashActivity leads on to
        // ChangePasswordActivity, as a tap on the link would.
        launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(API.outbox().get(0).link)));
        ChangePasswordActivity change = follow(ChangePasswordActivity.class);

        // Checks run in order: empty new password, empty repeat, then a mismatch, each shown as a
        // toast.
        click(change, R.id.btn_newPass);
        assertEquals(literals.errorEmptyNewPassword, ShadowToast.getTextOfLatestToast());
        type(change, R.id.txt_newpass, "n3w-pass");
        click(change, R.id.btn_newPass);
        assertEquals(literals.errorEmptyRepeatPass, ShadowToast.getTextOfLatestToast());
        type(change, R.id.txt_repeatpass, "other");
        click(change, R.id.btn_newPass);
        assertEquals(literals.errorPasswordMatch, ShadowToast.getTextOfLatestToast());
        // A mismatch never reaches the server: the old password is still set.
        assertEquals("secret", ann.password);
        type(change, R.id.txt_repeatpass, "n3w-pass");
        click(change, R.id.btn_newPass);

        // A successful change opens HomeActivity.
        assertNotNull(follow(HomeActivity.class));
        assertEquals(literals.changePassSuccess, ShadowToast.getTextOfLatestToast());
        assertEquals("n3w-pass", ann.password);
    }
}
