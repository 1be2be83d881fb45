/*
 * ChargingLocationProvider's getLocation answers with the best position it can find. A fix
 * received after start() beats the last known GPS location, which beats the active vehicle's
 * stored location; with none of these it fails. The test grants the location permission, activates
 * a vehicle, then adds each source in turn. Each time it reads the first latitude emitted,
 * blocking until one arrives.
 */
package com.bosch.uDrive.charging.location;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.VehicleLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.bosch.uDrive.AppTestSupport.activateVehicle;
import static com.bosch.uDrive.AppTestSupport.await;
import static com.bosch.uDrive.AppTestSupport.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChargingLocationProviderTest {

    private static double latitude(ChargingLocationProvider provider) {
        // When there is no location at all, this call throws NoSuchElementException.
        return provider.getLocation().toBlocking().first().getLatitude();
    }

    private static Location fix(double latitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    @Test
    public void newestFixBeforeLastKnownBeforeVehicleLocationElseError() {
        Application app = RuntimeEnvironment.getApplication();
        // Built through the generated factory, with each dependency supplied lazily from the test
        // component.
        ChargingLocationProvider provider = ChargingLocationProvider_Factory.create(component()::context,
                component()::vehicleLocationRepository, component()::locationProvider).get();
        // Availability follows the fine location permission, which this application does not hold
        // at first.
        assertFalse(provider.isAvailable());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(provider.isAvailable());

        activateVehicle("Scooter", false);
        // With an active vehicle but nothing stored and no fix, reading fails.
        assertThrows(NoSuchElementException.class, () -> latitude(provider));

        VehicleLocation parked = new VehicleLocation();
        parked.setLatLng(48.0, 11.0);
        AtomicBoolean saved = new AtomicBoolean();
        // The save completes through the callback: success sets the flag the test waits on, and an
        // error fails the test.
        component().vehicleLocationRepository().saveForVehicle(parked, new Repository.ResultCallback<VehicleLocation>() {
            @Override
            public void onSuccess(VehicleLocation data) {
                saved.set(true);
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        });
        await(saved::get);
        assertEquals(48.0, latitude(provider), 0);

        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.5));
        // A last known GPS location, 48.5, now wins over the parked vehicle's 48.0.
        assertEquals(48.5, latitude(provider), 0);

        provider.start();
        locations.simulateLocation(fix(49.0));
        // After start(), a simulated update reaches the provider and becomes the answer.
        await(() -> latitude(provider) == 49.0);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.7));
        // A newer last known location, 48.7, does not displace the fix received after start().
        assertEquals(49.0, latitude(provider), 0);
    }
}
