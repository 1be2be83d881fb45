/*
 * Drives ChooseLocationActivity under Robolectric through the app's own component graph and checks
 * two paths. For a new location, the camera starts on a vehicle location saved through the
 * repository. Pressing save then stores the camera centre as a new active, unnamed location dated
 * now, and opens NameChargingLocationActivity with its id. For an existing location on a demo
 * vehicle, the camera centres on that location and the other stored locations show as markers. In
 * that case save only shows a dialog and writes nothing.
 */
package com.bosch.uDrive.charging_location.choose;

import android.content.Intent;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.charging_location.name.NameChargingLocationActivity;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.model.VehicleLocation;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.bosch.uDrive.AppTestSupport.activateVehicle;
import static com.bosch.uDrive.AppTestSupport.await;
import static com.bosch.uDrive.AppTestSupport.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseLocationActivityTest {

    /**
     * getMapAsync hands the GoogleMap to a callback rather than returning it, so the reference is
     * polled with await until the callback has set it. The activity must already be set up so that
     * the map fragment exists.
     */
    private GoogleMap start(ChooseLocationActivity activity) throws Exception {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_choose_location_maps)).getMapAsync(map::set);
        await(() -> map.get() != null);
        return map.get();
    }

    @Test
    public void newLocationStartsAtVehicleAndSavesMapCentre() throws Exception {
        // The second argument false activates a vehicle that is not a demo; the second test shows
        // that a demo vehicle turns save into a dialog.
        activateVehicle("Scooter", false);
        VehicleLocation parked = new VehicleLocation();
        parked.setLatLng(48.1, 11.5);
        AtomicReference<VehicleLocation> saved = new AtomicReference<>();
        // The repository answers through a callback, so the stored result is awaited before the
        // activity is built; the activity reads this position for the first camera target checked
        // below.
        component().vehicleLocationRepository().saveForVehicle(parked, new com.bosch.uDrive.data.Repository.ResultCallback<VehicleLocation>() {
            @Override
            public void onSuccess(VehicleLocation data) {
                saved.set(data);
            }

            @Override
            public void onError(Throwable error) {
                // A failed save is reported as an AssertionError rather than leaving saved null
                // until await gives up.
                throw new AssertionError(error);
            }
        });
        await(() -> saved.get() != null);

        ChooseLocationActivity activity = Robolectric.buildActivity(ChooseLocationActivity.class,
                ChooseLocationActivity.createIntent(component().context())).setup().get();
        GoogleMap map = start(activity);
        // An exact latitude comparison works because the target is expected to be the stored 48.1
        // unchanged; await retries until the camera has moved there.
        await(() -> map.getCameraPosition().target.latitude == 48.1);
        assertEquals(11.5, map.getCameraPosition().target.longitude, 0);
        assertEquals(activity.getString(R.string.app_einstellungen_orte_new_title),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // Moving to 48.2/11.6 makes the saved location differ from the parked 48.1/11.5, which
        // proves that the map centre, not the vehicle position, is stored.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.2, 11.6), 15f));
        shadowOf(activity).clickMenuItem(R.id.menu_choose_location_save);
        AtomicReference<Intent> next = new AtomicReference<>();
        // getNextStartedActivity consumes each started intent, so updateAndGet keeps the first
        // non-null one; a later poll would return null and lose it.
        await(() -> next.updateAndGet(i -> i != null ? i : shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(NameChargingLocationActivity.class.getName(), next.get().getComponent().getClassName());
        // Exactly one stored entry shows that the save created a single new location.
        List<Location> stored = component().locationDataSource().getCurrentId();
        assertEquals(1, stored.size());
        assertEquals(48.2, stored.get(0).getLatitude(), 1e-9);
        assertEquals(11.6, stored.get(0).getLongitude(), 1e-9);
        assertTrue(stored.get(0).isActive());
        assertEquals("", stored.get(0).getName());
        // The date must lie within the last minute, so it is set at save time.
        assertTrue(System.currentTimeMillis() - stored.get(0).getDate().getTime() < 60_000);
        // The new location's id reaches the naming screen as the "arg_location_id" extra, read
        // with 0 as the default.
        assertEquals((long) stored.get(0).getId(), next.get().getLongExtra("arg_location_id", 0));
    }

    @Test
    public void editingOnDemoVehicleCentresOnLocationAndShowsDialogInsteadOfSaving() throws Exception {
        // The second argument true makes this a demo vehicle, which turns save into the
        // DIALOG_IN_DEMO_MODE dialog.
        activateVehicle("Demo", true);
        Location home = stored("Home", 48.0, 11.0);
        // A second stored location, expected as the only marker; the location being edited gets
        // none.
        stored("Work", 48.5, 11.5);

        ChooseLocationActivity activity = Robolectric.buildActivity(ChooseLocationActivity.class,
                ChooseLocationActivity.createIntentForLocation(component().context(), home.getId())).setup().get();
        GoogleMap map = start(activity);
        await(() -> map.getCameraPosition().target.latitude == 48.0);
        assertEquals("Home", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // GoogleMap offers no public marker list, so its declared getMarkers method is reached by
        // reflection; the test depends on that method existing in the map library used under test.
        Method markers = GoogleMap.class.getDeclaredMethod("getMarkers");
        markers.setAccessible(true);
        List<?> shown = (List<?>) markers.invoke(map);
        assertEquals(1, shown.size());
        assertEquals("Work", ((Marker) shown.get(0)).getTitle());

        shadowOf(activity).clickMenuItem(R.id.menu_choose_location_save);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("DIALOG_IN_DEMO_MODE") != null);
        // The latitude is still 48.0, so the save press wrote nothing.
        assertEquals(48.0, component().locationDataSource().getById(home.getId()).getLatitude(), 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Stores an active location with the given name and coordinates and returns the result of put,
     * whose id the tests pass on.
     */
    private static Location stored(String name, double latitude, double longitude) {
        Location location = new Location();
        location.setName(name);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setActive(true);
        return component().locationDataSource().put(location);
    }
}
