/*
 * Covers the map tab of HomeActivity: layer files downloaded at startup, markers for signal
 * points, and layer polygons picked from a bottom sheet. It also covers following the user's
 * location, the location settings and permission prompts, the share-location toggle and the info
 * links. setUp resets TestHost, enables GPS in the LocationManager shadow and grants fine
 * location, so a test that needs these off must change them before openMap. openMap is the common
 * entry point and sets the home field, which the map, marker and sheet helpers then use for every
 * lookup.
 */
package apploading.android.app.screens.home.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.TestHost;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.store.Datastore;
import apploading.domain.Literals;
import apploading.domain.signalpoint.LayersFile;

import com.afollestad.materialdialogs.DialogAction;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static apploading.android.TestHost.API;
import static apploading.android.TestHost.click;
import static apploading.android.TestHost.follow;
import static apploading.android.TestHost.graph;
import static apploading.android.TestHost.startApp;
import static apploading.android.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private Datastore datastore;
    private ShadowLocationManager locations;
    private HomeActivity home;

    @Before
    public void setUp() {
        TestHost.reset();
        datastore = graph("provideDatastoreProvider");
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    /** Starts the app, waits for the layer files, and opens the Map tab. */
    private GoogleMap openMap() {
        home = startApp();
        // Waiting for all three layer files means every layer chosen later already has a stored
        // file; an empty list leads to the load-error toast instead.
        waitUntil(() -> datastore.layerFiles().get() != null && datastore.layerFiles().get().size() == 3);
        ((AHBottomNavigation) home.findViewById(R.id.home_menu_navigation)).setCurrentItem(HomeActivity.MENU_MAP_POSITION);
        // The GoogleMap belongs to a SupportMapFragment nested in MapFragment and appears later,
        // so the wait covers both the map and its first markers.
        waitUntil(() -> map() != null && !map().getMarkers().isEmpty());
        return map();
    }

    /**
     * Returns null when the map tab has not yet added its fragment.
     */
    private MapFragment mapFragment() {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapFragment) return (MapFragment) fragment;
        }
        return null;
    }

    private GoogleMap map() {
        return ((SupportMapFragment) mapFragment().getChildFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /**
     * Matches the title exactly and returns null when no marker has it, which is how a point
     * without a marker is asserted.
     */
    private Marker marker(String title) {
        for (Marker marker : map().getMarkers()) {
            if (title.equals(marker.getTitle())) return marker;
        }
        return null;
    }

    private BottomSheetLayout sheet() {
        return (BottomSheetLayout) home.findViewById(R.id.bottomsheet);
    }

    private void chooseLayer(String name) {
        // The sheet's list is filled after the sheet opens, so the wait needs both the sheet and
        // at least one row before searching.
        waitUntil(() -> sheet().isSheetShowing()
                && ((RecyclerView) sheet().getSheetView().findViewById(android.R.id.list)).getChildCount() > 0);
        ArrayList<View> rows = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the name, ignoring case, and the
        // first match is clicked.
        sheet().getSheetView().findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
    }

    private Location at(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // A Location without a wall-clock time and an elapsed-realtime stamp is incomplete by
        // Android's rules, so both are set.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void homeDownloadsEveryLayerFileToAppStorageAndRecordsIt() {
        home = startApp();
        waitUntil(() -> datastore.layerFiles().get() != null && datastore.layerFiles().get().size() == 3);
        for (LayersFile file : datastore.layerFiles().get()) {
            assertTrue(new File(file.getLocalPath()).length() > 0);
            // Each file must be non-empty and stored under the app's data directory.
            assertTrue(file.getLocalPath().startsWith(RuntimeEnvironment.getApplication().getDataDir().getPath()));
        }
    }

    @Test
    public void eachLocatedSignalPointHasAMarkerAndTheCameraFitsThem() {
        GoogleMap map = openMap();

        // There are three markers because "Notice to mariners" gets none. Dragonera shows the
        // snippet "Modelo 3D", while Palma Bay has no snippet but a drawn icon.
        assertEquals(3, map.getMarkers().size());
        assertNull(marker("Notice to mariners"));
        assertEquals("Modelo 3D", marker("Dragonera").getSnippet());
        assertNull(marker("Palma Bay").getSnippet());
        assertTrue(marker("Palma Bay").getIcon().getBitmap().getWidth() > 0);
        // The camera centres on the middle of the markers' bounds: latitude (39.15 + 39.585) / 2 =
        // 39.3675 and longitude (2.32 + 2.93) / 2 = 2.625.
        assertEquals((39.15 + 39.585) / 2, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals((2.32 + 2.93) / 2, map.getCameraPosition().target.longitude, 1e-9);
        Literals literals = datastore.literals().get();
        assertEquals(literals.toolbarMapTitle, ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aMarkersLayerIsChosenFromItsSheetDrawnAndCleared() {
        GoogleMap map = openMap();
        map.tapMarker(marker("Cabrera"));
        // Tapping Cabrera must not open the layer sheet, while tapping Dragonera does.
        assertFalse(sheet().isSheetShowing());

        map.tapMarker(marker("Dragonera"));
        chooseLayer("Marine reserve");

        waitUntil(() -> !sheet().isSheetShowing());
        // Marine reserve draws two polygons in mapLayerFillColor and shows the clear control.
        // Choosing Anchoring zone afterwards leaves one polygon, so a new layer replaces the drawn
        // ones rather than adding to them.
        assertEquals(2, map.getPolygons().size());
        assertEquals(home.getResources().getColor(R.color.mapLayerFillColor), map.getPolygons().get(0).getFillColor());
        assertEquals(View.VISIBLE, home.findViewById(R.id.map_clear_layers_container).getVisibility());
        map.tapMarker(marker("Palma Bay"));
        chooseLayer("Anchoring zone");
        waitUntil(() -> map.getPolygons().size() == 1);

        click(home, R.id.map_clear_layers_container);
        // Clearing removes every polygon and hides the control again.
        assertTrue(map.getPolygons().isEmpty());
        assertEquals(View.GONE, home.findViewById(R.id.map_clear_layers_container).getVisibility());
    }

    @Test
    public void aLayerNotDownloadedShowsTheLoadError() {
        GoogleMap map = openMap();
        // Emptying the stored file list after the map is open leaves the chosen layer without a
        // file. Drawing then shows mapLayerLoadError and adds no polygon.
        datastore.layerFiles().put(new ArrayList<>());
        map.tapMarker(marker("Palma Bay"));
        chooseLayer("Anchoring zone");

        assertEquals(datastore.literals().get().mapLayerLoadError, ShadowToast.getTextOfLatestToast());
        assertTrue(map.getPolygons().isEmpty());
    }

    @Test
    public void theMapFollowsTheUserUntilTouchedAndTheCentreCardResumes() {
        GoogleMap map = openMap();
        locations.simulateLocation(at(39.5, 2.5));
        // The user's position adds a fourth marker, and the camera follows it to latitude 39.5.
        waitUntil(() -> map.getMarkers().size() == 4);
        assertEquals(39.5, map.getCameraPosition().target.latitude, 1e-9);

        // A drag stops following and shows the centre card. Idling the main looper for a second
        // runs delayed tasks before the next fix, which must move only the user marker (index 3),
        // not the camera.
        map.drag();
        waitUntil(() -> home.findViewById(R.id.center_view).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        locations.simulateLocation(at(39.6, 2.6));
        waitUntil(() -> map.getMarkers().get(3).getPosition().latitude == 39.6);
        assertEquals(39.5, map.getCameraPosition().target.latitude, 1e-9);

        // The centre card recentres on the latest fix, 39.6, and hides itself.
        click(home, R.id.center_view);
        assertEquals(39.6, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(View.GONE, home.findViewById(R.id.center_view).getVisibility());
    }

    @Test
    public void withLocationOffTheSettingsDialogOpensTheLocationSettings() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both providers off there is no location source, so opening the map shows a dialog
        // whose positive button opens the location settings.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        openMap();

        TestHost.materialDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutThePermissionDexterAsksAndAGrantStartsFollowing() {
        // Denying before openMap makes the map ask through Dexter. The grant is applied to the
        // shadow first, so the result callback finds the permission held and a location listener
        // gets registered.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GoogleMap map = openMap();

        DexterActivity dexter = follow(DexterActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> !locations.getLocationUpdateListeners().isEmpty());
        locations.simulateLocation(at(39.5, 2.5));
        waitUntil(() -> map.getMarkers().size() == 4);
    }

    @Test
    public void theToggleWithoutASessionGoesToTheUserTab() {
        openMap();
        // Without a session the toggle switches to the user tab and stays unchecked.
        click(home, R.id.map_toggle_data);

        waitUntil(() -> ((AHBottomNavigation) home.findViewById(R.id.home_menu_navigation)).getCurrentItem() == HomeActivity.MENU_USER_POSITION);
        assertFalse(((android.widget.ToggleButton) home.findViewById(R.id.map_toggle_data)).isChecked());
    }

    @Test
    public void theToggleWithASessionSharesTheLocationAfterTheWarning() {
        TestHost.signIn("ann@sea.example");
        openMap();
        click(home, R.id.map_toggle_data);
        // The positive button accepts the warning dialog. Sharing counts as done only when the API
        // marks ann as tracked and the Datastore flag is true.
        TestHost.materialDialog().getActionButton(DialogAction.POSITIVE).performClick();

        waitUntil(() -> API.user("ann@sea.example").activeTracking && datastore.geoTrackingEnabled().get(false));
        assertTrue(((android.widget.ToggleButton) home.findViewById(R.id.map_toggle_data)).isChecked());
    }

    @Test
    public void theInfoIconAndAModelsInfoWindowOpenTheirPages() {
        GoogleMap map = openMap();
        click(home, R.id.toolbar_left_icon);
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after the previous check.
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://info.example/help", help.getDataString());

        map.tapInfoWindow(marker("Dragonera"));
        assertEquals("https://models.example/dragonera", shadowOf(home).getNextStartedActivity().getDataString());
        // Palma Bay has no snippet, and tapping its info window starts nothing.
        map.tapInfoWindow(marker("Palma Bay"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
