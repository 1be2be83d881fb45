/*
 * Runs a map screen where the user pans the map beneath a fixed marker image and saves the map
 * centre as a charging location. onCreate injects dependencies, binds the presenter and passes it
 * the location id from the intent, which is -1 when none was given. It also requests the map
 * asynchronously. When the map arrives, onMapReady stores it, configures it and asks the presenter
 * to load locations. The presenter then calls back through the View2 methods to move the camera,
 * draw markers, set the title, open the naming screen, close the screen or show the demo dialog.
 * The save menu item sends the camera target to the presenter.
 */
package com.bosch.uDrive.charging_location.choose;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.charging_location.name.NameChargingLocationActivity;
import com.bosch.uDrive.dialog.MessageDialogFragment;
import com.bosch.uDrive.model.Location;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import timber.log.Timber;

/**
 * Activity for choosing a location on a map.
 *
 */
public class ChooseLocationActivity extends AbstractToolbarActivity implements ChooseLocationContract.View2, OnMapReadyCallback {
  @BindView (R.id.activity_choose_location_marker)
  ImageView mMarkerImageView;

  private GoogleMap googleMap;
  private BitmapDescriptor markerIcon;

  /**
   * The {@link ChooseLocationContract.Presenter}.
   */
  ChooseLocationContract.Presenter presenter;
  Analytics colorResolver;

    /**
     * Passes -1, which the presenter reads as "no existing location", so the map opens on the
     * vehicle's last position and saving creates a new record.
     */
    public static Intent createIntent(final Context context) {
      return createIntentForLocation(context, -1);
    }

    /**
     * The id is stored under "arg_location_id", the same key onCreate reads back with a default of
     * -1. An existing id makes the map open on that location, and saving then updates it.
     */
    public static Intent createIntentForLocation(final Context context, long locationId) {
      final Intent intent = new Intent(context, ChooseLocationActivity.class);
      intent.putExtra("arg_location_id", locationId);
      return intent;
    }


  /**
   * Resolves the otherMapsMarker theme attribute against this activity's theme. showLocations
   * passes the result to defaultMarker as the marker hue.
   */
  private int getOtherMapsMarkerColor() {
    return colorResolver.getAttributeValue(this, R.attr.otherMapsMarker);
  }

  @Override
  public void moveCamera(final double latitude, final double longitude) {
    // Every jump uses the same fixed zoom of 15. googleMap is only set in onMapReady, and in the
    // shown flow the presenter calls this only after loadLocations, which onMapReady triggers.
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15.0f));
  }

  @Override
  public void openNameScreen(final long locationId) {
    startActivity(NameChargingLocationActivity.newIntent(this, locationId));
  }

  @Override
  public void onMapReady(final GoogleMap googleMap) {
    Timber.d("onMapReady");
    mMarkerImageView.setVisibility(View.VISIBLE);
    // Shift the marker up by half its height so its tip points at the map centre.
    final float markerTranslation = (float) mMarkerImageView.getHeight() / -2;
    // For example, a 48 px tall marker image is moved up by 24 px.
    mMarkerImageView.setTranslationY(markerTranslation);

    // Stored before loadLocations below so that the presenter's callbacks, which draw markers and
    // move the camera, find a map.
    this.googleMap = googleMap;

    // The my-location layer is turned on only if fine location permission is already granted.
    // Otherwise the map works without it.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      this.googleMap.setMyLocationEnabled(true);
    }
    final UiSettings mapSettings = this.googleMap.getUiSettings();
    mapSettings.setZoomControlsEnabled(false);
    mapSettings.setMyLocationButtonEnabled(false);

    // Locations are requested only here, once the map exists, so showLocations and moveCamera can
    // use googleMap.
    presenter.loadLocations();
  }

  @Override
  public void showMessage(final String message) {
    // The presenter passes the selected location's name here, so it becomes the toolbar title.
    setToolbarTitle(message);
  }

  @Override
  public void showLocations(final List<Location> locations) {
    // The icon is built on first use and then reused for every later call.
    if (markerIcon == null) {
      markerIcon = BitmapDescriptorFactory.defaultMarker(getOtherMapsMarkerColor());
    }
    // Clearing first keeps repeated calls from stacking duplicate markers. An empty list leaves
    // the map with no markers.
    googleMap.clear();
    for (final Location location : locations) {
      final MarkerOptions markerOptions = new MarkerOptions()
          .position(new LatLng(location.getLatitude(), location.getLongitude()));
      markerOptions.icon(markerIcon);
      markerOptions.title(location.getName());
      googleMap.addMarker(markerOptions);
    }
  }

  @Override
  public void showNewLocationTitle() {
    setToolbarTitle(R.string.app_einstellungen_orte_new_title);
  }

  @Override
  public void close() {
    finish();
  }

  @Override
  public void showDemoModeDialog() {
    MessageDialogFragment.newInstance(R.string.hmi_display_notification_not_available,
        R.string.hmi_display_notification_pop_up, android.R.string.ok).show(getSupportFragmentManager(), "DIALOG_IN_DEMO_MODE");
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must happen before presenter.bind below, because presenter and colorResolver are
    // null until then.
    getActivityComponent().inject(this);
    setContentView(R.layout.activity_choose_location);
    ButterKnife.bind(this);

    initToolbar();
    ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_choose_location_maps)).getMapAsync(this);
    presenter.bind(this);
    // The id has to be set before the presenter loads or saves anything. Both of those branch on
    // -1 meaning a new location.
    presenter.setLocationId(getIntent().getLongExtra("arg_location_id", -1));
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.choose_location, menu);
    return true;
  }

  @Override
  protected void onDestroy() {
    // Unbinding before super detaches the view, so repository callbacks that check isViewAttached
    // leave the destroyed activity alone.
    presenter.unbind();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == R.id.menu_choose_location_save) {
      // Before the map is ready, a save tap does nothing but is still consumed by returning true.
      if (googleMap != null) {
        // The camera target is the map centre, where the tip of the overlaid marker points.
        LatLng target = googleMap.getCameraPosition().target;
        presenter.saveLocation(target.latitude, target.longitude);
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
