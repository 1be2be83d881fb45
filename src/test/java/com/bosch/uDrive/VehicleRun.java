/*
 * Brings a vehicle into the app for tests in two ways. connect() goes through the real connect
 * screen, with Bluetooth, location permission and GPS set on Robolectric shadows. activate()
 * writes the vehicle and its technical information directly through the app's repositories. Both
 * first call AppGraph.get(). The other helpers read which activities and services the app started
 * and wait through AppTestSupport.await.
 */
package com.bosch.uDrive;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.model.Vehicle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import standin.vehicle.StandInVehicle;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test support: the app's component graph, waiting for its background work, and an active vehicle. */
public final class VehicleRun {

    private VehicleRun() {
    }

    public static AppComponent app() {
        return AppTestSupport.component();
    }

    /** Runs the main looper until the condition holds (the app's loads run on Rx io threads). */
    public static void await(BooleanSupplier condition) {
        AppTestSupport.await(condition);
    }

    /** The next activity the app started (after letting the main looper run), or null. */
    public static Intent next() {
        // Idles first so that activities started by posted main-thread work are already recorded.
        shadowOf(getMainLooper()).idle();
        // Each call consumes the intent it returns, so the next call returns the one after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the next started activity, or null. */
    public static String nextScreen() {
        Intent intent = next();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Waits for the app to start a service of this class and returns its intent. */
    public static Intent startedService(Class<?> service) {
        Intent[] found = new Intent[1];
        await(() -> {
            // Takes started services in order and stops at the first match. Services of other
            // classes taken on the way are dropped, so a later call won't see them.
            for (Intent intent; found[0] == null && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                // Skips intents that have no component.
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Lets background work that should not happen have its chance (about 0.2 s). */
    public static void settle() {
        // The deadline is fixed before waiting, and the condition turns true only once 200 ms have
        // passed, so the looper and io threads get that long to run.
        long end = System.currentTimeMillis() + 200;
        await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Couples the stand-in vehicle as a user does: Bluetooth and location on, the connect screen's
     * search and Connect, once the app start's default settings have landed.
     */
    public static Vehicle connect() {
        // The return value is ignored; the call is made only for its wait.
        AppGraph.get();
        Application application = RuntimeEnvironment.getApplication();
        // Bluetooth, the fine-location permission and the GPS provider are all set on the shadows
        // before the connect screen is built.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(application.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ConnectActivity screen = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        screen.findViewById(R.id.activity_connect_button_search_now).performClick();
        // Waits for at least two rows, because the tap below targets position 1.
        await(() -> ((RecyclerView) screen.findViewById(R.id.activity_connect_vehicle_list)).getAdapter().getItemCount() > 1);
        clickConnect(screen, 1);
        // Done once the active vehicle's device address equals the MAC address of
        // StandInVehicle.get().
        await(() -> StandInVehicle.get().getMacAddress().equals(app().vehicleManager().getActiveVehicle().getDeviceAddress()));
        return app().vehicleManager().getActiveVehicle();
    }

    /** Taps Connect on the connect screen's row at this position. */
    public static void clickConnect(ConnectActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.activity_connect_vehicle_list);
        // A RecyclerView creates view holders only during layout. Measuring and then laying out at
        // 1080×1920 creates the rows, so findViewHolderForAdapterPosition can find the one at this
        // position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.listitem_connect_button_connect).performClick();
    }

    /**
     * Makes the stand-in vehicle the active one with the versions it advertises, the way the
     * connect screen stores a coupled vehicle, once the app start's default settings have landed.
     */
    public static Vehicle activate(OemId oem, BleSoftwareVersion ble) {
        AppComponent app = AppGraph.get();
        StandInVehicle standIn = StandInVehicle.get();
        // "& 0xff" turns the signed byte into 0..255; for example, byte -1 becomes 255.
        standIn.setBleSoftwareVersion(ble.getByteValue() & 0xff);
        AtomicBoolean done = new AtomicBoolean();
        Vehicle[] vehicle = new Vehicle[1];
        // The category is always L1e and the demo flag is always false; only the OEM comes from
        // the parameter.
        app.vehicleManager().createAndActivate(standIn.getMacAddress(), StandInVehicle.NAME_PREFIX + " 0A01", VehicleCategory.L1e, oem, false,
                new Repository.ResultCallback<Vehicle>() {
                    @Override
                    public void onSuccess(Vehicle saved) {
                        vehicle[0] = saved;
                        // The technical information is saved inside the vehicle save's success
                        // callback, so the two saves run in order: the vehicle first, then its
                        // information.
                        TechnicalVehicleInformation info = app.technicalVehicleInformationRepository().createEntity();
                        info.setBleSoftwareVersion(ble);
                        info.setHmiSoftwareVersion(HMISoftwareVersion.latest());
                        info.setHMIOemId(oem);
                        info.setHMIVehicleType(VehicleCategory.L1e);
                        info.setOemVariantId("V1");
                        app.technicalVehicleInformationRepository().saveForVehicle(info, new Repository.ResultCallback<TechnicalVehicleInformation>() {
                            @Override
                            public void onSuccess(TechnicalVehicleInformation result) {
                                done.set(true);
                            }

                            @Override
                            public void onError(Throwable error) {
                                throw new AssertionError(error);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        throw new AssertionError(error);
                    }
                });
        // vehicle[0] is written before done.set(true), so after this wait on the atomic flag the
        // write is visible on this thread.
        await(done::get);
        return vehicle[0];
    }
}
