/*
 * Drives AppSettingsActivity with clicks. Each switch saves its setting into the AppSettings row
 * held by the app's DAO. The crash-reporting switch also installs or removes the default uncaught
 * exception handler. The test waits for the stored value after every toggle before touching the
 * next switch. It then taps each entry and compares the name of the screen started, taken from
 * VehicleRun.nextScreen, with the expected activity.
 */
package com.bosch.uDrive.appsettings;

import android.view.View;
import android.widget.CompoundButton;

import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.charging_location.list.ChargingLocationsActivity;
import com.bosch.uDrive.dfu.intro.UpdateWizardIntroActivity;
import com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryActivity;
import com.bosch.uDrive.hmi.settings.HMISettingsActivity;
import com.bosch.uDrive.model.AppSettings;

import net.hockeyapp.android.ExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bosch.uDrive.VehicleRun.app;
import static com.bosch.uDrive.VehicleRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    /**
     * Keeps the button pressed while the click runs its listener, then releases it.
     */
    private static void touch(CompoundButton button) {
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }

    /** The screen a tap opens. */
    private static String open(View entry) {
        entry.performClick();
        return VehicleRun.nextScreen();
    }

    @Test
    public void switchesPersistAndTakeEffect_entriesOpenTheirScreens() {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        CompoundButton crash = activity.findViewById(R.id.appsettings_switch_crash_reporting);
        // The switch is shown and the crash handler is installed once the stored settings have
        // been applied, so the first toggle starts from a loaded state.
        await(() -> crash.getVisibility() == View.VISIBLE
                && Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);

        // Each toggle loads, changes and saves the whole settings row, so a user's next touch
        // comes after the previous save.
        touch(crash);
        // Switching crash reporting off also leaves the thread with no default uncaught exception
        // handler.
        await(() -> !app().appSettingsDao().getCurrentId().isCrashReportingActive()
                && Thread.getDefaultUncaughtExceptionHandler() == null);
        touch(activity.findViewById(R.id.appsettings_switch_enough_charged_reminder));
        await(() -> !app().appSettingsDao().getCurrentId().isEnoughChargedReminderActive());
        touch(activity.findViewById(R.id.appsettings_switch_problem_charging_reminder));
        await(() -> !app().appSettingsDao().getCurrentId().isProblemChargingReminderActive());
        touch(activity.findViewById(R.id.appsettings_switch_notification_sound));
        await(() -> !app().appSettingsDao().getCurrentId().isNotificationSoundActive());
        touch(activity.findViewById(R.id.appsettings_switch_analytics));
        await(() -> !app().appSettingsDao().getCurrentId().isAnalyticsActive());
        // Read again after all five saves, the first four settings are still off. No later save
        // wrote back an older row over them.
        AppSettings stored = app().appSettingsDao().getCurrentId();
        assertFalse(stored.isCrashReportingActive() || stored.isEnoughChargedReminderActive()
                || stored.isProblemChargingReminderActive() || stored.isNotificationSoundActive());

        // Switching it back on reinstalls the handler as well as storing the flag.
        touch(crash);
        await(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
        assertTrue(app().appSettingsDao().getCurrentId().isCrashReportingActive());

        // The forgot-to-charge reminder row opens the charging locations list.
        assertEquals(ChargingLocationsActivity.class.getName(), open(activity.findViewById(R.id.appsettings_layout_forgot_to_charge_reminder)));
        assertEquals(HMISettingsActivity.class.getName(), open(activity.findViewById(R.id.appsettings_entry_display_settings)));
        assertEquals(UpdateWizardIntroActivity.class.getName(), open(activity.findViewById(R.id.appsettings_entry_dfu)));
        assertEquals(DfuRecoveryActivity.class.getName(), open(activity.findViewById(R.id.appsettings_entry_dfu_recover)));
    }
}
