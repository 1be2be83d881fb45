/*
 * Drives the in-app message screen under Robolectric with the demo vehicle active. The main test
 * seeds three messages, opens the activity, and checks list order, deeplink targets, long-press
 * selection, the select-all spinner and deletion through the confirm dialog. The helpers read the
 * shared activity and list fields, so they work only after the test has assigned both. row forces
 * a layout so that view holders exist, and texts, selectionLabel and openDeeplink all build on it.
 * The second test checks the empty state when no vehicle has been activated.
 */
package com.bosch.uDrive.inappmessages;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.R;
import com.bosch.uDrive.dfu.intro.UpdateWizardIntroActivity;
import com.bosch.uDrive.diagnosis.DiagnosisActivity;
import com.bosch.uDrive.home.MainActivityTest;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InAppMessageActivityTest {

    private InAppMessageActivity activity;
    private RecyclerView list;

    /**
     * Measures and lays the RecyclerView out at a fixed 1000 by 4000 size before every lookup.
     * Without a layout no view holder is bound, and findViewHolderForAdapterPosition returns null.
     * The height must fit every row the test asks for, or rows past it come back null as well.
     */
    private View row(int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Keeps only the text before the first newline, so the asserts compare each message's
            // first line and ignore anything below it.
            texts.add(((TextView) row(i).findViewById(R.id.in_app_message_message)).getText().toString().split("\n")[0]);
        }
        return texts;
    }

    private String selectionLabel() {
        // Idles the main looper first so UI work posted by a long-press or back press has run. A
        // hidden spinner yields an empty string, which the test treats as selection mode being
        // off; otherwise it returns the spinner's first entry, the selection-count label.
        shadowOf(getMainLooper()).idle();
        Spinner spinner = activity.findViewById(R.id.toolbar_spinner);
        return spinner.getVisibility() == View.VISIBLE ? spinner.getAdapter().getItem(0).toString() : "";
    }

    private String openDeeplink(int position) {
        row(position).findViewById(R.id.in_app_message_deeplink).performClick();
        // getNextStartedActivity consumes the recorded intent, so each call reads the activity
        // started by its own click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listSelectDeleteAndDeeplinks() throws Exception {
        AppComponent c = MainActivityTest.activateDemo();
        Vehicle demo = c.vehicleManager().getActiveVehicle();
        // as the firmware tracker, the vehicle link and the charging prediction add them, newest last
        for (InAppMessage2 type : new InAppMessage2[]{InAppMessage2.MESSAGE_FIRMWARE_UPDATE_SUCCESS,
                InAppMessage2.MESSAGE_ERROR_DRIVE_HOT, InAppMessage2.MESSAGE_CHARGING_PREDICTION}) {
            // The short sleep gives each added message a later timestamp, so the newest-first
            // order the asserts expect is fixed.
            Thread.sleep(5);
            c.inAppMessageRepository().add(type, demo);
        }
        // Five rows are the three added here plus two notices that the demo activation stores
        // itself; these end up at list positions 3 and 4.
        AppGraph.until(() -> AppGraph.rows("InAppMessage") == 5);
        ActivityController<InAppMessageActivity> controller = Robolectric.buildActivity(InAppMessageActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recycle_view);
        AppGraph.until(() -> list.getAdapter().getItemCount() == 5);
        String hot = activity.getString(R.string.diagnose_daten_errorcluster_temperature_to_high_to_drive_title);
        String firmware = activity.getString(R.string.btfirmware_update_update_successful_notification_message, "Demo");
        String charging = activity.getString(R.string.inappnotification_vehicle_charging, "Demo");
        String happy = activity.getString(R.string.inapp_notifications_status_happy_again, "Demo");
        // The newest message is at position 0, and the charging prediction shows its timer text
        // there.
        assertEquals(activity.getString(R.string.inappnotification_charging_timer, "Demo"), texts().get(0));
        assertEquals(hot, texts().get(1));
        assertEquals(firmware, texts().get(2));

        // Row 2 (firmware success) opens the update wizard and row 1 (drive-hot error) opens
        // diagnosis.
        assertEquals(UpdateWizardIntroActivity.class.getName(), openDeeplink(2));
        assertEquals(DiagnosisActivity.class.getName(), openDeeplink(1));

        // the demo's own notices can't be selected; the others can
        row(3).performLongClick();
        // Long-pressing row 3, one of the demo's own notices, leaves the spinner hidden, so
        // selection mode stays off.
        assertEquals("", selectionLabel());
        row(2).performLongClick();
        assertEquals(activity.getString(R.string.inapp_notifications_dialogue_delete_toolbar_spinner_3, 1), selectionLabel());
        // Back first leaves selection mode; the activity itself must not finish.
        activity.onBackPressed();
        assertEquals("", selectionLabel());
        assertFalse(activity.isFinishing());

        row(2).performLongClick();
        ((Spinner) activity.findViewById(R.id.toolbar_spinner)).setSelection(1);
        // Spinner entry 1 selects every selectable message, the three added ones, so the label
        // count becomes 3.
        assertEquals(activity.getString(R.string.inapp_notifications_dialogue_delete_toolbar_spinner_3, 3), selectionLabel());
        shadowOf(activity).clickMenuItem(R.id.menu_inappmessage_delete_icon);
        shadowOf(getMainLooper()).idle();
        // The confirm dialog lives in a dialog fragment tagged "dialog_tag"; the looper idle above
        // lets the fragment transaction commit first.
        AlertDialog confirm = (AlertDialog) ((AppCompatDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_tag")).getDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // only informational messages go; the error stays until the vehicle clears it
        AppGraph.until(() -> list.getAdapter().getItemCount() == 3);
        List<String> left = texts();
        assertEquals(hot, left.get(0));
        assertTrue(left.contains(charging) && left.contains(happy));

        controller.pause().stop().destroy();
        // Once the activity is torn down, no unread message is left for the demo vehicle.
        AppGraph.until(() -> AppGraph.<List<InAppMessage>>result(cb -> c.inAppMessageRepository().fetchUnread(demo.getId(), cb)).isEmpty());
    }

    @Test
    public void withoutAVehicleNoMessagesAreShown() {
        // Only the graph is built here and no vehicle is activated, so the screen must end up
        // showing its no-messages view.
        AppGraph.get();
        InAppMessageActivity activity = Robolectric.buildActivity(InAppMessageActivity.class).setup().get();
        AppGraph.until(() -> activity.findViewById(R.id.in_app_messages_no_messages).getVisibility() == View.VISIBLE);
    }
}
