/*
 * Runs the home screen's logic for a HomeView. onLoad needs a view already taken through the
 * Presenter base; it sets up navigation, puts the bar and toolbar on the user tab and starts media
 * downloads for stored signal point layers, asking for storage permissions first. onTabSelected
 * maps a tab index to one toolbar setup, choosing welcome or profile on the user tab by whether a
 * session token is stored. After login it registers the device's Firebase token with the backend
 * and stores whether that succeeded.
 */
package apploading.android.app.screens.home;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import apploading.android.BuildConfig;
import apploading.android.app.api.interactor.PostSubscribeDevice;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;
import apploading.android.utils.DownloadUtils;
import apploading.android.utils.PermissionsUtils;
import apploading.domain.devices.SubscribeRequest;
import apploading.domain.signalpoint.LayersItem;
import apploading.domain.signalpoint.SignalPoints;

import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends Presenter<HomeView, Void> {

    /**
     * Cached by onLoad; onTabSelected dereferences it, so calling that before onLoad throws a
     * NullPointerException.
     */
    private HomeView view;
    private LiteralsDatasource literalsDatasource;
    private Context context;
    private ScreenDirector screenDirector;
    private Datastore datastore;
    // Firebase
    private PostSubscribeDevice postSubscribeDevice;
    private OkHttpClient okHttpClient;

    @Inject
    public HomePresenter(Context context, LiteralsDatasource literalsDatasource, ScreenDirector screenDirector, Datastore datastore, PostSubscribeDevice postSubscribeDevice, OkHttpClient okHttpClient) {
        this.context = context;
        this.literalsDatasource = literalsDatasource;
        this.screenDirector = screenDirector;
        this.datastore = datastore;
        this.postSubscribeDevice = postSubscribeDevice;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public void onLoad(Void viewModel) {
        this.view = getView();
        // onLoad is valid only after takeView; without a view it fails hard instead of doing
        // partial setup.
        if (view == null) {
            throw new RuntimeException("null view");
        }

        view.initToolbar();
        view.initBottomNavigation();
        // The bar and the toolbar end up on the user tab after load.
        view.selectTab(HomeActivity.MENU_USER_POSITION);
        this.onTabSelected(HomeActivity.MENU_USER_POSITION);

        // Starts downloads only after the UI is set up.
        this.downloadLayerFiles();
    }

    private void downloadLayerFiles() {

        // Both write and read storage permissions must already be granted to download at once;
        // otherwise they are requested through the current activity from the screen director.
        if (PermissionsUtils.checkExternalPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionsUtils.checkExternalPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            this.beginDownload();
        } else {
            PermissionsUtils.requestReadWritePermissions(this.screenDirector.getActivityContextOwner().getActivity(),
                    new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Downloads only when every requested permission was granted; if any
                            // is denied nothing is downloaded and there is no retry here.
                            if (report.areAllPermissionsGranted()) {
                                beginDownload();
                            }
                        }

                        // Continuing the token, rather than cancelling it, lets the permission
                        // request go ahead after a rationale instead of being dropped.
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                       PermissionToken token) {
                            // Keep asking for permission until is granted
                            token.continuePermissionRequest();
                        }
                    });
        }

    }

    private void beginDownload() {

        // A missing stored list means nothing is downloaded; otherwise every layer of every signal
        // point is checked and downloaded if needed, all on the calling thread.
        List<SignalPoints> pointsList = this.datastore.signalPointsList().get();

        if (pointsList != null) {
            for (SignalPoints points : pointsList) {
                List<LayersItem> layersItems = points.getLayers();
                for (LayersItem layersItem : layersItems) {
                    DownloadUtils.checkAndDownloadMediasForLayersItem(layersItem, datastore, context, okHttpClient);
                }
            }
        }


    }

    @Override
    public void onDroppingView() {
    }

    /**
     * Positions outside 0 to 3 match no case and leave the toolbar unchanged. For example,
     * position 1 with no stored session token hides the toolbar, and position 1 with a token shows
     * the profile toolbar.
     */
    public void onTabSelected(int tabPosition) {

        switch (tabPosition) {
            case HomeActivity.MENU_MAP_POSITION:
                this.view.configureToolbarForMapScreen();
                break;

            case HomeActivity.MENU_USER_POSITION:
                // get(null) returns null when no token is stored; TextUtils.isEmpty treats null
                // and an empty string alike, so both mean not logged in.
                if (TextUtils.isEmpty(this.datastore.sessionToken().get(null))) {
                    this.view.configureToolbarForWelcomeScreen();
                } else {
                    this.view.configureToolbarForProfileScreen();
                }
                break;

            case HomeActivity.MENU_NOTIFICATIONS_POSITION:
                this.view.configureToolbarForNotificationsScreen();
                break;

            case HomeActivity.MENU_DOCUMENTS_POSITION:
                this.view.configureToolbarForDocumentsScreen();
                break;
        }
    }

    public void subscribeDevice() {

        // Returns without sending a request if Firebase has no token yet.
        String deviceToken = FirebaseInstanceId.getInstance().getToken();

        if (TextUtils.isEmpty(deviceToken))
            return;

        // Configure the request data
        SubscribeRequest subscribeRequest = new SubscribeRequest.Builder()
                .withUserId(this.datastore.loginResponse().get().getUserId())
                .withToken(deviceToken)
                .withPlatform("android")
                .withAppVersion(Integer.toString(BuildConfig.VERSION_CODE))
                .withLanguage(Locale.getDefault().getLanguage())
                .withTopicName("signalsxxi")
                .build();

        // execute
        this.postSubscribeDevice.execute(subscribeRequest, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The flag is true only on a successful response; the interactor sends an error
                // status to onFailure.
                if (datastore != null)
                    datastore.isUserSubscribed().put(true);
            }

            // A network error also records the device as not subscribed, overwriting any earlier
            // true value.
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (datastore != null)
                    datastore.isUserSubscribed().put(false);
            }
        });
    }

    // Observer event handlers
    public void onUserLoggedIn() {
        // Ignores the login event when no view is attached, so no subscription is sent after the
        // screen is gone.
        if (!this.hasView()) return;
        // Subscribe user
        this.subscribeDevice();
    }


    /**
     * Opens a fixed help page in the web view screen through the screen director.
     */
    public void onInfoButtonPressed() {
        this.screenDirector.gotoWebViewScreen("https://info.example/help");
    }
}
