/*
 * Tests the language chooser against stored display settings. With a connected StandInLink, the
 * stored language's radio button is checked, and tapping French stores it, sends its code to the
 * vehicle and logs an analytics line. Tapping French again saves nothing. With an activated
 * vehicle and no stored settings, the buttons stay invisible and a tap stores nothing.
 */
package com.bosch.uDrive.hmi.language;

import android.view.View;
import android.widget.RadioButton;

import com.bosch.uDrive.AppTestSupport;
import com.bosch.uDrive.R;
import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.hmi.HmiTestSupport;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;


import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LanguageChooserActivityTest {

    /**
     * Released in tearDown, so neither the log tree nor the link survives into the next test.
     */
    private final HmiTestSupport support = new HmiTestSupport();

    @After
    public void tearDown() {
        support.release();
    }

    /** The stored language is checked; French is stored, reaches the vehicle and is tracked; choosing it again saves nothing. */
    @Test
    public void chosenLanguageIsStoredSentAndTracked() {
        StandInLink link = support.connectWithSettings();
        HMISettingsRepository settings = link.app.hmiSettingsRepository();
        LanguageChooserActivity activity = Robolectric.buildActivity(LanguageChooserActivity.class).setup().get();
        RadioButton english = activity.findViewById(R.id.activity_language_chooser_radio_english);
        // English checked and visible shows that the stored settings have been loaded into the
        // screen.
        await(() -> english.isChecked() && english.getVisibility() == View.VISIBLE);

        // Log catching starts after loading, so the French line found below comes from the click.
        support.catchLog();
        activity.findViewById(R.id.activity_language_chooser_container_french).performClick();
        // Language codes are byte arrays, so the vehicle value is compared with Arrays.equals, not
        // ==.
        link.awaitTicking(() -> Arrays.equals(Language.FRENCH.getCode(), link.vehicle.getValue(HmiCharacteristicIds.HMI_LANGUAGE_SETTING)));
        assertEquals(Language.FRENCH, settings.getCurrent().getLanguage());
        assertTrue(support.logged.toString(), support.logged.stream().anyMatch(line -> line.contains("French Radiobutton")));

        // countSaves settles before it counts, so the French save above stays out of the count.
        support.countSaves(settings);
        activity.findViewById(R.id.activity_language_chooser_container_french).performClick();
        // A save that must not happen cannot be awaited, so the looper runs for a fixed while
        // first.
        HmiTestSupport.settle();
        assertEquals(0, support.saves);
    }

    /** Without stored settings no language is shown and a choice stores nothing. */
    @Test
    public void withoutStoredSettingsNothingIsShownOrStored() throws Exception {
        // Activates a vehicle without any StandInLink, so no display settings are ever stored.
        AppTestSupport.activateVehicle("scooter", false);
        LanguageChooserActivity activity = Robolectric.buildActivity(LanguageChooserActivity.class).setup().get();
        HmiTestSupport.settle();
        // Without stored settings the radio buttons stay invisible instead of showing a default
        // language.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.activity_language_chooser_radio_english).getVisibility());
        activity.findViewById(R.id.activity_language_chooser_container_french).performClick();
        HmiTestSupport.settle();
        // The settings must still not be in the database after the click.
        assertFalse(AppTestSupport.component().hmiSettingsRepository().getCurrent().isInDatabase());
    }
}
