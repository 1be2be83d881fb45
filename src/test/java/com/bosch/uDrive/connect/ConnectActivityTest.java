/*
 * Drives ConnectActivity through the running App's component and StandInVehicle. RxJava's
 * computation scheduler is swapped for a TestScheduler, so scan and bonding timeouts move only
 * when a test advances the clock. The ViewFlipper's displayed page shows the screen state: 0 at
 * start, 1 and 2 for the Bluetooth and error checks, 3 while scanning, and 4 or 5 once a scan
 * ends. A connect flows from the list through bonding to ConnectLoadingActivity, whose rename
 * dialog leads to MainActivity with the active vehicle set. Each test starts with Bluetooth on,
 * fine location granted and GPS on.
 */
package com.bosch.uDrive.connect;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.bosch.uDrive.App;
import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.connect.infoview.ConnectInformationActivity;
import com.bosch.uDrive.connect.loading.ConnectLoadingActivity;
import com.bosch.uDrive.home.MainActivity;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.Vehicle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import standin.vehicle.StandInVehicle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The connect screen from the real Application and graph, with the stand-in vehicle and RxJava's timers on a test clock. */
@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {

    /**
     * Tag of the bonding error dialog, used to assert whether it is shown and to dismiss it.
     */
    private static final String BONDING_ERROR = "bondingErrorDialog";

    /**
     * Nothing scheduled on the computation scheduler runs until advanceTimeBy moves this clock.
     */
    private final TestScheduler clock = new TestScheduler();
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * The same graph the activities use, so the test can read the active vehicle and the
     * repositories they write.
     */
    private final AppComponent app = ((App) application).getAppComponent();
    /**
     * StandInVehicle.get returns a shared instance that tests reconfigure; StandInVehicle.reset in
     * tearDown resets it.
     */
    private final StandInVehicle vehicle = StandInVehicle.get();

    @Before
    public void setUp() {
        // Set before any activity is built, so every computation timer the screen creates uses the
        // test clock.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // These three preconditions are the ones searchChecksBluetoothPermissionAndLocationFirst
        // takes away one by one.
        setLocationEnabled(true);
    }

    @After
    public void tearDown() {
        // Restores the standard schedulers and the vehicle so that no test sees another test's
        // clock or vehicle settings.
        RxJavaHooks.reset();
        StandInVehicle.reset();
    }

    @Test
    public void connectsTheStandInVehicle() {
        ConnectActivity activity = searchNow();
        // Position 1 is the vehicle; in connectsTheDemoVehicle a third entry appears at position 2
        // after 5 s.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        VehicleRun.clickConnect(activity, 1);
        VehicleRun.clickConnect(activity, 1); // ignored while bonding
        // Robolectric does not launch started activities itself, so the loading screen is built by
        // hand from the intent the application recorded.
        ConnectLoadingActivity loading = Robolectric.buildActivity(ConnectLoadingActivity.class,
                await(() -> nextActivity(ConnectLoadingActivity.class))).setup().get();
        // A successful bond shows no error.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(BONDING_ERROR));
        assertTrue(vehicle.isBonded());

        // The rename dialog appears asynchronously in the loading screen, and the confirmed text
        // becomes the active vehicle's name.
        AlertDialog rename = (AlertDialog) await(() -> renameDialog(loading));
        ((EditText) rename.findViewById(R.id.dialog_text_input_edittext)).setText("Scooter");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> nextActivity(MainActivity.class));
        Vehicle active = app.vehicleManager().getActiveVehicle();
        // The active vehicle carries the vehicle's MAC address and the entered name and is not a
        // demo, and the repository holds the BLE version it advertised.
        assertEquals(vehicle.getMacAddress(), active.getDeviceAddress());
        assertEquals("Scooter", active.getVehicleName());
        assertFalse(active.isDemo());
        assertEquals(BleSoftwareVersion.BLE_2_1_0,
                app.technicalVehicleInformationRepository().getCurrent().getBleSoftwareVersion());
    }

    @Test
    public void connectsTheDemoVehicle() {
        ConnectActivity activity = searchNow();
        // Five virtual seconds add the demo entry as a third item.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals(3, list(activity).getAdapter().getItemCount());
        VehicleRun.clickConnect(activity, 2);
        ConnectLoadingActivity loading = Robolectric.buildActivity(ConnectLoadingActivity.class,
                await(() -> nextActivity(ConnectLoadingActivity.class))).setup().get();
        // Connecting the demo entry does not bond the vehicle.
        assertFalse(vehicle.isBonded());
        // Cancelling the rename dialog still continues to the main screen, with the demo vehicle
        // and its fixed address active.
        await(() -> renameDialog(loading)).cancel();
        await(() -> nextActivity(MainActivity.class));
        Vehicle active = app.vehicleManager().getActiveVehicle();
        assertTrue(active.isDemo());
        assertEquals("AA:BB:CC:DD:EE:FF", active.getDeviceAddress());
    }

    @Test
    public void opensTheInformationScreen() {
        // The information screen opens from the menu; no scan is needed.
        ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_connect_information);
        ConnectInformationActivity information = Robolectric.buildActivity(ConnectInformationActivity.class,
                nextActivity(ConnectInformationActivity.class)).setup().get();
        shadowOf(information).clickMenuItem(R.id.menu_connect_information_close);
        assertTrue(information.isFinishing());
    }

    /** Bluetooth off -> enable request; permission denied or location off -> error page. */
    @Test
    public void searchChecksBluetoothPermissionAndLocationFirst() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        // With Bluetooth off the screen opens on page 1 instead of page 0.
        assertEquals(1, page(activity));
        click(activity, R.id.activity_connect_button_search_now2);
        // Search asks to enable Bluetooth with startActivityForResult, and a cancelled result
        // leaves the screen on page 1.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        shadowOf(activity).receiveResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Activity.RESULT_CANCELED, null);
        assertEquals(1, page(activity));

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(activity, R.id.activity_connect_button_search_now2);
        // The denied result is delivered by hand to the fragment tagged RxPermissionsStandIn,
        // which switches the screen to page 2.
        activity.getFragmentManager().findFragmentByTag("RxPermissionsStandIn").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(2, page(activity));

        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With permission granted but GPS off, search opens the location source settings for a
        // result; cancelling keeps page 2.
        setLocationEnabled(false);
        click(activity, R.id.activity_connect_button_search_now2);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(2, page(activity));
        // One list item remains, with no vehicle scanned.
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    /** Only names with the prefix are listed, each address once; the scan ends after 30 s. */
    @Test
    public void scanListsPrefixedVehiclesOnceFor30Seconds() {
        // Bootloader mode keeps the vehicle out of the list.
        vehicle.setBootloaderMode(true);
        ConnectActivity activity = searchNow();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals(2, list(activity).getAdapter().getItemCount()); // the demo vehicle only
        // Another 25 s completes the 30 s scan, and the scan ends on page 4 here, while the scan
        // below, where the vehicle was listed, ends on page 5.
        clock.advanceTimeBy(25, TimeUnit.SECONDS);
        idle();
        assertEquals(4, page(activity));

        vehicle.setBootloaderMode(false);
        // A second scan starts from the end page with the search-again button.
        scan(activity, R.id.activity_connect_button_search_again);
        // Changing the BLE software version during the scan adds no second entry: the count stays
        // 2.
        vehicle.setBleSoftwareVersion(0x87);
        idle();
        assertEquals(2, list(activity).getAdapter().getItemCount());
        // After the full 30 s this scan ends on page 5.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        idle();
        assertEquals(5, page(activity));
    }

    /** A failed bonding, a bonding event of another device and the 30 s timeout each end in the bonding error. */
    @Test
    public void bondingFailuresShowTheBondingError() {
        ConnectActivity activity = searchNow();
        // The first bonding fails outright; after its error is dismissed, 30 more seconds bring no
        // second error.
        vehicle.setBondingFails(true);
        VehicleRun.clickConnect(activity, 1);
        idle();
        dismissBondingError(activity);
        clock.advanceTimeBy(30, TimeUnit.SECONDS); // the failed bonding's timeout is dropped
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(BONDING_ERROR));

        vehicle.setInRange(false); // createBond starts nothing
        VehicleRun.clickConnect(activity, 1);
        // While the bond is pending, a bond-state broadcast for a different device address also
        // ends in the bonding error.
        application.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"))
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        idle();
        dismissBondingError(activity);

        // With nothing answering, the third attempt runs into the timeout: no error at 29 s, and
        // the error at exactly 30 s.
        VehicleRun.clickConnect(activity, 1);
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(BONDING_ERROR));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        dismissBondingError(activity);
        // After the timeout no loading screen was started and the active vehicle has no device
        // address.
        assertNull(nextActivity(ConnectLoadingActivity.class));
        assertNull(app.vehicleManager().getActiveVehicle().getDeviceAddress());
    }

    /** An already bonded vehicle is activated without bonding again. */
    @Test
    public void aBondedVehicleIsActivatedAtOnce() {
        // An already bonded vehicle goes straight to the loading screen with its address active.
        vehicle.setBonded(true);
        ConnectActivity activity = searchNow();
        VehicleRun.clickConnect(activity, 1);
        await(() -> nextActivity(ConnectLoadingActivity.class));
        assertEquals(vehicle.getMacAddress(), app.vehicleManager().getActiveVehicle().getDeviceAddress());
    }

    /**
     * Builds the screen, checks that it starts on page 0 and starts a scan; every connect test
     * begins here.
     */
    private ConnectActivity searchNow() {
        ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        assertEquals(0, page(activity));
        scan(activity, R.id.activity_connect_button_search_now);
        return activity;
    }

    /** Starts a scan and waits for its radar page (shown 50 ms after the start, on an io thread). */
    private static void scan(ConnectActivity activity, int button) {
        click(activity, button);
        // The ternary turns the page check into a non-null value, because await stops only on
        // non-null.
        await(() -> page(activity) == 3 ? activity : null);
    }

    private static void click(ConnectActivity activity, int id) {
        // Idling after each click runs the posted work before the next assertion.
        activity.findViewById(id).performClick();
        idle();
    }

    private void setLocationEnabled(boolean enabled) {
        // Only the GPS provider is switched.
        shadowOf(application.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
    }

    private static RecyclerView list(ConnectActivity activity) {
        return activity.findViewById(R.id.activity_connect_vehicle_list);
    }

    /**
     * Index of the ViewFlipper's displayed child.
     */
    private static int page(ConnectActivity activity) {
        return ((ViewFlipper) activity.findViewById(R.id.activity_connect_viewflipper)).getDisplayedChild();
    }

    private static void dismissBondingError(ConnectActivity activity) {
        DialogFragment error = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(BONDING_ERROR);
        assertNotNull(error);
        error.dismiss();
        idle();
    }

    private static Dialog renameDialog(ConnectLoadingActivity loading) {
        DialogFragment fragment = (DialogFragment) loading.getSupportFragmentManager().findFragmentByTag("rename_dialog_tag");
        return fragment == null ? null : fragment.getDialog();
    }

    /**
     * Pops started intents from the application until one targets type and discards the others;
     * returns null if none matches. Popped intents are gone for later calls.
     */
    private Intent nextActivity(Class<? extends Activity> type) {
        Intent next = shadowOf(application).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(type.getName())) {
            next = shadowOf(application).getNextStartedActivity();
        }
        return next;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper (the repositories answer from io threads) until there is a value, for at most 5 s. */
    private static <T> T await(Supplier<T> value) {
        // 500 rounds of idling plus a 10 ms sleep give the 5 s limit; the sleep gives io threads
        // time to post their answers.
        for (int i = 0; i < 500; i++) {
            idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
