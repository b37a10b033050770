/*
 * Shows signal points as markers on a Google map, the user's live position as a separate marker,
 * and GeoJSON overlays picked from a bottom sheet, while a MapPresenter decides what each user
 * action does. The fragment implements MapView: the presenter drives it through calls such as
 * initMapView, setUpGoogleMap, addMarkers and startUserLocationTracking, and the fragment passes
 * clicks, map gestures, dialog answers and permission results back to it. Marker ids map to
 * SignalPoints in mMarkers, so click and info-window callbacks can recover a point's data. The map
 * arrives asynchronously through onMapReady, so every method that touches mMap depends on that
 * callback having run. The EventBus subscription is live only between onStart and onStop.
 */
package apploading.android.app.screens.home.map;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import apploading.android.R;
import apploading.android.app.event.EventChangeTab;
import apploading.android.app.event.EventMapTouched;
import apploading.android.app.event.EventToggleLocationChanged;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.screens.home.map.layer.MapLayerAdapter;
import apploading.android.dialogs.DialogCallback;
import apploading.android.dialogs.DialogManager;
import apploading.android.utils.BitmapUtils;
import apploading.android.utils.PermissionsUtils;
import apploading.android.utils.RecyclerViewFactory;
import apploading.android.widget.CustomProgressDialog;
import apploading.domain.Literals;
import apploading.domain.signalpoint.LayersItem;
import apploading.domain.signalpoint.SignalPoints;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.geojson.GeoJsonFeature;
import com.google.maps.android.geojson.GeoJsonLayer;
import com.google.maps.android.geojson.GeoJsonPolygonStyle;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import io.fabric.sdk.android.services.common.SafeToast;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import timber.log.Timber;

public class MapFragment extends Fragment implements MapView
{
    /**
     * Lowest zoom centerCamera allows: a camera zoomed out further is brought in to this level,
     * and a closer zoom is kept.
     */
    public static final float INITIAL_ZOOM = 11.0f;

    /**
     * Fixed zoom used when centering on the user's own marker.
     */
    public static final float MY_LOCATION_ZOOM = 14.0f;

    public static final float MAX_ZOOM = 18.0f;

    /**
     * Filled by injection in onCreateView before initPresenter, which needs it; every user action
     * is forwarded here.
     */
    @Inject
    MapPresenter presenter;

    @Inject
    CustomProgressDialog progressDialog;

    @Inject
    LiteralsDatasource literalsDatasource;

    @Inject
    DialogManager dialogManager;

    @BindView(R.id.center_view)
    CardView centerLocationView;

    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheet;

    @BindView(R.id.map_toggle_data)
    ToggleButton btnToggleData;

    @BindView(R.id.map_clear_layers_container)
    CardView clearLayersView;

    /**
     * Assigned only in onMapReady, so it stays null until the asynchronous map load completes.
     */
    private GoogleMap mMap;

    /**
     * Created on the first location update and moved on later ones; its id keeps it out of the
     * marker-click handling, and showCenterMyLocationView shows the button only once it exists.
     */
    private Marker myPositionMarker;

    /**
     * While true, every location update animates the camera to the user's marker; setUpGoogleMap
     * sets it and the enable and disable methods flip it.
     */
    private boolean trackMyLocation;

    /**
     * Created on first use and not reset here, so positions from every addMarkers call accumulate
     * in it.
     */
    private LatLngBounds.Builder bounds;

    /**
     * Keyed by the map's marker id, so the click and info-window listeners can recover the
     * SignalPoints behind a marker.
     */
    private Map<String, SignalPoints> mMarkers = new HashMap<>();

    /**
     * The value last passed to setLocationToggle; a tap on the toggle reports this stored value to
     * the presenter, not the checked state the tap leaves on the button.
     */
    private boolean isLocationEnabled = false;

    /**
     * Set in setMenuVisibility: true only when the fragment becomes visible with its view already
     * created.
     */
    private boolean isViewShown = false;

    /**
     * The GeoJSON overlay now on the map; addGeoLayer replaces it and the clear-layers button
     * removes it.
     */
    private GeoJsonLayer layer;

