/*
 * Tests the driving start mode chooser against stored display settings. With a connected
 * StandInLink, the stored mode's radio button is checked, and tapping Boost stores the mode, sends
 * its command code to the vehicle and logs an analytics line. Tapping Boost again saves nothing.
 * With an activated vehicle but no stored settings, the buttons stay invisible and a tap stores
 * nothing.
 */
package com.bosch.uDrive.hmi.drivingstartmode;

import android.view.View;
import android.widget.RadioButton;

import com.bosch.uDrive.AppTestSupport;
import com.bosch.uDrive.R;
import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.hmi.HmiTestSupport;
import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DrivingStartModeChooserActivityTest {

    /**
     * tearDown releases the support after each test, so neither the log tree nor the link carries
     * over to the next one.
     */
    private final HmiTestSupport support = new HmiTestSupport();

    @After
    public void tearDown() {
        support.release();
    }

    /** The stored mode is checked; Boost is stored, reaches the vehicle and is tracked; choosing it again saves nothing. */
    @Test
    public void chosenModeIsStoredSentAndTracked() {
        StandInLink link = support.connectWithSettings();
        HMISettingsRepository settings = link.app.hmiSettingsRepository();
        DrivingStartModeChooserActivity activity = Robolectric.buildActivity(DrivingStartModeChooserActivity.class).setup().get();
        RadioButton go = activity.findViewById(R.id.activity_driving_start_mode_radio_go);
        // Go checked and visible shows that the stored settings have reached the screen.
        await(() -> go.isChecked() && go.getVisibility() == View.VISIBLE);

        // Log catching starts only now, so the analytics line found below comes from the Boost
        // click.
        support.catchLog();
        activity.findViewById(R.id.activity_driving_start_mode_container_boost).performClick();
        link.awaitTicking(() -> link.vehicle.getValue(HmiCharacteristicIds.HMI_APP_STARTUP_MODE)[0] == DriveModeCommand.BOOST.getCode());
        // Read after the vehicle holds the command, by which point the stored mode must already be
        // Boost.
        assertEquals(DriveModeCommand.BOOST, settings.getCurrent().getHMIDrivingStartMode());
        assertTrue(support.logged.toString(), support.logged.stream().anyMatch(line -> line.contains("Boost-Driving Mode Radiobutton")));

        // Counting starts after the first choice, and countSaves settles first so that save is not
        // counted.
        support.countSaves(settings);
        activity.findViewById(R.id.activity_driving_start_mode_container_boost).performClick();
        // There is no event to wait for when a save must not happen, so the looper runs for a
        // fixed while before the count is checked.
        HmiTestSupport.settle();
        assertEquals(0, support.saves);
    }

    /** Without stored settings no mode is shown and a choice stores nothing. */
    @Test
    public void withoutStoredSettingsNothingIsShownOrStored() throws Exception {
        // Activates a vehicle through AppTestSupport without any StandInLink, so no display
        // settings get read or stored.
        AppTestSupport.activateVehicle("scooter", false);
        DrivingStartModeChooserActivity activity = Robolectric.buildActivity(DrivingStartModeChooserActivity.class).setup().get();
        HmiTestSupport.settle();
        // An invisible radio button shows that no mode is displayed without stored settings.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.activity_driving_start_mode_radio_go).getVisibility());
        activity.findViewById(R.id.activity_driving_start_mode_container_boost).performClick();
        HmiTestSupport.settle();
        // isInDatabase being false shows that the click did not create stored settings.
        assertFalse(AppTestSupport.component().hmiSettingsRepository().getCurrent().isInDatabase());
    }
}
