/*
 * Drives the firmware recovery wizard through its three scan outcomes, with RxJava's computation
 * scheduler replaced by a TestScheduler so time passes only when the test moves the clock. A
 * vehicle in range ends in the success message. A vehicle in bootloader mode hands over to the
 * disclaimer in recovery mode and finishes the wizard. No vehicle in range shows the failure
 * layout after 10 s, whose retry, support and abort buttons are then checked. The hooks and
 * StandInVehicle are reset afterwards so the replaced scheduler doesn't leak into other tests.
 */
package com.bosch.uDrive.dfu.recovery.wizard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.dfu.disclaimer.UpdateWizardDisclaimerActivity;
import com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryActivity;
import com.bosch.uDrive.help.HelpActivity;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.home.MainActivity;
import com.bosch.uDrive.model.BleSoftwareVersion;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import standin.vehicle.StandInVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DfuRecoveryWizardActivityTest {

    /**
     * Installed as the computation scheduler at the start of the test; nothing timed on it fires
     * unless advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void reset() {
        RxJavaHooks.reset();
        StandInVehicle.reset();
    }

    /**
     * Opens the recovery wizard from its intro screen and lets the scan run, the given time at a
     * step, until the screen has reacted.
     */
    private DfuRecoveryWizardActivity scan(int seconds, Predicate<DfuRecoveryWizardActivity> reacted) {
        DfuRecoveryActivity intro = Robolectric.buildActivity(DfuRecoveryActivity.class).setup().get();
        intro.findViewById(R.id.start_button).performClick();
        Intent toWizard = VehicleRun.next();
        DfuRecoveryWizardActivity wizard = Robolectric.buildActivity(DfuRecoveryWizardActivity.class, toWizard).setup().get();
        // Each poll moves the clock by the given step before checking, so a step of 0 relies on
        // untimed work only, while 10 lets a 10 s timeout expire in one poll once the scan has
        // started.
        VehicleRun.await(() -> {
            clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
            return reacted.test(wizard);
        });
        return wizard;
    }

    private static String status(DfuRecoveryWizardActivity wizard) {
        return ((TextView) wizard.findViewById(R.id.activity_update_wizard_status_textView)).getText().toString();
    }

    /**
     * Taps a button and reports which screen it opened, so each exit can be checked by class name.
     */
    private static String tap(DfuRecoveryWizardActivity wizard, int id) {
        wizard.findViewById(id).performClick();
        return VehicleRun.nextScreen();
    }

    @Test
    public void vehicleFoundSucceeds_bootloaderOpensRecoveryDisclaimer_nothingFoundFails() {
        // Set before any activity is built, so the wizard's timers are created on the test clock.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_2_1_0);

        // With the vehicle in range and not in bootloader mode, the scan succeeds without moving
        // the clock.
        DfuRecoveryWizardActivity found = scan(0, wizard -> wizard.getString(R.string.firmware_recovery_message_success).equals(status(wizard)));
        assertEquals(MainActivity.class.getName(), tap(found, R.id.activity_update_wizard_button));

        StandInVehicle.get().setBootloaderMode(true);
        // Five-second steps let the scan run until the wizard finishes, which it does after
        // starting the disclaimer.
        DfuRecoveryWizardActivity handedOver = scan(5, DfuRecoveryWizardActivity::isFinishing);
        Intent disclaimer = shadowOf(handedOver).getNextStartedActivity();
        assertEquals(UpdateWizardDisclaimerActivity.class.getName(), disclaimer.getComponent().getClassName());
        assertEquals("RECOVERY_MODE_ACTION", disclaimer.getAction());
        // The scan has ended: no second disclaimer, and no failure when its 10 s are up.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // Lets any work released by the 10 s advance run on the main looper before the checks.
        VehicleRun.settle();
        assertNull(shadowOf(handedOver).getNextStartedActivity());
        assertNotEquals(handedOver.getString(R.string.firmware_recovery_message_failure), status(handedOver));

        // Out of bootloader mode and out of range, nothing can be found, so only the 10 s timeout
        // ends the scan.
        StandInVehicle.get().setBootloaderMode(false);
        StandInVehicle.get().setInRange(false);
        DfuRecoveryWizardActivity failed = scan(10, wizard -> wizard.getString(R.string.firmware_recovery_message_failure).equals(status(wizard)));
        // The failure starts no screen by itself; the user picks one from the error layout.
        assertNull(VehicleRun.next());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.activity_update_wizard_error_layout).getVisibility());
        failed.findViewById(R.id.activity_update_wizard_error_retry_button).performClick();
        // Retry hides the error and scans again; the next 10 s on the clock brings the error back.
        assertEquals(View.GONE, failed.findViewById(R.id.activity_update_wizard_error_layout).getVisibility());
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        VehicleRun.await(() -> failed.findViewById(R.id.activity_update_wizard_error_layout).getVisibility() == View.VISIBLE);
        // Both remaining buttons are tapped on the same wizard: support opens help, and abort
        // returns to the main screen.
        assertEquals(HelpActivity.class.getName(), tap(failed, R.id.activity_update_wizard_error_to_support_button));
        assertEquals(MainActivity.class.getName(), tap(failed, R.id.activity_update_wizard_error_abort_button));
    }
}
