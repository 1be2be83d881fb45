/*
 * Shared waiting and setup helpers for Robolectric tests. await polls the main looper. component()
 * casts the running application to App to reach its graph. activateVehicle stores a vehicle
 * through VehicleManager, makes it active, and blocks until the success callback has fired.
 * AppGraph and VehicleRun delegate to these methods.
 */
package com.bosch.uDrive;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.Vehicle;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.concurrent.atomic.AtomicReference;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the app's component graph, a vehicle activated through the app's own VehicleManager,
 * and waiting for the database's io-thread work to reach the main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static AppComponent component() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** Idles the main looper until the condition holds (at most 20 s). */
    public static void await(BooleanSupplier condition) {
        // The deadline is 20 000 ms after the call. It is checked only after the condition, so the
        // condition gets one last try once the time is up before the error is thrown.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The 5 ms pause gives io threads time to make progress between looper passes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Stores a vehicle and makes it the active one, as the connect screen does, once the app start's
     * default settings have landed (their later save would otherwise drop the active id).
     */
    public static Vehicle activateVehicle(String name, boolean demo) {
        final AtomicReference<Vehicle> result = new AtomicReference<>();
        AppGraph.get().vehicleManager().createAndActivate("00:11:22:33:44:55", name, VehicleCategory.DEFAULT,
                OemId.BOSCH, demo, new Repository.ResultCallback<Vehicle>() {
                    @Override
                    public void onSuccess(Vehicle vehicle) {
                        result.set(vehicle);
                    }

                    @Override
                    public void onError(Throwable error) {
                        throw new AssertionError(error);
                    }
                });
        // Waits until onSuccess has stored the vehicle in the AtomicReference.
        await(() -> result.get() != null);
        return result.get();
    }
}
