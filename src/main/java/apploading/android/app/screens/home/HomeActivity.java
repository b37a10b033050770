/*
 * Shows the home screen: a four-tab bottom navigation bar over a view pager, with a custom toolbar
 * whose look depends on the selected tab. On creation it builds a Dagger component, injects its
 * fields, attaches itself to the activity context owner and binds views, then hands itself to
 * HomePresenter. The presenter calls back into initBottomNavigation and one of the configure
 * methods. A tab tap moves the pager and then asks the presenter to pick the toolbar setup for
 * that position. While started, the activity receives tab-change and login events from the default
 * EventBus.
 */
package apploading.android.app.screens.home;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import apploading.android.R;
import apploading.android.app.di.ActivityComponent;
import apploading.android.app.di.DaggerActivityComponent;
import apploading.android.app.event.EventChangeTab;
import apploading.android.app.event.EventEditProfileClicked;
import apploading.android.app.event.EventLogOutClicked;
import apploading.android.app.event.EventUserLogin;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.viewpager.HomeViewPagerAdapter;
import apploading.android.di.AppModule;
import apploading.android.director.ActivityContextOwner;
import apploading.android.widget.CustomProgressDialog;
import apploading.android.widget.CustomToolbarView;
import apploading.domain.Literals;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class HomeActivity extends AppCompatActivity implements HomeView {

    /**
     * Tab indices; they must match the order in which addMenuItems adds items (map, user,
     * notifications, documents), because HomePresenter.onTabSelected switches on these values.
     */
    public static final int MENU_MAP_POSITION = 0;
    public static final int MENU_USER_POSITION = 1;
    public static final int MENU_NOTIFICATIONS_POSITION = 2;
    public static final int MENU_DOCUMENTS_POSITION = 3;

    @Inject
    HomePresenter presenter;

    @Inject
    LiteralsDatasource literalsDatasource;

    @Inject
    ActivityContextOwner activityContextOwner;

    @BindView(R.id.home_toolbar_navigation_app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.custom_toolbar)
    CustomToolbarView customToolbar;
    @BindView(R.id.home_menu_navigation_view_pager)
    AHBottomNavigationViewPager viewPager;
    @BindView(R.id.home_menu_navigation)
    AHBottomNavigation bottomNavigation;

    /**
     * Fragment the adapter reports as current, filled lazily by the tab listener and refreshed
     * after each real tab change.
     */
    private Fragment currentFragment;
    private CustomProgressDialog customProgressDialog;

    private ActivityComponent component;
    private HomeViewPagerAdapter adapter;

    /**
     * Returns the component built in onCreate; it is null before onCreate runs.
     */
    public ActivityComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // A new component and AppModule are built for each activity instance, so objects it
        // creates are tied to this activity.
        component = DaggerActivityComponent.builder().appModule(new AppModule(getApplication())).build();
        component.inject(this);
        // Must follow inject, which is what sets activityContextOwner; the presenter later reaches
        // this activity through the screen director to request permissions.
        this.activityContextOwner.attach(this);
        // Views must be bound before initPresenter, because onLoad calls initBottomNavigation and
        // the toolbar methods, which touch the bound views.
        ButterKnife.bind(this);
        initPresenter();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font settings to views inflated by
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // With exactly one entry on the fragment back stack, back closes the activity instead of
        // popping that entry; with zero or several entries the default handling applies.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view so the presenter's hasView checks fail after destruction; the dialog
        // is dismissed only if it was ever created.
        if (presenter != null) presenter.dropView(this);
        if (customProgressDialog != null) customProgressDialog.dismiss();
    }

    @Override
    public void initPresenter() {
        this.presenter.takeView(this);
        // The presenter's view-model type is Void, so null is the only value to pass.
        this.presenter.onLoad(null);
    }

    /**
     * Left empty; the toolbar is set up per tab by the configureToolbarFor methods.
     */
    @Override
    public void initToolbar() {

    }

    @Override
    public void showProgressBar() {
        // The dialog is created on first use and reused on later calls.
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
        }
        customProgressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        customProgressDialog.hide();
    }

    @Override
    public void initBottomNavigation() {
        addMenuItems();

        customizeBottomNavigation();

        //adds the listener
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {

                if (currentFragment == null) {
                    currentFragment = adapter.getCurrentFragment();
                }

                // Re-tapping the active tab changes nothing but still returns true.
                if (wasSelected) {
                    return true;
                }

                //need to change the current page
                viewPager.setCurrentItem(position, false);

                // If the adapter still had no current fragment, the pager switches but the
                // presenter is not told, so the toolbar keeps its previous setup.
                if (currentFragment == null) {
                    return true;
                }

                currentFragment = adapter.getCurrentFragment();

                // Configure the toolbar for the selected tab
                presenter.onTabSelected(position);

                // Returning true lets the bar mark the tapped tab as selected.
                return true;
            }
        });

        //sets the views
        viewPager.setOffscreenPageLimit(4);

        // The adapter must exist before setCurrentItem below, which may notify the tab listener
        // that reads it.
        adapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        currentFragment = adapter.getCurrentFragment();

        // Starts on the user tab and sets the toolbar for it directly; onLoad then repeats both
        // steps.
        bottomNavigation.setCurrentItem(MENU_USER_POSITION);
        presenter.onTabSelected(MENU_USER_POSITION);
    }

    @Override
    public void selectTab(int position) {
        // Only moves the bar; the pager and toolbar follow through the tab listener set in
        // initBottomNavigation.
        bottomNavigation.setCurrentItem(position);
    }

    /**
     * Titles come from the loaded literals; the order of addItem calls fixes each tab's position.
     */
    private void addMenuItems() {
        Literals literals = literalsDatasource.load();
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(literals.menuNauticalLetter, R.drawable.ic_map);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(literals.menuUser, R.drawable.ic_rudder);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(literals.menuNotifications, R.drawable.ic_notification);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(literals.menuDocument, R.drawable.ic_binoculars);

        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);
    }

    // Manages the design of the bottom navigation menu
    private void customizeBottomNavigation() {

        //colors
        bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.bottomNavigationBG));
        bottomNavigation.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.bottomNavigationAccent));
        bottomNavigation.setInactiveColor(ContextCompat.getColor(getApplicationContext(), R.color.bottomNavigationInactive));

        //always show the titles
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        bottomNavigation.setBehaviorTranslationEnabled(true);

        //do not force to tint the drawable
        bottomNavigation.setForceTint(false);

        //no colored navigation bar
        bottomNavigation.setColored(false);
    }

    @Override
    public void updateTitle(String title) {
        // Changes only the title text, not toolbar visibility.
        customToolbar.getTitle().setText(title);
    }

    @Override
    public void showToolbar() {
        customToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbar() {
        customToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolbarRightIcon() {
        customToolbar.getRightIcon().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbarRightIcon() {
        // INVISIBLE keeps the icon's layout space, unlike GONE used for the whole toolbar.
        customToolbar.getRightIcon().setVisibility(View.INVISIBLE);
    }

    @Override
    public void showToolbarLeftIcon() {
        customToolbar.getLeftIcon().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbarLeftIcon() {
        customToolbar.getLeftIcon().setVisibility(View.INVISIBLE);
    }

    @Override
    public int getPositionSelected() {
        return bottomNavigation.getCurrentItem();
    }

    /**
     * The map tab shows the left icon with a compass glyph from a string resource, hides the right
     * icon, and routes left-icon clicks to presenter.onInfoButtonPressed.
     */
    @Override
    public void configureToolbarForMapScreen() {
        customToolbar.setVisibility(View.VISIBLE);
        Literals literals = literalsDatasource.load();
        customToolbar.getLeftIcon().setText(R.string.fc_compass);
        showToolbarLeftIcon();
        hideToolbarRightIcon();
        customToolbar.getTitle().setText(literals.toolbarMapTitle);
        customToolbar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onInfoButtonPressed();
            }
        });
    }

    @Override
    public void configureToolbarForWelcomeScreen() {
        customToolbar.setVisibility(View.GONE);
    }

    /**
     * The left icon posts EventLogOutClicked and the right icon posts EventEditProfileClicked on
     * the default EventBus. The two final setText calls run last, so the left icon ends up with
     * the fc_exit text, not fc_gps_fixed.
     */
    @Override
    public void configureToolbarForProfileScreen() {
        customToolbar.setVisibility(View.VISIBLE);
        Literals literals = literalsDatasource.load();
        customToolbar.getLeftIcon().setText(R.string.fc_gps_fixed);
        showToolbarLeftIcon();
        showToolbarRightIcon();
        customToolbar.getTitle().setText(literals.toolbarProfileTitle);
        customToolbar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventLogOutClicked());
            }
        });
        customToolbar.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventEditProfileClicked());
            }
        });

        customToolbar.getLeftIcon().setText(R.string.fc_exit);
        customToolbar.getRightIcon().setText(R.string.fc_edit);
    }

    /**
     * Both icons are hidden, and the left icon's listener is replaced with a no-op so a handler
     * set by the map or profile setup does not remain attached.
     */
    @Override
    public void configureToolbarForNotificationsScreen() {
        customToolbar.setVisibility(View.VISIBLE);
        Literals literals = literalsDatasource.load();
        hideToolbarLeftIcon();
        hideToolbarRightIcon();
        customToolbar.getTitle().setText(literals.toolbarNotificationTitle);
        customToolbar.getLeftIcon().setOnClickListener(v -> {
        });
    }

    /**
     * The toolbar stays hidden, as on the welcome screen, though its title and icon state are
     * still updated; the right icon's listener is left as it was.
     */
    @Override
    public void configureToolbarForDocumentsScreen() {
        customToolbar.setVisibility(View.GONE);
        Literals literals = literalsDatasource.load();
        hideToolbarLeftIcon();
        hideToolbarRightIcon();
        customToolbar.getTitle().setText(literals.toolbarDocumentsTitle);
        customToolbar.getLeftIcon().setOnClickListener(v -> {
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and removed in onStop, so events are delivered only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        // The isRegistered check keeps unregister from being called on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onStop();
    }

    /**
     * MAIN mode delivers the event on the UI thread whatever thread posted it, so selectTab can
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventChangeTab event) {
        this.selectTab(event.getTabPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUserLogin event) {
        this.presenter.onUserLoggedIn();
    }

}
