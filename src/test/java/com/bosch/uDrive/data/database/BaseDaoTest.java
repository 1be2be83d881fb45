/*
 * Checks that the vehicle DAO tells registered observers about each asynchronous write after it
 * has reached the store. It also checks that a write with a callback reports to the caller before
 * the observers, and skips the observers when it fails. Both tests append to the shared heard list
 * from the observer and the recording callback. Each step waits with AppGraph.until for the list
 * to grow before the next write, so the recorded order is fixed.
 */
package com.bosch.uDrive.data.database;

import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.VehicleDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseDaoTest {

    private final VehicleDao dao = AppGraph.get().vehicleDao();
    /**
     * The list is appended from DAO callbacks and read by the polling waits, so a copy-on-write
     * list keeps each read consistent.
     */
    private final List<Object> heard = new CopyOnWriteArrayList<>();

    private static Vehicle vehicle(long id) {
        Vehicle vehicle = new Vehicle();
        vehicle.setId(id);
        return vehicle;
    }

    /**
     * Builds a callback that writes only "success" or "error" to heard, so its place in the list
     * shows when the caller was told relative to the observer.
     */
    private Repository.ResultCallback<Object> recording() {
        return new Repository.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                heard.add("success");
            }

            @Override
            public void onError(Throwable error) {
                heard.add("error");
            }
        };
    }

    @Test
    public void observersHearOfEachWriteOnceItIsStored() {
        // The observer records AppGraph.rows("Vehicle") when it is called, so each entry shows
        // what the table held at notification time.
        dao.addObserver(() -> heard.add(AppGraph.rows("Vehicle")));

        dao.saveAsync(vehicle(50));
        // Waiting for each notification before the next write ties each recorded value to one
        // write: 1 after saving 50, 3 after adding 51 and 52, 0 after deleting all three.
        AppGraph.until(() -> heard.size() == 1);
        dao.saveAllAsync(Arrays.asList(vehicle(51), vehicle(52)));
        AppGraph.until(() -> heard.size() == 2);
        dao.deleteAllAsync(Arrays.asList(vehicle(50), vehicle(51), vehicle(52)));
        AppGraph.until(() -> heard.size() == 3);

        assertEquals(Arrays.<Object>asList(1L, 3L, 0L), heard);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void saveWithCallbackTellsTheCallerFirstAndObserversOnlyOnSuccess() {
        dao.addObserver(() -> heard.add("observer"));

        // The raw cast lets the Object callback pass where the DAO's typed callback is expected.
        dao.saveWithCallback(vehicle(60), (Repository.ResultCallback) recording());
        AppGraph.until(() -> heard.size() == 2);
        // an object the store has no table for makes the write fail
        ((BaseDao) dao).saveWithCallback(new Object(), recording());
        // The failed write adds only "error", so the size reaches 3 without an observer entry.
        AppGraph.until(() -> heard.size() == 3);

        assertEquals(Arrays.asList("success", "observer", "error"), heard);
    }
}
