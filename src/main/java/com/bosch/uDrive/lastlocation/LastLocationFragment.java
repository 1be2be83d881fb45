/*
 * Shows the vehicle's last known position as address text, a timestamp and a map marker, or else
 * one of three error panels. The fragment injects itself in onCreate(), then binds views and
 * attaches the presenter in onCreateView(). On every resume it asks the presenter to reload. The
 * presenter calls back into the show methods, which switch visibility among the map body, the
 * error body and the three buttons. A receiver for location mode broadcasts triggers the same
 * reload, and button clicks go to the presenter, which may call openNavigation() or a track method
 * back.
 */
package com.bosch.uDrive.lastlocation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bosch.uDrive.App;
import com.bosch.uDrive.R;
import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.resources.Analytics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Last location fragment displays the last known location of the vehicle. If no location is available, location is
 * inactive or the App user has no access to location, then the fragment informs user about that.
 */
public class LastLocationFragment extends Fragment implements LastLocationContract.View2 {

    @BindString(R.string.home_card_vehicle_position_indicator)
    String mDatePrefix;
    @BindView(R.id.fg_last_location_street)
    TextView mStreet;
    @BindView(R.id.fg_last_location_place)
    TextView mPlace;
    @BindView(R.id.fg_last_location_button_navigation)
    TextView mNavigation;
    @BindView(R.id.fg_last_location_button_activate)
    TextView mActivateLocation;
    @BindView(R.id.fg_last_location_button_allow)
    TextView mAllowLocation;
    @BindView(R.id.fg_last_location_date)
    TextView mDate;
    @BindView(R.id.fg_last_location_body_maps)
    View mBodyMaps;
    @BindView(R.id.fg_last_location_body_error)
    View mBodyError;
    @BindView(R.id.fg_last_location_marker_text)
    TextView mMarkerText;
    @BindView(R.id.fg_last_location_error_text)
    TextView mErrorText;
    /**
     * Set by the members injector in onCreate(); each injection yields a new presenter instance.
     */
    LastLocationContract.Presenter presenter;
    IntentLauncher analytics;
    /**
     * Built in onCreateView() from a string resource pattern and the default locale, so it must
     * exist before showLocationDetails() runs.
     */
    DateFormat dateFormat;
    /**
     * Looked up as a child fragment inside the inflated layout, so it is only available after
     * onCreateView().
     */
    SupportMapFragment mapFragment;
    /**
     * Created once per fragment instance and reused. It is registered in onResume() and
     * unregistered in onPause(), and each broadcast reloads the location.
     */
    private BroadcastReceiver locationModeReceiver;
    /**
     * Used only to resolve the theme attribute for the map marker image.
     */
    Analytics permissionChecker;
    private Unbinder unbinder;
    private static final int dateTimeFormatResId = R.string.home_card_vehicle_position_date_time_format;
    /**
     * Cached marker image, created on the first map callback and reused for later loads.
     */
    private BitmapDescriptor marker;


    /**
     * Resolves the R.attr.mapsMarker theme attribute against the current activity to a drawable
     * resource id for BitmapDescriptorFactory.fromResource().
     */
    private int createMarkerIcon() {
        final Analytics helper = permissionChecker;
        return helper.resolveAttribute(getActivity(), R.attr.mapsMarker);
    }


    private void showLocationDetails(final VehicleLocation location) {
        // The timestamp goes through the format built in onCreateView(), and the result fills the
        // placeholder of the mDatePrefix format string.
        final String dateString = dateFormat.format(location.getTimestamp());
        mStreet.setText(location.getStreet());
        mPlace.setText(location.getPlace());
        mDate.setText(String.format(mDatePrefix, dateString));
    }

    /**
     * Show the Google map tile with a marker on the provided location.
     * @param location Vehicle location to be displayed on the map tile with a marker.
     */
    private void showMap(final VehicleLocation location) {
        final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The options get their icon only inside the ready callback, where the cached descriptor
        // is created.
        final MarkerOptions marker = new MarkerOptions().position(latLng);

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap map) {

                // The local marker shadows the field. LastLocationFragment.this.marker is the
                // cached descriptor, while plain marker is the MarkerOptions.
                if (LastLocationFragment.this.marker == null) {
                    LastLocationFragment.this.marker = BitmapDescriptorFactory.fromResource(createMarkerIcon());
                }

                marker.icon(LastLocationFragment.this.marker);

                // Clearing first removes the marker of any earlier load, so repeated reloads leave
                // a single marker.
                map.clear();
                map.getUiSettings().setCompassEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);

                map.addMarker(marker);
                // Zoom 15 centres on the vehicle at street level, and moveCamera jumps there
                // without animation.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                     final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_last_location, container, false);
        unbinder = ButterKnife.bind(this, view);

