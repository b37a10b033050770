/*
 * Drives app start from SplashActivity under Robolectric, with no user signed in unless a test
 * calls signIn. A launcher intent goes to the splash, and follow picks up the activity it opens
 * next; the Datastore fetched after that must hold the settings, signal points and literals the
 * splash loaded. Other tests cover the push subscription made once per signed-in device, waiting
 * out a missing network, and routing a password reset link to ChangePasswordActivity with its
 * query values as extras.
 */
package apploading.android.app.screens.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.TestHost;
import apploading.android.app.screens.changepass.ChangePasswordActivity;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.store.Datastore;
import apploading.domain.Literals;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import standin.api.ApiStandIn;

import static apploading.android.TestHost.API;
import static apploading.android.TestHost.follow;
import static apploading.android.TestHost.graph;
import static apploading.android.TestHost.launch;
import static apploading.android.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestHost.reset();
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    /**
     * The same MAIN and LAUNCHER intent the home screen sends, aimed straight at SplashActivity.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    @Test
    public void theSplashStoresTheAppDataAndOpensHomeOnTheUserTab() {
        launch(SplashActivity.class, launcher());
        HomeActivity home = follow(HomeActivity.class);

        Datastore datastore = graph("provideDatastoreProvider");
        // 30 is the gpsUpdateTime from the server's settings, now stored; ProfileTest expects GPS
        // updates every 30000 ms from it.
        assertEquals(30, datastore.appSettings().get().getGpsUpdateTime());
        assertEquals(4, datastore.signalPointsList().get().size());
        Literals literals = datastore.literals().get();
        AHBottomNavigation tabs = (AHBottomNavigation) home.findViewById(R.id.home_menu_navigation);
        // Tab titles come from the loaded literals, in this order.
        assertEquals(literals.menuNauticalLetter, tabs.getItem(0).getTitle(home));
        assertEquals(literals.menuUser, tabs.getItem(1).getTitle(home));
        assertEquals(literals.menuNotifications, tabs.getItem(2).getTitle(home));
        assertEquals(literals.menuDocument, tabs.getItem(3).getTitle(home));
        // Index 1 is the user tab, which the splash opens on.
        assertEquals(1, tabs.getCurrentItem());
        // Signed out, the user tab shows the sign-in form.
        waitUntil(() -> home.findViewById(R.id.btn_sign_in) != null);
    }

    @Test
    public void signedInTheSplashSubscribesTheDeviceForPushOnce() {
        ApiStandIn.User ann = TestHost.signIn("ann@sea.example");
        launch(SplashActivity.class, launcher());
        follow(HomeActivity.class);

        Datastore datastore = graph("provideDatastoreProvider");
        // The subscribed flag is stored once the server has the device, and the first device must
        // belong to ann.
        waitUntil(() -> datastore.isUserSubscribed().get(false));
        assertEquals(String.valueOf(ann.id), API.devices().get(0).get("userId"));
        // A second start with the flag already stored must not subscribe again: still one device.
        launch(SplashActivity.class, launcher());
        follow(HomeActivity.class);
        assertEquals(1, API.devices().size());
    }

    @Test
    public void withoutNetworkTheSplashSaysSoAndGoesOnWhenItIsBack() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be put back later.
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // A null active network is how the connectivity manager reports being offline.
        connectivity.setActiveNetworkInfo(null);
        launch(SplashActivity.class, launcher());

        waitUntil(() -> TestHost.errorDialog() != null);
        TextView message = (TextView) TestHost.errorDialog().findViewById(R.id.dialog_title_view);
        assertEquals("Connection error", message.getText().toString());
        Datastore datastore = graph("provideDatastoreProvider");
        // Nothing was loaded or opened while offline: no settings stored and no next activity
        // started.
        assertNull(datastore.appSettings().get());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Once the network is back, the splash goes on by itself to HomeActivity and stores the
        // settings.
        connectivity.setActiveNetworkInfo(online);
        follow(HomeActivity.class);
        assertEquals(30, datastore.appSettings().get().getGpsUpdateTime());
    }

    @Test
    public void thePasswordLinkOpensChangePasswordWithItsValuesAndOtherLinksStayOutside() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // A link to another site must not be claimed by any activity of the app, so it opens
        // outside.
        Intent document = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs-portal.example/fototeca"));
        assertEquals(0, packages.queryIntentActivities(document, 0).size());
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://127.0.0.1/reset-password?userId=7&token=t0k3n&email=ann%40sea.example"));
        // Resolved through the manifest's intent filters, as the system does for a tapped link; a
        // link nothing matches would give null here and a NullPointerException.
        ActivityInfo resolved = packages.resolveActivity(link, 0).activityInfo;
        // resolved.name is a full class name; Class.forName throws ClassNotFoundException
        // otherwise, hence throws Exception.
        launch(Class.forName(resolved.name).asSubclass(Activity.class), link);
        ChangePasswordActivity changePassword = follow(ChangePasswordActivity.class);

        Intent intent = changePassword.getIntent();
        // Each query value arrives as a string extra, with the email's %40 decoded to @.
        assertEquals("7", intent.getStringExtra("userId"));
        assertEquals("t0k3n", intent.getStringExtra("token"));
        assertEquals("ann@sea.example", intent.getStringExtra("email"));
        assertNotNull(changePassword.findViewById(R.id.btn_newPass));
    }
}