    private View view;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        super.onCreateView( inflater, container, savedInstanceState );

        // The inflated view is kept and reused across view recreations
        if( view != null )
        {
            return view;
        }

        view = inflater.inflate( R.layout.fragment_map, container, false );
        ((HomeActivity) getActivity()).getComponent().inject( this );
        ButterKnife.bind( this, view );
        initPresenter();

        return view;
    }

    @Override
    public void setMenuVisibility( final boolean visible )
    {
        super.setMenuVisibility( visible );

        try
        {
            // The presenter hears about visibility only once the view exists; hiding the fragment
            // always stops location updates.
            if( visible )
            {
                if( getView() != null )
                {
                    isViewShown = true;
                    presenter.onViewVisible();
                }
                else
                {
                    isViewShown = false;
                }
            }
            else
            {
                isViewShown = false;
                stopUserLocationTracking();
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onMessageEvent( EventMapTouched event )
    {
        // Receives the gesture events posted by the camera listener in setUpGoogleMap, delivered
        // on the main thread.
        presenter.onMapPressed();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Paired with onStop, so events posted while the fragment is stopped are not delivered to
        // it.
        EventBus.getDefault().register( this );
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Checked first so unregister is only called for a subscriber that is actually registered.
        if( EventBus.getDefault().isRegistered( this ) )
        {
            EventBus.getDefault().unregister( this );
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if( presenter != null )
        {
            // Detaches the view from the presenter; location updates are then stopped in case
            // tracking is still running.
            presenter.dropView( this );
        }

        SmartLocation.with( getContext() ).location().stop();
    }

    @Override
    public void initPresenter()
    {
        // takeView must come before onLoad so the presenter has a view to call back while loading.
        presenter.takeView( this );
        presenter.onLoad( null );
    }

    @Override
    public void showProgressBar()
    {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar()
    {
        progressDialog.hide();
    }

    @Override
    public void initMapView()
    {
        // The map is a child fragment declared in the layout; getMapAsync later calls onMapReady
        // with this fragment as the callback.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById( R.id.map );
        supportMapFragment.getMapAsync( this );
    }

    @Override
    public void onMapReady( GoogleMap googleMap )
    {
        this.mMap = googleMap;
        // Lets the presenter continue with the setup steps that need a live map object.
        presenter.onMapReady();
    }

    @Override
    public void addMarkers( List<SignalPoints> signalPointsList )
    {
        // A null list leaves both the markers and the camera unchanged.
        if( signalPointsList == null )
        {
            return;
        }

        // A null entry or one with no location gets no marker; the camera is fitted to the others.
        for( SignalPoints signalPoints : signalPointsList )
        {
            if( signalPoints != null && signalPoints.getLocationPoint() != null )
            {
                LatLng pos = new LatLng( signalPoints.getLocationPoint()
                        .getLat(), signalPoints.getLocationPoint().getLng() );

                MarkerOptions options = new MarkerOptions().position( pos ).icon( BitmapUtils.getMarkerIconFromDrawable(
                        ContextCompat.getDrawable( getContext(), R.drawable.ic_map_marker ) ) ).title( signalPoints.getName() );

                // Only points with a video get this snippet in their info window, and only those
                // points react to an info-window tap in setUpGoogleMap.
                if( !TextUtils.isEmpty( signalPoints.getVideo() ) )
                {
                    options.snippet( "Modelo 3D" );
                }

                Marker marker = mMap.addMarker( options );
                // The id is the key the click listeners use to find this point again.
                mMarkers.put( marker.getId(), signalPoints );
                lazyInitBounds();
                bounds.include( options.getPosition() );
            }
        }

        // For a list of three where one has no location, two markers are added and the camera fits
        // those two; with none added the bounds builder is empty and the fit fails inside
        // centerCameraInBounds.
        centerCameraInBounds();
    }

    /**
     * Creates the bounds builder once and keeps it, so later calls add to the same bounds.
     */
    private void lazyInitBounds()
    {
        if( bounds == null )
        {
            bounds = new LatLngBounds.Builder();
        }
    }

    @Override
    public void setUpGoogleMap()
    {
        trackMyLocation = true;
        mMap.getUiSettings().setMapToolbarEnabled( false );

        mMap.setOnMarkerClickListener( new GoogleMap.OnMarkerClickListener()
        {
            @Override
            public boolean onMarkerClick( Marker marker )
            {
                // Any marker other than the user's own opens the layer bottom sheet for the point
                // stored under its id.
                if( marker == null || myPositionMarker == null || !marker.getId().equalsIgnoreCase( myPositionMarker.getId() ) )
                {
                    SignalPoints signalPoints = mMarkers.get( marker.getId() );
                    showBottomSheet( signalPoints );
                }

                // Returning false keeps the map's default marker behaviour, which centres the
                // camera on the marker and opens its info window.
                return false;
            }
        } );

        // A drag of the map by the user, not a move of the camera by the app, is a touch.
        mMap.setOnCameraMoveStartedListener( reason -> {
            if( reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE )
            {
                EventBus.getDefault().post( new EventMapTouched() );
            }
        } );

        centerLocationView.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                presenter.onCenterLocationPressed();
            }
        } );
        // Only points with a non-empty video open the 3D model; other taps are ignored.
        mMap.setOnInfoWindowClickListener( new GoogleMap.OnInfoWindowClickListener()
        {
            @Override
            public void onInfoWindowClick( Marker marker )
            {
                SignalPoints sp = mMarkers.get( marker.getId() );

                if( sp != null && !TextUtils.isEmpty( sp.getVideo() ) )
                {
                    presenter.on3DModelPressed( sp.getVideo() );
                }
            }
        } );
    }

    @Override
    public void releaseMapView()
    {
        if( mMap != null )
        {
            // Removes every marker and overlay from the map; a map that has not loaded yet is
            // skipped.
            mMap.clear();
        }
    }

    @Override
    public void showMarkerInfoWindow( Marker marker )
    {
        marker.showInfoWindow();
    }

    @Override
    public void centerCamera( LatLng position )
    {
        CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder().target( position );

        // For example a camera at zoom 8 is animated to zoom 11, while one at zoom 15 keeps 15.
        if( mMap.getCameraPosition().zoom < INITIAL_ZOOM )
        {
            cameraPositionBuilder.zoom( INITIAL_ZOOM );
        }
        else
        {
            cameraPositionBuilder.zoom( mMap.getCameraPosition().zoom );
        }

        CameraPosition cP = cameraPositionBuilder.build();
        mMap.animateCamera( CameraUpdateFactory.newCameraPosition( cP ) );
    }

    private void centerCameraInBounds()
    {
        lazyInitBounds();

        try
        {
            // Fits every accumulated marker position with padding from the dimension resource;
            // building an empty bounds, or fitting before the map has been laid out, throws and is
            // caught, leaving the camera where it was.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds( bounds.build(), getResources().getDimensionPixelSize(
                    R.dimen.map_padding_bounds_markers ) );
            mMap.animateCamera( cameraUpdate );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public void startUserLocationTracking()
    {
        // Continuous updates with navigation settings; each update creates the user's marker the
        // first time and moves it afterwards.
        SmartLocation.with( getContext() ).location().continuous().config( LocationParams.NAVIGATION ).start( new OnLocationUpdatedListener()
        {
            @Override
            public void onLocationUpdated( Location location )
            {
                LatLng myPosition = new LatLng( location.getLatitude(), location.getLongitude() );

                if( myPositionMarker == null )
                {
                    createMyLocationMarker( myPosition );
                }
                else
                {
                    updateMyLocationMarkerPosition( myPosition );
                }

                // The camera follows the user only while tracking is enabled.
                if( trackMyLocation )
                {
                    centerCameraInMyLocation();
                }
            }
        } );
    }

    @Override
    public void stopUserLocationTracking()
    {
        try
        {
            SmartLocation.with( getContext() ).location().stop();
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    private void createMyLocationMarker( LatLng latLng )
    {
        // The user's marker uses the yacht drawable tinted in the dark blue colour, unlike the
        // signal-point markers.
        MarkerOptions boatOptions = new MarkerOptions().position( latLng ).icon(
                BitmapUtils.setIconColor( getContext(), ContextCompat.getColor( getContext(), R.color.blueDark ), R.drawable.ic_yacht ) );

        myPositionMarker = mMap.addMarker( boatOptions );

        mMarkers.put( "my_position", null );
    }

    private void updateMyLocationMarkerPosition( LatLng newPosition )
    {
        myPositionMarker.setPosition( newPosition );
    }

    @Override
    public void centerCameraInMyLocation()
    {
        try
        {
            // Before the first location update myPositionMarker is null; the resulting exception
            // is caught and the camera does not move.
            mMap.animateCamera( CameraUpdateFactory.newLatLngZoom( myPositionMarker.getPosition(), MY_LOCATION_ZOOM ) );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public void enableMyLocationTracking()
    {
        trackMyLocation = true;
    }

    @Override
    public void disableMyLocationTracking()
    {
        trackMyLocation = false;
    }

    @Override
    public void showCenterMyLocationView()
    {
        // The center-on-me button appears only once the user's marker exists.
        if( myPositionMarker != null )
        {
            centerLocationView.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public void hideCenterMyLocationView()
    {
        centerLocationView.setVisibility( View.GONE );
    }

    @Override
    public void showBottomSheet( SignalPoints signalPoints )
    {
        final View sheetView = LayoutInflater.from( getContext() ).inflate( R.layout.view_map_layers, bottomSheet, false );
        final SuperRecyclerView recyclerView = (SuperRecyclerView) sheetView.findViewById( R.id.recycler_view );
        RecyclerViewFactory.setupRecyclerView( getContext(), recyclerView.getRecyclerView(), RecyclerViewFactory.MAP_LAYERS );

        // With no point or no layers the sheet is never shown.
        if( signalPoints == null || signalPoints.getLayers() == null || signalPoints.getLayers().isEmpty() )
        {
            return;
        }

        // Copied so the adapter and the selection callback index the same fixed list.
        final List<LayersItem> layers = new ArrayList<>( signalPoints.getLayers() );

        MapLayerAdapter adapter = new MapLayerAdapter( layers, new MapLayerAdapter.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected( int position )
            {
                try
                {
                    // The presenter turns the chosen layer into GeoJSON; a null result shows the
                    // error literal and closes the sheet without changing the map.
                    JSONObject json = presenter.getJsonFromPosition( layers.get( position ) );

                    if( json != null )
                    {
                        addGeoLayer( json );
                        showClearLayersView();
                        bottomSheet.dismissSheet();
                    }
                    else
                    {
                        Timber.e( "Error loading geojson file" );
                        SafeToast.makeText( getContext(), literalsDatasource.load().mapLayerLoadError, Toast.LENGTH_SHORT ).show();
                        bottomSheet.dismissSheet();
                    }
                }
                catch( Exception e )
                {
                    e.printStackTrace();
                    SafeToast.makeText( getContext(), literalsDatasource.load().mapLayerLoadError, Toast.LENGTH_SHORT ).show();
                }
            }
        } );

        recyclerView.setAdapter( adapter );
        // The map stays undimmed while the sheet is open.
        bottomSheet.setShouldDimContentView( false );
        bottomSheet.showWithSheetView( sheetView );
    }

    private void showClearLayersView()
    {
        clearLayersView.setVisibility( View.VISIBLE );

        // Tapping removes the current overlay from the map and hides this button; the layer field
        // keeps its reference.
        clearLayersView.setOnClickListener( view -> {
            if( layer != null )
            {
                layer.removeLayerFromMap();
                hideClearLayersView();
            }
        } );
    }

    private void hideClearLayersView()
    {
        clearLayersView.setVisibility( View.GONE );
    }

    private void addGeoLayer( JSONObject json )
    {
        // Only one overlay is on the map at a time: the previous one is removed first.
        if( layer != null )
        {
            layer.removeLayerFromMap();
        }

        layer = new GeoJsonLayer( mMap, json );
        // Styles are set before addLayerToMap so the polygons are drawn with them from the start.
        customizeLayerPropertyColors();
        layer.addLayerToMap();
    }

    private void customizeLayerPropertyColors()
    {
        // Every feature gets the same fill and stroke colours from resources and a stroke width of
        // 2.
        for( GeoJsonFeature feature : layer.getFeatures() )
        {
            GeoJsonPolygonStyle polygonStyle = new GeoJsonPolygonStyle();
            polygonStyle.setFillColor( ContextCompat.getColor( getContext(), R.color.mapLayerFillColor ) );
            polygonStyle.setStrokeColor( ContextCompat.getColor( getContext(), R.color.mapLayerStrokeColor ) );
            polygonStyle.setStrokeWidth( 2.0f );
            feature.setPolygonStyle( polygonStyle );
        }
    }

    @Override
    public void showLocationSettingsDisabledDialog()
    {
        Literals literals = literalsDatasource.load();

        // OK asks the presenter to open the location settings; cancel does nothing.
        dialogManager.showDialog( getActivity(), literals.mapLocationTitle, literals.mapLocationSettingsInfo, getString( android.R
                .string.ok ), getString( android.R.string.cancel ), new DialogCallback()
        {
            @Override
            public void onPositiveButtonPressed()
            {
                presenter.onOpenLocationSettingsSelected();
            }

            @Override
            public void onCancelButtonPressed()
            {

            }
        } );
    }

    @Override
    public void showLocationPermissionNotGrantedDialog()
    {
        // Requests fine location with this fragment as the listener, so the result arrives in
        // onPermissionGranted or onPermissionDenied.
        PermissionsUtils.requestRuntimePermission( getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, this );
    }

    @Override
    public void showWarningLocationOn( String title, String message )
    {
        dialogManager.showDialog( getActivity(), title, message, getResources().getString( R.string.ok ), getResources().getString( R
                .string.cancel ), new DialogCallback()
        {
            @Override
            public void onPositiveButtonPressed()
            {
                // Confirming lets the presenter change the tracking state.
                presenter.changeGeoTrackingEnabledState();
            }

            @Override
            public void onCancelButtonPressed()
            {
                // Cancelling turns the toggle back off and leaves tracking unchanged.
                setLocationToggle( false );
            }
        } );
    }

    @Override
    public void showWarningLocationOff( String title, String message )
    {
        dialogManager.showDialog( getActivity(), title, message, getResources().getString( R.string.ok ), getResources().getString( R
                .string.cancel ), new DialogCallback()
        {
            @Override
            public void onPositiveButtonPressed()
            {
                presenter.changeGeoTrackingEnabledState();
            }

            @Override
            public void onCancelButtonPressed()
            {
                // Cancelling turns the toggle back on and leaves tracking unchanged.
                setLocationToggle( true );
            }
        } );
    }

    @Override
    public void setLocationToggle( boolean isLocationEnabled )
    {
        // Keeps the button and the stored flag in step, since the click listener reads the flag.
        btnToggleData.setChecked( isLocationEnabled );
        this.isLocationEnabled = isLocationEnabled;
    }

    @Override
    public void initView()
    {
        btnToggleData.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                presenter.onShareLocationButtonPressed( isLocationEnabled );
            }
        } );
    }

    @Override
    public void gotoWelcomeScreen()
    {
        // Asks the host, through the event bus, to switch to the user-position tab.
        EventBus.getDefault().post( new EventChangeTab( HomeActivity.MENU_USER_POSITION ) );
    }

    /**
     * Bound to location_view through the view binding, which drops rapid repeat clicks.
     */
    @OnClick( R.id.location_view )
    public void onViewClicked()
    {
        presenter.onMyLocationButtonPressed();
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onMessageEvent( EventToggleLocationChanged event )
    {
        // Re-syncs the toggle with the presenter's state whenever another screen reports a change.
        setLocationToggle( presenter.getLocationToggleState() );
    }

    @Override
    public void onPermissionGranted( PermissionGrantedResponse response )
    {
        presenter.onLocationPermissionGranted();
    }

    @Override
    public void onPermissionDenied( PermissionDeniedResponse response )
    {

    }

    @Override
    public void onPermissionRationaleShouldBeShown( PermissionRequest permission, PermissionToken token )
    {
        // Continues the request without showing a rationale, so the system permission dialog
        // appears again.
        token.continuePermissionRequest();
    }
}
