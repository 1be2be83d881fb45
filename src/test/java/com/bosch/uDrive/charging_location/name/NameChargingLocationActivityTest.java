/*
 * Tests NameChargingLocationActivity. Typed text is cut and filtered as it is entered, then saved
 * to the location given by id. After the save the screen finishes and returns to
 * ChargingLocationsActivity with FLAG_ACTIVITY_CLEAR_TOP. An id that is not in the data source
 * makes the screen finish by itself.
 */
package com.bosch.uDrive.charging_location.name;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.charging_location.list.ChargingLocationsActivity;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.repository2.LocationDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static com.bosch.uDrive.AppTestSupport.await;
import static com.bosch.uDrive.AppTestSupport.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NameChargingLocationActivityTest {

    @Test
    public void filteredNameIsSavedAndListReturnsOnTop() throws Exception {
        LocationDataSource locations = component().locationDataSource();
        Location location = new Location();
        // An empty name starts the screen with the new-name title.
        location.setName("");
        location.setActive(true);
        locations.put(location);

        NameChargingLocationActivity activity = Robolectric.buildActivity(NameChargingLocationActivity.class,
                NameChargingLocationActivity.newIntent(component().context(), location.getId())).setup().get();
        EditText name = activity.findViewById(R.id.activity_name_charging_location_text);
        assertEquals(activity.getString(R.string.app_einstellungen_orte_new_name_title),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Worked example: the first 30 characters are "Home <garage> with a very long"; dropping
        // the two angle brackets leaves the 28 characters expected below.
        name.setText("Home <garage> with a very long name beyond the limit");
        // cut to the 30-character limit, then the characters off the whitelist are dropped
        assertEquals("Home garage with a very long", name.getText().toString());
        shadowOf(activity).clickMenuItem(R.id.menu_name_location_save);

        AtomicReference<Intent> next = new AtomicReference<>();
        // Each poll of getNextStartedActivity consumes the intent, so updateAndGet holds the first
        // one found.
        await(() -> next.updateAndGet(i -> i != null ? i : shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ChargingLocationsActivity.class.getName(), next.get().getComponent().getClassName());
        // CLEAR_TOP brings back an existing list instance and clears the activities above it,
        // rather than stacking a new list.
        assertTrue((next.get().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        // The filtered text, not the raw input, is what is stored.
        assertEquals("Home garage with a very long", locations.getById(location.getId()).getName());
    }

    @Test
    public void locationNotInDatabaseClosesTheScreen() {
        // 42 is an id that was never put into the data source in this test.
        NameChargingLocationActivity activity = Robolectric.buildActivity(NameChargingLocationActivity.class,
                NameChargingLocationActivity.newIntent(component().context(), 42)).setup().get();
        // The lookup answers asynchronously, so finishing is awaited rather than asserted at once.
        await(activity::isFinishing);
    }
}
