/*
 * Drives the display settings screen against a connected StandInLink. openDisplay connects with a
 * chosen BLE version and waits until the technical information and display settings are stored. It
 * then counts later settings saves, plants a Timber tree that flags the screen's first settings
 * log, and only then opens the activity. The tile tests tap a tile, answer its choice dialog, and
 * check the stored settings, the vehicle value, the icons or that nothing was saved. The
 * notification tile tests cover the contacts permission path to the filter dialog, and the version
 * message shown when the firmware has no ANCS.
 */
package com.bosch.uDrive.hmi.display;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.ancs_notification_listener.ANCSNotificationListenerService;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.hmi.HmiTestSupport;
import com.bosch.uDrive.hmi.codes.DrivingDataItem;
import com.bosch.uDrive.hmi.codes.SpeedUnit;
import com.bosch.uDrive.model.ANCSFilterSettings;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.notification.NotificationClassification;
import com.bosch.uDrive.repository2.ANCSFilterSettingsRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.vehicle.StandInVehicle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import timber.log.Timber;

import static android.os.Looper.getMainLooper;
import static com.bosch.uDrive.AppGraph.stored;
import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HMIDisplayActivityTest {

    private StandInLink link;
    private HMIDisplayActivity display;
    /**
     * Raised by the observer added in openDisplay; tests set it back to 0 between checks.
     */
    private int saves;
    /** Set once the display has shown the loaded settings (the layout's icons equal the stand-in's). */
    private volatile boolean settingsShown;
    /**
     * The tree may log from another thread; |= keeps the flag true once it is set, and volatile
     * lets the waiting test thread see the change.
     */
    private final Timber.Tree shown = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            settingsShown |= message.startsWith("setHMISettings");
        }
    };

    @After
    public void tearDown() {
        // Uproots only when planted, because a test can fail before openDisplay plants the tree.
        if (Timber.forest().contains(shown)) {
            Timber.uproot(shown);
        }
        StandInLink.release();
    }

    /** The stand-in with the given BLE firmware, its settings and technical data read, and the display opened. */
    private void openDisplay(int bleVersion) {
        link = new StandInLink();
        // The BLE version must be set before connect so that the first read of the technical
        // information carries it.
        link.vehicle.setBleSoftwareVersion(bleVersion);
        link.connect();
        link.clock.advanceTimeBy(70, TimeUnit.SECONDS);
        link.awaitTicking(() -> link.app.technicalVehicleInformationRepository().getCurrent().isInDatabase()
                && link.app.hmiSettingsRepository().getCurrent().isInDatabase());
        // Settling before the observer is added keeps the saves from the connect's reads out of
        // the count.
        HmiTestSupport.settle();
        link.app.hmiSettingsRepository().addObserver(() -> saves++);
        // Planted before the activity is built so the first setHMISettings log cannot be missed.
        Timber.plant(shown);
        display = Robolectric.buildActivity(HMIDisplayActivity.class).setup().get();
        // After this the layout shows the stored settings, so tiles and icons can be checked.
        await(() -> settingsShown);
    }

    private int icon(int id) {
        // Reads the resource id the ImageView's drawable was created from, so icons can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) display.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private HMISettings settings() {
        return link.app.hmiSettingsRepository().getCurrent();
    }

    private AlertDialog dialog(String tag) {
        // Looks the dialog up by tag at this moment, so callers idle or await the fragment first.
        return (AlertDialog) ((DialogFragment) display.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Taps a tile and answers its choice dialog with the given position (the checked one when -1). */
    private ListView choose(int tile, int position) {
        display.findViewById(tile).performClick();
        // Idling after the click lets the choice dialog show before it is looked up.
        shadowOf(getMainLooper()).idle();
        ListView list = dialog("dialog").getListView();
        // Position -1 clicks the item that is checked now, which answers with the stored value.
        shadowOf(list).performItemClick(position < 0 ? list.getCheckedItemPosition() : position);
        // Idling again lets the click be handled before the caller checks the saves.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    /** Picking mph on the speed tile stores it for the vehicle, the vehicle receives it and the icons follow. */
    @Test
    public void speedTileStoresTheChoiceAndTheVehicleReceivesIt() {
        openDisplay(0x86);
        // Position 1 in the speed list is expected to be MPH, which the waits below confirm.
        choose(R.id.activity_hmi_display_10_border, 1);
        await(() -> settings().getSpeedSetting() == SpeedUnit.MPH);
        // The vehicle value must become the MPH code, which proves the stored choice was synced.
        link.awaitTicking(() -> link.vehicle.getValue(HmiCharacteristicIds.HMI_SPEED_SETTING)[0] == SpeedUnit.MPH.getCode());
        await(() -> icon(R.id.activity_hmi_display_10_image) == R.drawable.hmi_10_driving_data_speed_mph
                && icon(R.id.activity_hmi_display_13_image) == R.drawable.hmi_13_range_mi);
        assertEquals("Saved. The vehicle gets the change when it is connected.", ShadowToast.getTextOfLatestToast());
    }

    /** Every tile lists its values at the stored one; choosing that again, or a label of no value, saves nothing. */
    @Test
    public void tilesListTheirValuesAndSaveOnlyAChange() {
        openDisplay(0x86);
        int[] tiles = {R.id.activity_hmi_display_02_border, R.id.activity_hmi_display_04_border,
                R.id.activity_hmi_display_10_border, R.id.activity_hmi_display_12_border};
        List<Function<HMISettings, Enum<?>>> fields = Arrays.asList(HMISettings::getTimeMode,
                HMISettings::getTemperatureSetting, HMISettings::getSpeedSetting, HMISettings::getHMIDrivingDataSetting);
        for (int i = 0; i < tiles.length; i++) {
            Function<HMISettings, Enum<?>> field = fields.get(i);
            // The stored enum's ordinal must be the dialog's checked position, so each list
            // follows its enum's order.
            int stored = field.apply(settings()).ordinal();
            ListView list = choose(tiles[i], -1);
            assertEquals(stored, list.getCheckedItemPosition());
            // The dialog must list one row for each constant of the field's enum type.
            assertEquals(field.apply(settings()).getClass().getEnumConstants().length, list.getCount());
            // Answering with the stored value must not save.
            assertEquals(0, saves);

            // Takes the next value and wraps to the first: with 3 values and stored position 2,
            // next is 0.
            int next = (stored + 1) % list.getCount();
            choose(tiles[i], next);
            // Waits for both the new value and a save, then resets the count for the next tile.
            await(() -> field.apply(settings()).ordinal() == next && saves > 0);
            saves = 0;
        }
        // The speed unit is mph now, so the driving data list shows the mph labels.
        ListView drivingData = choose(R.id.activity_hmi_display_12_border, -1);
        assertEquals(display.getString(DrivingDataItem.values()[0].getMphLabelRes()), drivingData.getItemAtPosition(0).toString());
        // app_name is not the label of any time mode, so saveTimeMode must store nothing.
        display.presenter.saveTimeMode(R.string.app_name);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, saves);
    }

    /** ANCS firmware with the listener on: the contacts rationale, the request through RxPermissions, then the filter list. */
    @Test
    public void notificationTileAsksForContactsThenSavesTheFilter() {
        Application app = RuntimeEnvironment.getApplication();
        // Listing the listener's component in the secure setting makes the notification listener
        // count as enabled on the screen.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, ANCSNotificationListenerService.class).flattenToString());
        openDisplay(0x86);
        ANCSFilterSettingsRepository filters = link.app.ancsFilterSettingsRepository();
        // The stored filter settings are changed so one classification is enabled, and the test
        // waits for that, so the dialog's arguments can be checked against a known value.
        ANCSFilterSettings stored = stored(filters::getCurrentId, "ANCSFilterSettings");
        stored.setValueForClassification(NotificationClassification.SNAPCHAT, true);
        filters.saveAsync(stored);
        await(() -> filters.getCurrentId().getValueForClassification(NotificationClassification.SNAPCHAT));

        display.findViewById(R.id.activity_hmi_display_06_border).performClick();
        // The tile first shows the contacts rationale dialog under its own tag.
        await(() -> display.getSupportFragmentManager().findFragmentByTag("contacts_permission_tag") != null);
        dialog("contacts_permission_tag").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The permission request appears as a fragment on the platform fragment manager, and the
        // test answers it directly below.
        await(() -> display.getFragmentManager().findFragmentByTag("RxPermissionsStandIn") != null);
        // The permission is granted on the shadow app as well as in the result, so a later check
        // of it also passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        display.getFragmentManager().findFragmentByTag("RxPermissionsStandIn").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The filter list only opens once the granted result has been handled.
        await(() -> display.getSupportFragmentManager().findFragmentByTag("dialog") instanceof NotificationSelectionDialog);

        boolean[] sent = ((DialogFragment) display.getSupportFragmentManager().findFragmentByTag("dialog"))
                .getArguments().getBooleanArray("arg_selection");
        // The array has one slot more than there are classifications, and each classification sits
        // at its ordinal plus 1.
        assertEquals(NotificationClassification.values().length + 1, sent.length);
        // The classification stored as enabled must arrive as false in the dialog arguments.
        assertFalse(sent[NotificationClassification.SNAPCHAT.ordinal() + 1]);
        // Clicks the first row's checkbox; after confirming, the stored filter must no longer have
        // every classification enabled.
        ViewGroup rows = (ViewGroup) dialog("dialog").findViewById(R.id.dialog_notification_selection_container);
        ((CheckBox) rows.getChildAt(0).findViewById(R.id.item_notification_selection_checkbox)).performClick();
        dialog("dialog").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !filters.getCurrentId().isAllEnabled());
    }

    /** BLE firmware without ANCS and an HMI version the app doesn't know: the tile shows both versions instead. */
    @Test
    public void notificationTileShowsTheVersionsWithoutAncs() {
        // Set on StandInVehicle.get() before openDisplay builds its link; the app does not know
        // this HMI version, so the message shows null next to the hex code.
        StandInVehicle.get().setHmiSoftwareVersion(0x7e);
        openDisplay(0x28);
        display.findViewById(R.id.activity_hmi_display_06_border).performClick();
        await(() -> display.getSupportFragmentManager().findFragmentByTag("push_notifications_unavailable_tag") != null);
        String message = ((TextView) dialog("push_notifications_unavailable_tag").findViewById(android.R.id.message))
                .getText().toString();
        // The message is passed as the failure text, so a mismatch prints the whole dialog text.
        assertTrue(message, message.contains("Display software: null (0x7E)") && message.contains("BLE D5.4.0 (0x28)"));
    }
}
