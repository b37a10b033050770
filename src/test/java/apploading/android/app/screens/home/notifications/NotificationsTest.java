/*
 * Tests the notifications tab. openAlerts starts the app, keeps the Datastore Literals in the
 * literals field, switches the bottom navigation to the notifications position and returns the
 * list. home and literals are therefore set only after openAlerts runs. Rows are checked through
 * their title, distance and date TextViews and through the colour of the separator's ColorDrawable
 * background. The last test binds NotificationsAdapter directly, without the activity.
 */
package apploading.android.app.screens.home.notifications;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.TestHost;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.store.Datastore;
import apploading.domain.Literals;
import apploading.domain.notification.NotificationItem;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import standin.api.ApiStandIn;

import static apploading.android.TestHost.API;
import static apploading.android.TestHost.graph;
import static apploading.android.TestHost.startApp;
import static apploading.android.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private HomeActivity home;
    private Literals literals;

    @Before
    public void setUp() {
        TestHost.reset();
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    private SuperRecyclerView openAlerts() {
        home = startApp();
        Datastore datastore = graph("provideDatastoreProvider");
        literals = datastore.literals().get();
        ((AHBottomNavigation) home.findViewById(R.id.home_menu_navigation)).setCurrentItem(HomeActivity.MENU_NOTIFICATIONS_POSITION);
        return (SuperRecyclerView) home.findViewById(R.id.notifications_recyclerview);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int separator(View row) {
        // The cast needs the separator's background to be a plain ColorDrawable.
        return ((ColorDrawable) row.findViewById(R.id.notification_separator).getBackground()).getColor();
    }

    @Test
    public void theUsersAlertsShowWithTheirColourDateAndDistanceAndPullingRefreshesThem() throws Exception {
        ApiStandIn.User ann = TestHost.signIn("ann@sea.example");
        // Each recorded position yields one alert row. The first lies inside the radius and shows
        // the alertRadiusInside literal with a red separator; the second shows its distance in
        // miles with a yellow separator.
        API.position(ann, 39.555, 2.637);
        API.position(ann, 39.556, 2.626);
        SuperRecyclerView list = openAlerts();
        RecyclerView rows = list.getRecyclerView();
        waitUntil(() -> rows.getChildCount() == 2);

        View inner = rows.getChildAt(0);
        assertEquals("You are inside Palma Bay anchorage", text(inner, R.id.txt_notification_title));
        assertEquals(literals.alertRadiusInside, text(inner, R.id.txt_notification_distance));
        assertEquals(home.getResources().getColor(R.color.notificationRed), separator(inner));
        // The date must follow the digit pattern nn:nn nn/nn/nnnn.
        assertTrue(text(inner, R.id.txt_notification_date).matches("\\d\\d:\\d\\d \\d\\d/\\d\\d/\\d{4}"));
        View outer = rows.getChildAt(1);
        assertEquals("You are near Palma Bay anchorage", text(outer, R.id.txt_notification_title));
        assertEquals("0.64 miles", text(outer, R.id.txt_notification_distance));
        assertEquals(home.getResources().getColor(R.color.notificationYelow), separator(outer));

        API.position(ann, 39.556, 2.626);
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener and calls onRefresh directly, as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getSwipeToRefresh())).onRefresh();
        // The refresh must fetch again and pick up the third position, giving three rows.
        waitUntil(() -> rows.getChildCount() == 3);
    }

    @Test
    public void loggedOutTheEmptyViewSaysAlertsNeedASession() {
        SuperRecyclerView list = openAlerts();
        // Without a session the list stays empty, and its empty view shows the
        // notificationsAidModeDisabled literal.
        waitUntil(() -> list.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(literals.notificationsAidModeDisabled, text(list.getEmptyView(), R.id.txt_empty_notification));
    }

    @Test
    public void anAlertOfAnUnknownTypeIsGrey() {
        NotificationsAdapter adapter = new NotificationsAdapter(new ArrayList<>(Arrays.asList(
                new NotificationItem("Works at the port", "2026-01-02T10:00:00", 0.5f, "port-works"))),
                RuntimeEnvironment.getApplication(), 0.1, "Inside");
        // The FrameLayout only serves as the parent for inflating the row.
        NotificationsAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);

        // The type "port-works" has no colour of its own, so the separator is notificationDefault.
        // The distance 0.5 is shown with two decimals as "0.50 miles".
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.notificationDefault), separator(holder.itemView));
        assertEquals("0.50 miles", text(holder.itemView, R.id.txt_notification_distance));
    }
}
