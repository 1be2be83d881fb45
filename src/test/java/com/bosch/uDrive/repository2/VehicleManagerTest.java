/*
 * Covers how the vehicle manager creates, reuses and activates vehicles and how it reports
 * changes. A demo vehicle is stored as id 0. A second activation for an already stored address
 * keeps the stored name, category and OEM. Listeners fire both when the app settings change the
 * active vehicle id and when a vehicle is saved. The manager reads the active vehicle id from the
 * app settings, which is why one listener hears both kinds of change.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VehicleManagerTest {

    private final VehicleManager manager = AppGraph.get().vehicleManager();

    @Test
    public void demoVehicleIsStoredAsZeroAndBecomesActive() {
        // Before anything is activated, the active vehicle is a placeholder that is not in the
        // database.
        assertFalse(manager.getActiveVehicle().isInDatabase());

        // The true flag marks the vehicle as demo, and the demo one is the vehicle that gets id 0.
        Vehicle demo = AppGraph.result(cb -> manager.createAndActivate("DEMO", "Demo", VehicleCategory.L1e,
                OemId.BOSCH, true, cb));

        assertEquals(Long.valueOf(0), demo.getId());
        Vehicle active = manager.getActiveVehicle();
        assertEquals(Long.valueOf(0), active.getId());
        assertTrue(active.isAutoConnectActive() && active.isDemo());
        assertEquals(Long.valueOf(0), manager.getVehicleIdByAddress("DEMO"));
        // An address with no stored vehicle gives null, not a placeholder id.
        assertNull(manager.getVehicleIdByAddress("AA:BB"));
    }

    @Test
    public void storedVehicleIsReusedWithItsOwnNameTypeAndOem() {
        Vehicle first = AppGraph.result(cb -> manager.createAndActivate("AA:BB", "Mine", VehicleCategory.L3e,
                OemId.GOVECS, false, cb));
        // Auto-connect is switched off and saved, so the later check shows that activating again
        // turns it back on.
        first.setIsAutoConnectActive(false);
        AppGraph.<Vehicle>result(cb -> manager.saveAsync(first, cb));

        // Same address, but different name, category and OEM. The result keeps the stored row's id
        // and values; only auto-connect is reset.
        Vehicle again = AppGraph.result(cb -> manager.createAndActivate("AA:BB", "Other", VehicleCategory.L1e,
                OemId.BOSCH, false, cb));

        assertEquals(first.getId(), again.getId());
        Vehicle stored = manager.getActiveVehicle();
        assertEquals("Mine", stored.getVehicleName());
        assertEquals(VehicleCategory.L3e, stored.getHMIVehicleType());
        assertEquals(OemId.GOVECS, stored.getHMIOemId());
        assertTrue(stored.isAutoConnectActive());
    }

    @Test
    public void listenerHearsSettingsAndVehicleChanges() {
        AppSettingsDao settings = AppGraph.get().appSettingsDao();
        // The listener may append from a background thread while the test polls, so a
        // copy-on-write list is used.
        List<String> heard = new CopyOnWriteArrayList<>();
        // Each call records the active id and the id found for CC:DD, for example "7/null" before
        // that vehicle exists.
        manager.addListener(() -> heard.add(manager.getActiveVehicleId2() + "/" + manager.getVehicleIdByAddress("CC:DD")));

        AppSettings current = settings.getCurrentId();
        current.setActiveVehicleId(7L);
        // Saving only the settings, with no vehicle change, is enough to notify the manager's
        // listeners.
        settings.saveAsync(current);
        AppGraph.until(() -> heard.contains("7/null"));

        Vehicle vehicle = new Vehicle();
        vehicle.setDeviceAddress("CC:DD");
        manager.save(vehicle);
        // The save assigns the id, and this lambda reads it, so the expected entry is something
        // like "7/1".
        AppGraph.until(() -> heard.contains("7/" + vehicle.getId()));
    }
}
