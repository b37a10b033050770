/*
 * Drives the map screen. On load it reads the stored geo-tracking flag and asks the view to build
 * the map and show the share-location toggle, and once the map is ready it draws markers for the
 * stored signal points. Visibility callbacks start or stop user-location tracking after checking
 * device location settings and fine-location permission, and show a dialog when either is missing.
 * The share-location toggle goes through a confirmation warning and then a server patch. The
 * patch's Boolean reply is written to the store, mirrored on the toggle, used to start or stop the
 * geo-tracking service, and announced on the default EventBus.
 */
package apploading.android.app.screens.home.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import apploading.android.app.api.interactor.PatchLocationToggle;
import apploading.android.app.event.EventToggleLocationChanged;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ActivityContextOwner;
import apploading.android.director.ScreenDirector;
import apploading.android.utils.DownloadUtils;
import apploading.android.utils.JSONUtils;
import apploading.android.utils.LocationUtils;
import apploading.android.utils.PermissionsUtils;
import apploading.domain.Literals;
import apploading.domain.signalpoint.LayersItem;
import apploading.domain.signalpoint.SignalPoints;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MapPresenter extends Presenter<MapView, Void>{

    private Context context;
    private Datastore datastore;
    private ActivityContextOwner activityContextOwner;
    private PatchLocationToggle patchLocationToggle;
    private LiteralsDatasource literalsDatasource;
    private ScreenDirector screenDirector;

    /**
     * Cached copy of the stored geo-tracking flag, false when nothing is stored; it is refreshed
     * in onLoad and onViewVisible, while the patch callback works with its own local of the same
     * name.
     */
    private boolean geoTrackingEnabled;

    @Inject
    public MapPresenter(Context context, Datastore datastore, ActivityContextOwner activityContextOwner, PatchLocationToggle patchLocationToggle, LiteralsDatasource literalsDatasource, ScreenDirector screenDirector) {
        this.context = context;
        this.datastore = datastore;
        this.activityContextOwner = activityContextOwner;
        this.patchLocationToggle = patchLocationToggle;
        this.literalsDatasource = literalsDatasource;
        this.screenDirector = screenDirector;
    }

    /**
     * A view must already be attached, otherwise this throws RuntimeException; the map is
     * initialised before the rest of the view and before the toggle is set from the stored flag.
     */
    @Override
    public void onLoad(Void args) {
        MapView view = this.getView();
        if (view == null) {
            throw new RuntimeException("null view");
        }

        geoTrackingEnabled = datastore.geoTrackingEnabled().get(false);

        view.initMapView();
        view.initView();
        view.setLocationToggle(geoTrackingEnabled);
    }

    /**
     * Lets the view release its map resources while it is being detached; does nothing if no view
     * is attached.
     */
    @Override
    public void onDroppingView() {
        if(this.getView() != null){
            this.getView().releaseMapView();
        }
    }

    /**
     * Configures the map first and then adds one set of markers built from the stored signal-point
     * list.
     */
    public void onMapReady() {
        if (this.getView() == null) return;

        // Layers
        List<SignalPoints> list = datastore.signalPointsList().get();
        this.getView().setUpGoogleMap();
        this.getView().addMarkers(list);

    }


    /**
     * Touching the map stops the camera following the user and shows the control that brings
     * following back.
     */
    public void onMapPressed() {
        if (this.getView() == null) return;
        this.getView().disableMyLocationTracking();
        this.getView().showCenterMyLocationView();
    }


    /**
     * Reverse of onMapPressed: following resumes, the re-centre control is hidden and the camera
     * moves to the user's position.
     */
    public void onCenterLocationPressed() {
        if (this.getView() == null) return;
        this.getView().enableMyLocationTracking();
        this.getView().hideCenterMyLocationView();
        this.getView().centerCameraInMyLocation();
    }


    public void onViewVisible() {
        if (this.getView() == null) return;

        // If device location is off, only the settings dialog is shown and neither tracking nor
        // the toggle is touched.
        if(checkForLocationSettings()){

            // Tracking starts only with fine-location permission, but the toggle below is
            // refreshed either way.
            if(checkForLocationPermissionGranted()){
                this.getView().startUserLocationTracking();
            }

            geoTrackingEnabled = datastore.geoTrackingEnabled().get(false);

            String loginSessionToken = datastore.sessionToken().get();
            // The toggle shows on only with a non-empty session token and a true stored flag; for
            // example, no token with the flag true still shows off.
            if (TextUtils.isEmpty(loginSessionToken) || !geoTrackingEnabled) {
                this.getView().setLocationToggle(false);
            } else {
                this.getView().setLocationToggle(true);
            }
        }
    }

    /**
     * Shows the permission dialog as a side effect when permission is missing; it needs an
     * attached view, which onViewVisible checks before calling it.
     */
    private boolean checkForLocationPermissionGranted() {
        if(!PermissionsUtils.checkExternalPermission(activityContextOwner.get(), Manifest.permission.ACCESS_FINE_LOCATION)){
            this.getView().showLocationPermissionNotGrantedDialog();
            return false;
        }
        return true;
    }

    /**
     * Shows the location-settings dialog as a side effect when location is off, and returns the
     * same result it tested.
     */
    private boolean checkForLocationSettings() {
        boolean locationEnabled = LocationUtils.isLocationEnabled(activityContextOwner.get());

        if(!locationEnabled){
            this.getView().showLocationSettingsDisabledDialog();
        }
        return locationEnabled;
    }

    public void onViewNotVisible() {
        if (this.getView() == null) return;

        this.getView().stopUserLocationTracking();
    }


    /**
     * Opens the system location-source settings screen with request code 0.
     */
    public void onOpenLocationSettingsSelected() {
        activityContextOwner.getActivity().startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
    }

    public void onOpenAppPermissionsSelected() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets this app's details page through a package-scheme URI built from the context's
        // package name.
        i.setData(Uri.fromParts("package", activityContextOwner.get().getPackageName(), null));
        activityContextOwner.getActivity().startActivity(i);
    }


    /**
     * Sends a toggle request for the stored user id while a progress bar is shown. The request
     * carries no target value, so the server's Boolean reply becomes the new state.
     */
    private void patchLocationToggle() {
        if(!hasView()){
            return;
        }

        getView().showProgressBar();

        // Assumes a stored login response.
        patchLocationToggle.execute(datastore.loginResponse().get().getUserId(), new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // The store, the service and the event follow the server even when the view has
                // gone.
                if(hasView()){
                    getView().hideProgressBar();
                }

                // The reply is persisted first and then read back, so the toggle, the service
                // start or stop, and the event all use the same stored value.
                datastore.geoTrackingEnabled().put(response.body().booleanValue());
                boolean geoTrackingEnabled = datastore.geoTrackingEnabled().get(false);
                if(hasView()){
                    getView().setLocationToggle(geoTrackingEnabled);
                }

                if(geoTrackingEnabled){
                    screenDirector.startGeoTrackingService();
                }else{
                    screenDirector.stopGeoTrackingService();
                }

                EventBus.getDefault().post(new EventToggleLocationChanged());
            }

            // The stored flag is unchanged on failure, so the toggle is reset to it, undoing the
            // switch shown on screen; nothing happens without a view.
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                if(!hasView()){
                    return;
                }

                getView().hideProgressBar();

                getView().setLocationToggle(datastore.geoTrackingEnabled().get(false));
            }
        });
    }


    /**
     * geoTrackingEnabled is the toggle's current state: true asks the user to confirm turning
     * location off, and false asks them to confirm turning it on, with texts from the loaded
     * literals. Only a null token counts as logged out here; that case forces the toggle off and
     * opens the welcome screen.
     */
    public void onShareLocationButtonPressed(boolean geoTrackingEnabled) {
        Literals literals = literalsDatasource.load();
        String loginSessionToken = datastore.sessionToken().get();
        if (loginSessionToken != null) {
            if (geoTrackingEnabled) {
                getView().showWarningLocationOff(literals.alertDisableLocationTitle, literals.alertDisableLocation);
            } else {
                getView().showWarningLocationOn(literals.alertEnableLocationTitle, literals.alertEnableLocation);
            }
        } else {
            this.getView().setLocationToggle(false);
            this.getView().gotoWelcomeScreen();
        }
    }

    /**
     * Called once the change is confirmed; it runs the server patch.
     */
    public void  changeGeoTrackingEnabledState() {
        patchLocationToggle();
    }

    /**
     * Reads the store directly rather than the cached field.
     */
    public boolean getLocationToggleState() {
        return datastore.geoTrackingEnabled().get(false);
    }

    public void onLocationPermissionGranted() {
        this.getView().startUserLocationTracking();
        this.getView().enableMyLocationTracking();
    }

    public void onMyLocationButtonPressed() {
    }


    /**
     * Builds the layer's file path with DownloadUtils from the store and the layer, then parses
     * that file as a JSON object. Any exception is printed and null is returned, so callers must
     * handle null. The log line runs only after a successful parse.
     */
    public JSONObject getJsonFromPosition(LayersItem mLayer){
        JSONObject json = null;

        try {
            json = JSONUtils.getJSONObjectFromFile(DownloadUtils.getLayerFilePath(datastore, mLayer));
            Timber.d(String.format("Loading layer from -> %s (%s)", DownloadUtils.getLayerFilePath(datastore, mLayer), mLayer.getName()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Opens the given model URL in the web-view screen.
     */
    public void on3DModelPressed(String modelUrl) {

        screenDirector.gotoWebViewScreen(modelUrl);
    }
}
