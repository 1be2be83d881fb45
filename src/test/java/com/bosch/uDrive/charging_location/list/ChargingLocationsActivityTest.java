/*
 * Checks the charging-location list screen. The first test reaches the list from
 * AppSettingsActivity and turns a row's switch off, which is written back as inactive. It then
 * opens that row in ChooseLocationActivity with its id and presses the add button, which passes
 * -1. The second test turns both location providers off and expects the GPS error and a disabled
 * global switch. It also checks that the global reminder switch follows stored settings without
 * saving again, saves only user changes, and that delete removes a long-pressed row.
 */
package com.bosch.uDrive.charging_location.list;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.appsettings.AppSettingsActivity;
import com.bosch.uDrive.charging_location.choose.ChooseLocationActivity;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.LocationDataSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static android.os.Looper.getMainLooper;
import static com.bosch.uDrive.AppGraph.stored;
import static com.bosch.uDrive.AppTestSupport.activateVehicle;
import static com.bosch.uDrive.AppTestSupport.await;
import static com.bosch.uDrive.AppTestSupport.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChargingLocationsActivityTest {

    /**
     * The second test replaces the io scheduler; resetting the hooks here keeps that replacement
     * out of later tests in the same JVM.
     */
    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void fromAppSettingsListsTogglesAndOpensLocations() {
        activateVehicle("Scooter", false);
        LocationDataSource locations = component().locationDataSource();
        Location home = new Location();
        home.setName("Home");
        home.setActive(true);
        home.setDate(new Date());
        locations.put(home);

        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        // The forgot-to-charge reminder entry starts the list; its captured intent builds the list
        // activity, so the screen opens with the intent the settings screen sends.
        settings.findViewById(R.id.appsettings_layout_forgot_to_charge_reminder).performClick();
        Intent listIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChargingLocationsActivity.class.getName(), listIntent.getComponent().getClassName());

        ChargingLocationsActivity list = Robolectric.buildActivity(ChargingLocationsActivity.class, listIntent).setup().get();
        // The GPS error stays hidden here, in contrast with the second test where both providers
        // are off.
        assertEquals(View.GONE, list.findViewById(R.id.charging_locations_gps_error).getVisibility());
        RecyclerView rows = list.findViewById(R.id.charging_locations_recyclerview);
        // Rows fill from the data source asynchronously, so the count is awaited; one row matches
        // the single stored location.
        await(() -> rows.getChildCount() == 1);
        assertEquals("Home", ((TextView) rows.getChildAt(0).findViewById(R.id.listitem_charging_location_name)).getText().toString());

        ((SwitchCompat) rows.getChildAt(0).findViewById(R.id.listitem_charging_location_switch)).performClick();
        // The switch click flips the stored active flag from true to false; the test waits on the
        // data source, not the view.
        await(() -> !locations.getById(home.getId()).isActive());

        // A click on the row itself, not on its switch, opens the editor for that location.
        rows.getChildAt(0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ChooseLocationActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals((long) home.getId(), edit.getLongExtra("arg_location_id", 0));

        list.findViewById(R.id.charging_locations_fab_add).performClick();
        // The add button sends -1 as the id, where a row sends its location's id.
        assertEquals(-1, shadowOf(list).getNextStartedActivity().getLongExtra("arg_location_id", 0));
    }

    @Test
    public void globalSwitchSavesOnlyChangesGpsOffShowsErrorAndDeleteRemovesMarked() {
        // No vehicle is activated here, and the two locations are stored with only a name.
        LocationDataSource locations = component().locationDataSource();
        for (String name : new String[]{"Home", "Work"}) {
            Location location = new Location();
            location.setName(name);
            locations.put(location);
        }
        // Both the GPS and network providers are turned off before the activity is built, so its
        // first check already sees location as unavailable.
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        ChargingLocationsActivity list = Robolectric.buildActivity(ChargingLocationsActivity.class).setup().get();
        SwitchCompat global = list.findViewById(R.id.charging_locations_switch_global);
        // That state shows the error view and disables the global switch.
        assertEquals(View.VISIBLE, list.findViewById(R.id.charging_locations_gps_error).getVisibility());
        assertFalse(global.isEnabled());

        // a change stored elsewhere moves the switch without a second save; the database work runs
        // in place, so idling the main looper settles every echo
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // Counts every notification from the settings DAO, so that stored echoes can be told apart
        // from real saves.
        AtomicInteger saves = new AtomicInteger();
        AppSettingsDao settingsDao = component().appSettingsDao();
        settingsDao.addObserver(saves::incrementAndGet);
        // Reads the current AppSettings through AppGraph.stored with the DAO's getCurrentId.
        AppSettings settings = stored(settingsDao::getCurrentId, "AppSettings");
        settings.setGlobalChargingReminderActive(false);
        // This put is the one counted save, and the switch must follow it to unchecked.
        settingsDao.put(settings);
        await(() -> !global.isChecked());
        shadowOf(getMainLooper()).idle();
        // The count is still 1 after idling: moving the switch to the stored value wrote nothing
        // back.
        assertEquals(1, saves.get());
        // A user change, by contrast, is saved: the flag becomes true and the count reaches 2.
        global.setChecked(true);
        shadowOf(getMainLooper()).idle();
        assertTrue(settingsDao.getCurrentId().isGlobalChargingReminderActive());
        assertEquals(2, saves.get());

        RecyclerView rows = list.findViewById(R.id.charging_locations_recyclerview);
        await(() -> rows.getChildCount() == 2);
        // A long click marks the second row, Work, as the second location stored; idling lets the
        // delete menu item appear.
        rows.getChildAt(1).performLongClick();
        shadowOf(getMainLooper()).idle();
        // The delete item is found from the window's decor view rather than from the activity's
        // content.
        list.getWindow().getDecorView().findViewById(R.id.menu_charging_locations_delete).performClick();
        // Only Home remains, so delete removed just the marked row, and the list then shrinks to
        // one row.
        await(() -> locations.getCurrentId().size() == 1);
        assertEquals("Home", locations.getCurrentId().get(0).getName());
        await(() -> rows.getChildCount() == 1);
    }
}
