/*
 * Robolectric tests of the HMI settings screen. Each test first sets up the vehicle: either a
 * StandInLink connected through HmiTestSupport, or an activated vehicle with no link. It then
 * builds and resumes the activity and waits for its asynchronous loads before asserting. The
 * activity field is what the text and open helpers read, so it must be set before either is
 * called, and the shared support is released after every test.
 */
package com.bosch.uDrive.hmi.settings;

import android.widget.TextView;

import com.bosch.uDrive.AppTestSupport;
import com.bosch.uDrive.R;
import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.hmi.HmiTestSupport;
import com.bosch.uDrive.hmi.display.HMIDisplayActivity;
import com.bosch.uDrive.hmi.drivingstartmode.DrivingStartModeChooserActivity;
import com.bosch.uDrive.hmi.language.LanguageChooserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HMISettingsActivityTest {

    private final HmiTestSupport support = new HmiTestSupport();
    private HMISettingsActivity activity;

    @After
    public void tearDown() {
        support.release();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the class name of the next started activity recorded by the application's shadow, so
     * each call consumes one start, in order.
     */
    private String open(int row) {
        activity.findViewById(row).performClick();
        // ButterKnife takes the next click only after the main looper has run.
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** The stored, connected stand-in: its language and start mode shown, date/time sent, rows open their screens. */
    @Test
    public void rowsShowTheSettingsSendTheTimeAndOpenTheirScreens() {
        StandInLink link = support.connectWithSettings();
        activity = Robolectric.buildActivity(HMISettingsActivity.class).setup().get();
        // Waiting on the language text lets the stored settings load before the start mode and the
        // date/time row are checked.
        await(() -> "English".equals(text(R.id.activity_hmi_settings_language_text)));
        assertEquals("Go", text(R.id.activity_hmi_settings_driving_start_mode_text));
        assertTrue(activity.findViewById(R.id.activity_hmi_settings_datetime).isEnabled());

        // The snapshot is taken before the click, so a changed value shows that the click wrote a
        // new date/time to the vehicle.
        byte[] before = link.vehicle.getValue(HmiCharacteristicIds.HMI_DATE_TIME_SETTING);
        activity.findViewById(R.id.activity_hmi_settings_datetime).performClick();
        link.awaitTicking(() -> !Arrays.equals(before, link.vehicle.getValue(HmiCharacteristicIds.HMI_DATE_TIME_SETTING)));

        // Idling the looper here keeps the date/time click from blocking the first row click
        // below.
        shadowOf(getMainLooper()).idle();
        assertEquals(HMIDisplayActivity.class.getName(), open(R.id.activity_hmi_settings_cockpit));
        assertEquals(LanguageChooserActivity.class.getName(), open(R.id.activity_hmi_settings_language));
        assertEquals(DrivingStartModeChooserActivity.class.getName(), open(R.id.activity_hmi_settings_driving_start_mode));
    }

    /** A vehicle that is not connected and has no stored settings: date/time disabled, nothing shown, nothing stored. */
    @Test
    public void withoutStoredSettingsNothingIsShownOrStored() throws Exception {
        AppTestSupport.activateVehicle("scooter", false);
        activity = Robolectric.buildActivity(HMISettingsActivity.class).setup().get();
        // The toolbar name shows that the screen's loads have reached the views before the empty
        // state is checked.
        await(() -> "scooter".equals(text(R.id.toolbar_vehicle)));
        assertFalse(activity.findViewById(R.id.activity_hmi_settings_datetime).isEnabled());
        assertEquals("", text(R.id.activity_hmi_settings_language_text));

        // Clicking the disabled row must leave the settings repository without a stored entry.
        activity.findViewById(R.id.activity_hmi_settings_datetime).performClick();
        HmiTestSupport.settle();
        assertFalse(AppTestSupport.component().hmiSettingsRepository().getCurrent().isInDatabase());
    }
}
