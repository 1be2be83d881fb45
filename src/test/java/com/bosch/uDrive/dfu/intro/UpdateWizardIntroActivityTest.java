/*
 * Walks the firmware update path through Robolectric activities. The settings entry opens the
 * intro screen, and the intro shows the installed and recommended versions and opens the
 * disclaimer. On the disclaimer, reaching the end of the page and ticking the checkbox unlock the
 * continue button, and the wizard then starts the DFU service. Each screen is built from the
 * Intent the previous one started, taken with VehicleRun.next, so the test follows the same
 * hand-offs the app makes. Work that finishes asynchronously is waited for with VehicleRun.await
 * rather than asserted at once.
 */
package com.bosch.uDrive.dfu.intro;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.appsettings.AppSettingsActivity;
import com.bosch.uDrive.dfu.DfuService;
import com.bosch.uDrive.dfu.disclaimer.EndReachedScrollView;
import com.bosch.uDrive.dfu.disclaimer.UpdateWizardDisclaimerActivity;
import com.bosch.uDrive.dfu.wizard.UpdateWizardActivity;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.model.BleSoftwareVersion;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import no.nordicsemi.android.dfu.DfuBaseService;
import standin.vehicle.StandInVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateWizardIntroActivityTest {

    @After
    public void freshVehicle() {
        StandInVehicle.reset();
    }

    /**
     * Reads a view's current text; the cast fails if the id is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheRecommendedUpdate_disclaimerGatesTheWizard_wizardStartsTheTransfer() {
        VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_1_3_1);
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        settings.findViewById(R.id.appsettings_entry_dfu).performClick();
        // Building the next activity from the captured intent, not a bare one, keeps whatever the
        // settings screen put into it.
        Intent toIntro = VehicleRun.next();

        UpdateWizardIntroActivity intro = Robolectric.buildActivity(UpdateWizardIntroActivity.class, toIntro).setup().get();
        View newVersion = intro.findViewById(R.id.activity_update_wizard_new_version_update_layout);
        // The update layout is shown asynchronously; waiting for it keeps the text checks below
        // from running before the screen is filled.
        VehicleRun.await(() -> newVersion.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, intro.findViewById(R.id.activity_update_wizard_no_update).getVisibility());
        // A 1.3.1 vehicle is shown as "BLE 1.3.0 or BLE 1.3.1", and the card offers 2.0.0, the
        // tracker's recommendation for that line.
        assertTrue(text(intro, R.id.activity_dfu_intro_ble_firmware_version).contains("BLE 1.3.0 or BLE 1.3.1"));
        assertTrue(text(intro, R.id.activity_dfu_intro_hmi_firmware_version).length() > 0);
        // The app version line starts with the platform name.
        assertTrue(text(intro, R.id.activity_dfu_intro_app_version).startsWith("Android "));
        assertTrue(text(intro, R.id.card_update_text).contains("BLE 2.0.0"));
        intro.findViewById(R.id.card_update_button).performClick();
        Intent toDisclaimer = VehicleRun.next();

        UpdateWizardDisclaimerActivity disclaimer = Robolectric.buildActivity(UpdateWizardDisclaimerActivity.class, toDisclaimer).setup().get();
        WebView webView = disclaimer.findViewById(R.id.webView);
        VehicleRun.await(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        // The loaded HTML must have its version placeholders filled: both versions appear and no
        // "{{" is left.
        String document = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(document.contains("BLE 1.3.0 or BLE 1.3.1") && document.contains("BLE 2.0.0") && !document.contains("{{"));
        CheckBox accept = disclaimer.findViewById(R.id.accept_checkbox);
        View proceed = disclaimer.findViewById(R.id.continue_button);
        // Robolectric's WebView has no renderer and keeps a 0x0 frame: a plain view as tall as the
        // rendered page takes its place in the scroll view. Only the page's end enables the checkbox.
        EndReachedScrollView scroll = disclaimer.findViewById(R.id.disclaimer_scrollview);
        scroll.removeAllViews();
        View page = new View(disclaimer);
        page.setMinimumHeight(4000);
        scroll.addView(page);
        // Measuring and laying out exactly 1080x1500 gives a viewport 1500 high over a 4000-high
        // child, so the scroll range is 0 to 2500. Scrolling to 100 stays short of the end, while
        // scrolling to 4000 is clamped to 2500, the end.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 1500);
        scroll.scrollTo(0, 100);
        // Before the end is reached neither control can be used.
        assertFalse(accept.isEnabled() || proceed.isEnabled());
        scroll.scrollTo(0, 4000);
        assertTrue(accept.isEnabled());
        // Reaching the end enables only the checkbox; continue waits for it to be ticked.
        assertFalse(proceed.isEnabled());
        accept.performClick();
        assertTrue(proceed.isEnabled());
        proceed.performClick();
        Intent toWizard = VehicleRun.next();
        assertEquals(UpdateWizardActivity.class.getName(), toWizard.getComponent().getClassName());

        // Setting up the wizard is enough to start the transfer; nothing is tapped.
        Robolectric.buildActivity(UpdateWizardActivity.class, toWizard).setup();
        Intent transfer = VehicleRun.startedService(DfuService.class);
        assertEquals(StandInVehicle.get().getMacAddress(), transfer.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        // The transfer intent names the vehicle's address and the 2.0.0 package as a raw resource
        // id; 0 is the default when the extra is missing.
        assertEquals(R.raw.ble_dfu_2_0_0, transfer.getIntExtra(DfuBaseService.EXTRA_FILE_RES_ID, 0));
    }
}
