/*
 * Exercises the my-vehicle screen on the demo vehicle. The first test renames, shares and
 * deactivates the vehicle through the toolbar menu and its dialogs. The second stores technical
 * information, battery data and error bits through the app component's repositories, then checks
 * the status subtitle, the technical cards, the charging time, the error list and the screens the
 * card buttons open. Data changes while the activity runs, and AppGraph.until polls until the
 * views catch up.
 */
package com.bosch.uDrive.myvehicle;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.R;
import com.bosch.uDrive.diagnosis.DiagnosisActivity;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.hmi.settings.HMISettingsActivity;
import com.bosch.uDrive.home.MainActivityTest;
import com.bosch.uDrive.model.TechnicalVehicleInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.bosch.uDrive.home.MainActivityTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyVehicleActivityTest {

    /**
     * Idles the main looper so the dialog fragment shown by a menu click is committed, then finds
     * it by "dialog_tag". It is called again before each button press so it returns the dialog
     * currently shown.
     */
    private static AlertDialog dialog(MyVehicleActivity activity) {
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ((AppCompatDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_tag")).getDialog();
    }

    @Test
    public void renameShareAndDeactivateTheVehicle() {
        AppComponent c = MainActivityTest.activateDemo();
        MyVehicleActivity activity = Robolectric.buildActivity(MyVehicleActivity.class).setup().get();
        assertShows("Demo", activity, R.id.meinfahrzeug_vehicle_status_name);

        shadowOf(activity).clickMenuItem(R.id.menu_myvehicle_rename);
        EditText name = dialog(activity).findViewById(R.id.dialog_text_input_edittext);
        assertEquals("Demo", name.getText().toString());
        name.setText("Blitz");
        dialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new name is saved through the vehicle manager; the test polls until the active
        // vehicle carries it.
        AppGraph.until(() -> "Blitz".equals(c.vehicleManager().getActiveVehicle().getVehicleName()));

        shadowOf(activity).clickMenuItem(R.id.menu_myvehicle_share);
        AppGraph.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Share starts a chooser, so the real share intent is read from its EXTRA_INTENT extra;
        // its text must embed the new name.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.meinfahrzeug_Sharing_Text, "Blitz"), shared.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.menu_myvehicle_deactivate);
        dialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the cleared id is saved without being waited for
        AppGraph.until(() -> activity.isFinishing() && c.vehicleManager().getActiveVehicleId2() == null);
    }

    @Test
    public void cardsFollowTheVehiclesDataAndOpenTheirScreens() {
        AppComponent c = MainActivityTest.activateDemo();
        TechnicalVehicleInformation info = c.technicalVehicleInformationRepository().getCurrent();
        info.setVcuId("ABCDEFGHIJKLMNOPQR");
        // result waits for the save callback, so the VCU id is stored before the activity is
        // created and reads it.
        AppGraph.<TechnicalVehicleInformation>result(cb -> c.technicalVehicleInformationRepository().saveForVehicle(info, cb));
        MainActivityTest.saveBattery(c, 50, ChargingState.NORMAL_CHARGING, 30);
        // With error value 0x20 stored, the status subtitle must show the hot state.
        MainActivityTest.saveErrors(c, 0x20);
        MyVehicleActivity activity = Robolectric.buildActivity(MyVehicleActivity.class).setup().get();
        assertShows(activity.getString(R.string.meinfahrzeug_battery_subtitle_state_hot), activity, R.id.meinfahrzeug_vehicle_status);
        // The 18-character VCU id is shown broken after 15 characters onto a second line.
        assertShows("ABCDEFGHIJKLMNO\nPQR", activity, R.id.fragment_vehicle_information_content_vehicle_id);
        // the capacity's band and the power of the vehicle's OEM and category
        assertShows(activity.getString(R.string.meinfahrzeug_card_technical_information_content_battery, "7.2"),
                activity, R.id.fragment_vehicle_information_content_battery);
        assertShows(activity.getString(R.string.meinfahrzeug_card_technical_information_content_engine, "4"),
                activity, R.id.fragment_vehicle_information_content_engine);
        View charging = activity.findViewById(R.id.meinfahzeug_battery_charging_container);
        // The charging container appears while charging is active, with the duration text built
        // from the stored 30.
        AppGraph.until(() -> charging.getVisibility() == View.VISIBLE);
        assertShows(activity.getString(R.string.meinfahzeug_battery_charging_duration_2, "30"), activity, R.id.meinfahzeug_battery_charging_duration);

        // a critical error outranks a temperature one; charging has stopped, so no time is left to show
        MainActivityTest.saveErrors(c, 0x21);
        MainActivityTest.saveBattery(c, 60, ChargingState.NOT_ACTIVE, 30);
        assertShows(activity.getString(R.string.meinfahrzeug_battery_subtitle_state_bad), activity, R.id.meinfahrzeug_vehicle_status);
        // INVISIBLE rather than GONE, so the container keeps its place in the layout.
        AppGraph.until(() -> charging.getVisibility() == View.INVISIBLE);
        // Under the new error value the diagnosis card holds two child views.
        AppGraph.until(() -> ((ViewGroup) activity.findViewById(R.id.meinfahrzeug_card_diagnosis_error_container)).getChildCount() == 2);

        // clickAndGetStarted returns the class name of the activity that the click started.
        assertEquals(HMISettingsActivity.class.getName(), MainActivityTest.clickAndGetStarted(activity, R.id.meinfahrzeug_card_cockpit_settings_button));
        assertEquals(DiagnosisActivity.class.getName(), MainActivityTest.clickAndGetStarted(activity, R.id.meinfahrzeug_card_diagnosis_button));
        activity.findViewById(R.id.meinfahrzeug_card_tutorials_tutorial_1).performClick();
        // The first tutorial opens the link from its string resource as the started intent's data.
        assertEquals(activity.getString(R.string.meinfahrzeug_card_tutorials_tutorial_1_link), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
