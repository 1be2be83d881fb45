/*
 * Tests the firmware update wizard against the progress broadcasts of the Nordic DFU library's
 * service. The first test lets the real service run once so it fails on the package. It then
 * replays the service's broadcasts through LocalBroadcastManager to step the wizard through
 * connecting, transfer, validation and completion, including a second transfer when the vehicle
 * comes back in bootloader mode. Finally it checks the stored firmware version, the system
 * notification and the saved in-app message. The other two tests put RxJava's computation
 * scheduler on a TestScheduler to check the 10 s recovery timeout and the 8 s timeout that ends an
 * update stuck at full progress.
 */
package com.bosch.uDrive.dfu.wizard;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.dfu.DfuService;
import com.bosch.uDrive.dfu.intro.UpdateWizardIntroActivity;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Vehicle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import no.nordicsemi.android.dfu.DfuBaseService;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import standin.vehicle.StandInVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateWizardActivityTest {

    @After
    public void freshVehicle() {
        RxJavaHooks.reset();
        StandInVehicle.reset();
    }

    /** What the DFU service broadcasts past the zip check, which it can't pass here (README), while it runs. */
    private static void service(String action, int data) {
        // Each broadcast names the vehicle's address and reports part 1 of 1; data is either a
        // percentage or one of the PROGRESS_ constants.
        Intent intent = new Intent(action)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, StandInVehicle.get().getMacAddress())
                .putExtra(DfuBaseService.EXTRA_DATA, data)
                .putExtra(DfuBaseService.EXTRA_PARTS_TOTAL, 1)
                .putExtra(DfuBaseService.EXTRA_PART_CURRENT, 1);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        // Settling runs the receiver's work on the main looper, so the status can be asserted
        // right after the call.
        VehicleRun.settle();
    }

    private static String status(UpdateWizardActivity wizard) {
        return ((TextView) wizard.findViewById(R.id.activity_update_wizard_status_textView)).getText().toString();
    }

    @Test
    public void wizardFollowsTheTransfer_secondTransferFromBootloader_successIsReported() {
        // A C4 vehicle makes the wizard choose the D5.4.0 package; the returned vehicle is kept so
        // its messages can be read at the end.
        Vehicle vehicle = VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_C4_1_0);
        UpdateWizardActivity wizard = Robolectric.buildActivity(UpdateWizardActivity.class).setup().get();
        Intent transfer = VehicleRun.startedService(DfuService.class);
        assertEquals(R.raw.ble_dfu_d5_4_0, transfer.getIntExtra(DfuBaseService.EXTRA_FILE_RES_ID, 0));

        // The library's service runs from the wizard's intent and stops at the package's entry names (README).
        DfuService dfu = Robolectric.buildService(DfuService.class, transfer).create().startCommand(0, 1).get();
        // The service's failure reaches the wizard asynchronously, so the error layout is waited
        // for before the status text is read.
        VehicleRun.await(() -> wizard.findViewById(R.id.activity_update_wizard_error_layout).getVisibility() == View.VISIBLE);
        assertEquals("dfu", shadowOf(dfu).getLastForegroundNotification().getChannelId());
        assertEquals("The update failed. Error code: 1002, Message: DFU FILE ERROR ", status(wizard));
        // Retry starts a new transfer; from here on the test drives the wizard by replaying the
        // service's broadcasts itself.
        wizard.findViewById(R.id.activity_update_wizard_error_retry_button).performClick();
        VehicleRun.startedService(DfuService.class);
        service(DfuBaseService.BROADCAST_PROGRESS, DfuBaseService.PROGRESS_CONNECTING);
        assertEquals(wizard.getString(R.string.btfirmware_update_step_description_prepare_vehicle), status(wizard));
        service(DfuBaseService.BROADCAST_PROGRESS, 45);
        // A data value of 45 is read as a percentage and shown as 45 of 100.
        assertEquals(wizard.getString(R.string.btfirmware_update_step_description_transfer_update, 45, 100), status(wizard));
        service(DfuBaseService.BROADCAST_PROGRESS, DfuBaseService.PROGRESS_VALIDATING);
        // Validation names the package version, BLE D5.4.0, in the status.
        assertEquals(wizard.getString(R.string.btfirmware_update_step_description_validate_update_package, "BLE D5.4.0"), status(wizard));

        // The old firmware comes back in bootloader mode: the package goes over a second time.
        StandInVehicle.get().setBootloaderMode(true);
        // With bootloader mode on, completion starts another transfer to the same address instead
        // of reporting success.
        service(DfuBaseService.BROADCAST_PROGRESS, DfuBaseService.PROGRESS_COMPLETED);
        assertEquals(StandInVehicle.get().getMacAddress(), VehicleRun.startedService(DfuService.class).getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        StandInVehicle.get().setBootloaderMode(false);
        // The second completion, with bootloader mode off, is the one that reports success and
        // stores D5.4.0 as the vehicle's BLE version.
        service(DfuBaseService.BROADCAST_PROGRESS, DfuBaseService.PROGRESS_COMPLETED);
        assertEquals(wizard.getString(R.string.btfirmware_update_step_description_update_successful), status(wizard));
        // The version is written in the background, so it is polled rather than read once.
        VehicleRun.await(() -> VehicleRun.app().technicalVehicleInformationRepository().getCurrent().getBleSoftwareVersion() == BleSoftwareVersion.BLE_D5_4_0);

        wizard.findViewById(R.id.activity_update_wizard_button).performClick();
        // After success, the wizard's button leads back to the intro screen.
        assertEquals(UpdateWizardIntroActivity.class.getName(), VehicleRun.nextScreen());
        String message = wizard.getString(R.string.btfirmware_update_update_successful_notification_message, "BLE D5.4.0");
        NotificationManager notifications = (NotificationManager) wizard.getSystemService(Context.NOTIFICATION_SERVICE);
        // The success notification is found by its text extra among everything posted.
        assertTrue(shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> message.equals(n.extras.getString("android.text"))));
        // The in-app message is saved in the background: read the vehicle's messages until it is there.
        AtomicBoolean shown = new AtomicBoolean();
        AtomicBoolean reading = new AtomicBoolean();
        // The reading flag keeps one fetch in flight at a time: a new fetchAll starts only after
        // the previous callback has cleared the flag, and shown stays false until a fetched list
        // holds the message.
        VehicleRun.await(() -> {
            if (!reading.getAndSet(true)) {
                VehicleRun.app().inAppMessageRepository().fetchAll(vehicle.getId(), new Repository.ResultCallback<List<InAppMessage>>() {
                    @Override
                    public void onSuccess(List<InAppMessage> result) {
                        shown.set(result.stream().anyMatch(m -> message.equals(m.getText())));
                        reading.set(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        throw new AssertionError(error);
                    }
                });
            }
            return shown.get();
        });
    }

    @Test
    public void recoveryWithoutABootloaderInSightFailsAfter10s() {
        // The clock is local to this test and installed before the activity is built, so the
        // recovery scan's 10 s timeout runs on it.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_1_3_1);
        UpdateWizardActivity wizard = Robolectric.buildActivity(UpdateWizardActivity.class,
                UpdateWizardActivity.createRecoveryModeIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Each poll moves the clock 10 s; the error layout appears once the scan has timed out
        // without finding a device.
        VehicleRun.await(() -> {
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            return wizard.findViewById(R.id.activity_update_wizard_error_layout).getVisibility() == View.VISIBLE;
        });
        // The general error template is filled with the message the scan failed with.
        assertEquals(wizard.getString(R.string.btfirmware_update_step_description_general_error, "DFU Device not found."), status(wizard));
    }

    @Test
    public void newerFirmwareNeedsOneTransfer_fullProgressWithoutCompletionFinishesAfter8s() {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_1_3_1);
        UpdateWizardActivity wizard = Robolectric.buildActivity(UpdateWizardActivity.class).setup().get();
        // The single started transfer is taken here; the check at the end shows no second one
        // follows.
        VehicleRun.startedService(DfuService.class);

        // The controller subscribes its 8 s timeout on the io scheduler; run on the main looper, the
        // timeout is on the test clock before the clock moves on.
        RxJavaHooks.setOnIOScheduler(scheduler -> AndroidSchedulers.mainThread());
        // Full progress without a COMPLETED broadcast is what starts the 8 s timeout.
        service(DfuBaseService.BROADCAST_PROGRESS, 100);
        assertEquals(wizard.getString(R.string.btfirmware_update_step_description_transfer_update, 100, 100), status(wizard));
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        VehicleRun.settle();
        // At 7 s the button is still hidden, so the timeout has not fired early.
        assertEquals(View.GONE, wizard.findViewById(R.id.activity_update_wizard_button).getVisibility());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        VehicleRun.settle();
        // The eighth second fires the timeout, and the wizard reports success as if completion had
        // arrived.
        assertEquals(wizard.getString(R.string.btfirmware_update_step_description_update_successful), status(wizard));
        // Ending this way starts no further transfer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
