/*
 * Verifies the database module in two ways: the app's SQLCipher store has a table for every model,
 * and a second helper built from a module with a narrower model list opens that same store. The
 * second test calls the module's factory methods in order. It builds the registry, then the helper
 * and key, then the database, then the adapter and store, each step taking the previous result. It
 * then checks that reads and writes cross between the new store and the app's own DAOs.
 */
package com.bosch.uDrive.data.database;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.model.Vehicle;

import net.sqlcipher.database.SQLiteDatabase;
import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.DatabaseCompartment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseModuleTest {

    @Test
    public void theAppsDatabaseHasATableForEveryModel() {
        // Called only so the app graph is set up before the table query runs.
        AppGraph.get();
        List<String> models = Arrays.asList("UserData", "BatteryData", "VehicleLocation", "Vehicle", "VehicleState",
                "AppSettings", "HMISettings", "Location", "TechnicalVehicleInformation", "TripInfo", "MalfunctionGroup",
                "InAppMessage", "SyncSettings", "ANCSFilterSettings", "BicData", "BicLogEntry", "BicRingBufferEntry");
        for (String model : models) {
            // The model name is the assertion message, so a failure names the missing table; a
            // count of exactly 1 means the table exists once.
            assertEquals(model, 1, AppGraph.number("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", model));
        }
    }

    @Test
    public void aSecondHelperReopensTheAppsStore() {
        AppComponent graph = AppGraph.get();
        DatabaseModule module = new DatabaseModule(Arrays.<Class>asList(AppSettings.class, Vehicle.class));
        Cupboard registry = module.createModelRegistry();
        // Only the two listed classes are registered; Location has a table in the app's database
        // but is not part of this registry.
        assertTrue(registry.isRegisteredEntity(AppSettings.class) && registry.isRegisteredEntity(Vehicle.class));
        assertFalse(registry.isRegisteredEntity(Location.class));

        SQLiteDatabase database = module.openDatabase(new DatabaseHelper(graph.context(), new DatabaseLibraryLoader(), registry),
                new KeyManager(graph.preferences()));
        DatabaseCompartment store = module.createStore(registry, module.createDatabaseAdapter(database));

        // Row 0 of AppSettings read through the new store must carry the same app instance id the
        // app's own DAO returns.
        assertEquals(graph.appSettingsDao().getCurrentId().getAppInstanceId(), store.get(AppSettings.class, 0L).getAppInstanceId());
        Vehicle vehicle = new Vehicle();
        vehicle.setVehicleName("Written here");
        store.put(vehicle);
        // A vehicle put through the new store gets its id from put and is then found by that id
        // through the app's vehicle DAO.
        assertEquals("Written here", graph.vehicleDao().findById(vehicle.getId()).getVehicleName());
    }
}