        dateFormat = new SimpleDateFormat(getString(dateTimeFormatResId), Locale.getDefault());
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fg_last_location_map);

        // The presenter is attached only after binding, because its callbacks write to the bound
        // views. onDestroyView() detaches it before unbinding.
        presenter.bind(this);
        return view;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the activity's application to be the App class; injection needs its
        // AppComponent.
        final App app = (App) getActivity().getApplication();
        // Injection runs before onCreateView(), which already uses the presenter.
        DaggerLastLocationComponent.builder()
                .setApplicationComponent(app.getAppComponent())
                .build()
                .inject(this);

        locationModeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                presenter.loadLocation();
            }
        };
    }

    @Override
    public void showLocation(final VehicleLocation location) {
        showLocationDetails(location);
        showMap(location);
    }

    @Override
    public void showNoLocation() {
        // Each error state hides the map body and date and shows the error body. Here navigation
        // stays visible but disabled, so the button cannot act without a location.
        mBodyMaps.setVisibility(View.GONE);
        mActivateLocation.setVisibility(View.GONE);
        mAllowLocation.setVisibility(View.GONE);
        mDate.setVisibility(View.GONE);
        mNavigation.setVisibility(View.VISIBLE);
        mNavigation.setEnabled(false);
        mBodyError.setVisibility(View.VISIBLE);
        mMarkerText.setText(R.string.home_card_vehicle_marker_text_no_location);
        mErrorText.setText(R.string.home_card_vehicle_text_no_location);
    }

    @Override
    public void openNavigation(final VehicleLocation location) {
        // The label joins street and place with a comma, so street "Main St" and place
        // "Springfield" give "Main St, Springfield". It is passed to openMapLocation with the
        // coordinates.
        analytics.openMapLocation(
                getContext(),
                location.getStreet() + ", " + location.getPlace(),
                location.getLatitude(),
                location.getLongitude());
    }

    @Override
    public void showInactive() {
        // Location services off: only the activate button is offered.
        mBodyMaps.setVisibility(View.GONE);
        mNavigation.setVisibility(View.GONE);
        mAllowLocation.setVisibility(View.GONE);
        mDate.setVisibility(View.GONE);
        mActivateLocation.setVisibility(View.VISIBLE);
        mBodyError.setVisibility(View.VISIBLE);
        mMarkerText.setText(R.string.home_card_vehicle_marker_text_not_active);
        mErrorText.setText(R.string.home_card_vehicle_position_negative_locationtracking_inactive_text);
    }

    @Override
    public void showNoAccess() {
        // Permission missing: only the allow button is offered.
        mBodyMaps.setVisibility(View.GONE);
        mNavigation.setVisibility(View.GONE);
        mActivateLocation.setVisibility(View.GONE);
        mDate.setVisibility(View.GONE);
        mAllowLocation.setVisibility(View.VISIBLE);
        mBodyError.setVisibility(View.VISIBLE);
        mMarkerText.setText(R.string.home_card_vehicle_marker_text_no_access);
        mErrorText.setText(R.string.home_card_vehicle_position_location_right_disabled_text);
    }


    @Override
    public void showLocationContent() {
        // Reverses the error states and re-enables navigation, which showNoLocation() disabled.
        mBodyError.setVisibility(View.GONE);
        mActivateLocation.setVisibility(View.GONE);
        mAllowLocation.setVisibility(View.GONE);
        mDate.setVisibility(View.VISIBLE);
        mBodyMaps.setVisibility(View.VISIBLE);
        mNavigation.setVisibility(View.VISIBLE);
        mNavigation.setEnabled(true);
    }

    @Override
    public void trackLocationShown() {
        // Opens the location settings through the IntentLauncher; it is reached from the activate
        // button via presenter.activateLocation().
        analytics.openLocationSettings(getContext());
    }


    @Override
    public void trackLocationHidden() {
        // Opens the app settings through the IntentLauncher; it is reached from the allow button
        // via presenter.allowLocation().
        analytics.openAppSettings(getContext());
    }


    @Override
    public void onDestroyView() {
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location is reloaded on every onResume(), so changes made while the fragment was away
        // are shown.
        presenter.loadLocation();
        // MODE_CHANGED_ACTION is broadcast when the device location mode changes. Toggling
        // location services while this screen is visible therefore updates the card without
        // another resume.
        getActivity().registerReceiver(locationModeReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must pair with the registration in onResume(). Android throws IllegalArgumentException
        // when unregistering a receiver that is not registered.
        getActivity().unregisterReceiver(locationModeReceiver);
    }

    @OnClick(R.id.fg_last_location_button_navigation)
    void clickNavigation() {
        presenter.navigate();
    }


    @OnClick(R.id.fg_last_location_button_activate)
    void clickActivate() {
        presenter.activateLocation();
    }


    @OnClick(R.id.fg_last_location_button_allow)
    void clickAllow() {
        presenter.allowLocation();
    }


}
