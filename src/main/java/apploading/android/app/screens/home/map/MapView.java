/*
 * Contract the map presenter drives: map lifecycle, markers, following and centring on the user,
 * the share-location toggle, dialogs, warnings and navigation. Because it extends
 * OnMapReadyCallback and Dexter's PermissionListener, an implementation also receives the
 * map-ready callback and permission results directly.
 */
package apploading.android.app.screens.home.map;

import apploading.android.base.mvp.BaseView;
import apploading.domain.signalpoint.SignalPoints;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public interface MapView extends BaseView, OnMapReadyCallback, PermissionListener {

    void initMapView();

    void initView();

    void releaseMapView();

    void setUpGoogleMap();

    void addMarkers(List<SignalPoints> list);

    /**
     * Together with enableMyLocationTracking, this switches whether the camera follows the user.
     * That is separate from start/stopUserLocationTracking, which the presenter ties to visibility
     * and permission.
     */
    void disableMyLocationTracking();

    void setLocationToggle(boolean value);

    void startUserLocationTracking();

    void enableMyLocationTracking();

    void centerCamera(LatLng position);

    void showCenterMyLocationView();

    void hideCenterMyLocationView();

    void showMarkerInfoWindow(Marker marker);

    void showBottomSheet(SignalPoints signalPoints);

    void centerCameraInMyLocation();

    void showLocationSettingsDisabledDialog();

    void showLocationPermissionNotGrantedDialog();

    void stopUserLocationTracking();

    void gotoWelcomeScreen();

    void showWarningLocationOn(String title, String alertEnableLocation);

    void showWarningLocationOff(String title, String alertDisableLocation);
}
