/*
 * Robolectric tests of the home screen, plus public static helpers for preparing data.
 * activateDemo creates and activates the demo vehicle, then runs its startup task until the demo
 * rows exist; saveBattery and saveErrors add newer data for that active vehicle. The tests build
 * MainActivity only after the data is stored and then poll with assertShows, because the screen
 * fills its views from asynchronous loads. clickAndGetStarted idles the looper before each click
 * so that consecutive clicks are not swallowed by debouncing.
 */
package com.bosch.uDrive.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.R;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.hmi.codes.DriveMode;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.inappmessages.InAppMessageActivity;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.model.TripInfo;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.myvehicle.MyVehicleActivity;
import com.bosch.uDrive.predictionchart.PredictionChartActivity;
import com.bosch.uDrive.startup.VehicleStartupTaskFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The demo vehicle as the connect screen activates it, with the demo data its startup task stores. */
    public static AppComponent activateDemo() {
        AppComponent c = AppGraph.get();
        // The vehicle is created and activated before the startup task is built, so the task's
        // data goes to it.
        AppGraph.<Vehicle>result(cb -> c.vehicleManager().createAndActivate("00:00:00:00:00:00", "Demo", VehicleCategory.L1e,
                OemId.BOSCH, true, cb));
        VehicleStartupTaskFactory.create(c::batteryDataDao, c::vehicleDao, c::vehicleStateDao, c::inAppMessageRepository,
                c::technicalVehicleInformationDataSource, c::tripInfoDataSource, c::malfunctionGroupDataSource,
                c::hmiSettingsStore).get().start();
        // Polls until the startup task's asynchronous work has stored two in-app messages and one
        // battery row; the home test expects an unread count of 2 from these messages.
        AppGraph.until(() -> AppGraph.rows("InAppMessage") == 2 && AppGraph.rows("BatteryData") == 1);
        return c;
    }

    /** Battery data of the active vehicle, newer than any stored before. */
    public static void saveBattery(AppComponent c, int soc, ChargingState state, int minutesLeft) {
        BatteryData data = c.batteryDataRepository().createEntity();
        // One minute in the future, so this row is newer than the demo's battery row and is the
        // one the screen shows.
        data.setTimestamp(new Date(System.currentTimeMillis() + 60000));
        data.setBatterySOC(soc);
        data.setChargingActive(state);
        data.setRemainingChargingTimeInMinutes(minutesLeft);
        data.setCurrentEnergyContent(2000);
        // The ranges the home test expects vary inversely with these consumptions: 5.0 gives 40
        // km, 4.0 gives 50 km and 8.0 gives 25 km, each product being 200.
        data.setAverageEnergyConsumptionGo(5.0);
        data.setAverageEnergyConsumptionCruise(4.0);
        data.setAverageEnergyConsumptionBoost(8.0);
        data.setDrivingMode(DriveMode.CRUISE);
        data.setCurrentRange(40);
        data.setFullChargeCapacity(120);
        AppGraph.<BatteryData>result(cb -> c.batteryDataRepository().saveForVehicle(data, cb));
    }

    /** A current malfunction indicator with the given error bits of its first byte set. */
    public static void saveErrors(AppComponent c, int bits) {
        MalfunctionGroup group = c.malfunctionGroupVehicleRepository().createEntity();
        // Only the byte at index 5 varies with the argument; the other bytes are fixed, and the
        // whole array is stored as MALFUNCTION_9.
        group.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_9, new byte[]{19, 1, 1, 12, 0, (byte) bits, 0, 0, 0, 0, 0, 0, 0});
        AppGraph.<MalfunctionGroup>result(cb -> c.malfunctionGroupVehicleRepository().saveForVehicle(group, cb));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits (at most 10 s, the first loads of a run can be slow) for the app's loads to put the expected text into the view. */
    public static void assertShows(String expected, Activity activity, int id) {
        // Polls rather than asserting once: each round idles the main looper and yields the thread
        // so background loads can post their results. After the deadline the last text is
        // asserted, so a timeout reports the actual text.
        long end = System.currentTimeMillis() + 10000;
        while (!text(activity, id).equals(expected) && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(expected, text(activity, id));
    }

    /** Clicks a view (after the click debouncing of the one before has passed) and names the screen it started. */
    public static String clickAndGetStarted(Activity activity, int id) {
        // Idling first lets the previous click's debounce pass; the started activity is then read
        // from the activity's own shadow, which consumes that start.
        shadowOf(getMainLooper()).idle();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheActiveVehicleAndItsCardsOpenTheirScreens() {
        AppComponent c = activateDemo();
        saveBattery(c, 40, ChargingState.NORMAL_CHARGING, 90);
        // Location permission is granted so that the location card is not in its no-access state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two unread messages are the ones the demo startup stored.
        assertShows("2", main, R.id.fg_in_app_message_teaser_number_unread_message);
        assertShows("Demo", main, R.id.toolbar_title);
        assertShows("40 km", main, R.id.fg_range_prediction_mode_go_prediction);
        assertShows("50 km", main, R.id.fg_range_prediction_mode_cruise_prediction);
        assertShows("25 km", main, R.id.fg_range_prediction_mode_boost_prediction);
        assertShows(main.getString(R.string.home_card_loading_duration_subheadline, 40), main, R.id.fg_tv_charging_prediction_actual);
        // standard table: 40 % at 116 min, 50 % at 145, 100 % at 308
        assertShows(main.getString(R.string.home_card_loading_duration_unit, 29), main, R.id.fg_charging_prediction_50_prediction);
        assertShows(main.getString(R.string.home_card_loading_duration_unit, 192), main, R.id.fg_charging_prediction_100_prediction);
        assertShows("40 km", main, R.id.fg_battery_level_distance_left);
        // The expected distance is read from the repository, so it holds whatever trip the demo
        // stored, formatted the way the screen formats it.
        TripInfo trip = c.tripInfoRepository().getCurrent();
        assertShows(String.format(Locale.getDefault(), main.getString(R.string.home_last_trip_distance), trip.getDistance()),
                main, R.id.fg_last_trip_last_trip_distance);
        // The arrow moves the pager to its second page, where the vehicle state bar and the
        // message teaser are checked.
        main.findViewById(R.id.arrow_right).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.home_pager)).getCurrentItem());
        assertShows(main.getString(R.string.home_vehicle_status_good, "Demo"), main, R.id.fg_vehicle_state_bar_message);
        // the demo's two messages are stored in the same instant, so either is the latest
        assertTrue(Arrays.asList(main.getString(R.string.inappnotification_vehicle_charging, "Demo"),
                main.getString(R.string.inapp_notifications_status_happy_again, "Demo")).contains(text(main, R.id.fg_in_app_message_teaser_message)));

        // Each click goes through clickAndGetStarted, so the debounce of the click before has
        // passed.
        assertEquals(MyVehicleActivity.class.getName(), clickAndGetStarted(main, R.id.fg_range_prediction_prognose));
        assertEquals(PredictionChartActivity.class.getName(), clickAndGetStarted(main, R.id.fg_charging_prediction_battery));
        assertEquals(InAppMessageActivity.class.getName(), clickAndGetStarted(main, R.id.fg_in_app_message_teaser_group));
    }

    @Test
    public void stateBarFollowsTheFirstActiveError() {
        AppComponent c = activateDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // bit 5 drive hot, bit 4 drive cold, bit 0 critical (listed first, so it wins over hot)
        int[] bits = {0x20, 0x10, 0x21};
        // states[i] is the bar text expected after saving bits[i]; 0x21 is 0x20 with bit 0 added.
        int[] states = {R.string.home_vehicle_status_hot, R.string.home_vehicle_status_cold, R.string.home_vehicle_status_good};
        for (int i = 0; i < bits.length; i++) {
            saveErrors(c, bits[i]);
            // Each saved state must be shown before the next one is saved, so every step is
            // checked on its own.
            assertShows(main.getString(states[i], "Demo"), main, R.id.fg_vehicle_state_bar_message);
        }
    }

    @Test
    public void cardsWithoutStoredDataOrLocationShowTheirEmptyStates() {
        // A vehicle without the demo's startup data, so no battery data, location or trip exists
        // for it.
        AppGraph.<Vehicle>result(cb -> AppGraph.get().vehicleManager().createAndActivate("AA:BB", "Mine", VehicleCategory.L1e,
                OemId.BOSCH, false, cb));
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the location card shows its not-active text.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // No battery data is stored: the subheadline shows 0 and both predictions show the
        // not-charging text.
        assertShows(main.getString(R.string.home_card_loading_duration_subheadline, 0), main, R.id.fg_tv_charging_prediction_actual);
        String notCharging = main.getString(R.string.home_card_loading_duration_unit_not_active);
        assertShows(notCharging, main, R.id.fg_charging_prediction_50_prediction);
        assertShows(notCharging, main, R.id.fg_charging_prediction_100_prediction);
        assertShows(main.getString(R.string.home_card_vehicle_marker_text_not_active), main, R.id.fg_last_location_marker_text);

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Pausing and resuming makes the screen check the providers and the permission again; with
        // GPS on but no permission it shows the no-access text.
        controller.pause().resume();
        assertShows(main.getString(R.string.home_card_vehicle_marker_text_no_access), main, R.id.fg_last_location_marker_text);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission granted but no location stored, the card shows its no-location text.
        controller.pause().resume();
        assertShows(main.getString(R.string.home_card_vehicle_marker_text_no_location), main, R.id.fg_last_location_marker_text);

        AppComponent c = AppGraph.get();
        VehicleLocation location = c.vehicleLocationRepository().createEntity();
        location.setLatLng(48.78, 9.18);
        location.setStreet("Main street 1");
        location.setTimestamp(new Date());
        // The location is saved while the screen is open, so the card must pick up a new location
        // as it is showing.
        AppGraph.<VehicleLocation>result(cb -> c.vehicleLocationRepository().saveForVehicle(location, cb));
        assertShows("Main street 1", main, R.id.fg_last_location_street);
    }
}
