/*
 * Tests the per-vehicle data repositories: battery data, vehicle state and technical information.
 * Each of them reads and writes rows for the vehicle the vehicle manager has active. Without an
 * active vehicle nothing is stored. The current row is the active vehicle's newest by timestamp.
 * Saving for the vehicle fills in its id and updates its single row. Observers fire when the data
 * changes and when another vehicle becomes active.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.model.VehicleState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

@RunWith(RobolectricTestRunner.class)
public class VehicleObjectRepositoryTest {

    private final AppComponent graph = AppGraph.get();

    /**
     * Creates and activates a non-demo vehicle for the address and returns its stored id. The most
     * recent call decides the active vehicle.
     */
    private long activate(String address) {
        return AppGraph.<Vehicle>result(cb -> graph.vehicleManager().createAndActivate(address, "Car",
                VehicleCategory.L1e, OemId.BOSCH, false, cb)).getId();
    }

    @Test
    public void withoutActiveVehicleNothingIsSaved() {
        BatteryDataRepository repository = graph.batteryDataRepository();
        assertFalse(repository.getCurrent().isInDatabase());

        BatteryData data = new BatteryData();
        // With no active vehicle the callback still succeeds, but with a new object that is not
        // stored; the input is not written.
        BatteryData got = AppGraph.result(cb -> repository.saveForVehicle(data, cb));

        assertNotSame(data, got);
        assertFalse(got.isInDatabase());
        assertEquals(0, AppGraph.rows("BatteryData"));
    }

    @Test
    public void currentIsTheActiveVehiclesNewestRow() {
        long other = activate("BB");
        // Activated last, so AA is the active vehicle for the rows below.
        long active = activate("AA");
        // Each row is vehicle id, timestamp in ms and value. The active vehicle's newest is 3000 →
        // 30, though 2000 → 20 was inserted later, and the other vehicle's 5000 → 50 is newer
        // still but not active.
        for (long[] row : new long[][]{{active, 1000, 10}, {active, 3000, 30}, {active, 2000, 20}, {other, 5000, 50}}) {
            BatteryData battery = new BatteryData();
            battery.setVehicleId(row[0]);
            battery.setTimestamp(new Date(row[1]));
            battery.setBatterySOC((int) row[2]);
            graph.batteryDataDao().put(battery);
            VehicleState state = new VehicleState();
            state.setVehicleId(row[0]);
            state.setTimestamp(new Date(row[1]));
            state.setBatterySOH((int) row[2]);
            graph.vehicleStateDao().put(state);
        }

        assertEquals(30, graph.batteryDataRepository().getCurrent().getBatterySOC());
        // loadCurrent through its callback picks the same newest row as getCurrent.
        assertEquals(30, AppGraph.<BatteryData>result(graph.batteryDataRepository()::loadCurrent).getBatterySOC());
        assertEquals(30, graph.vehicleStateRepository().getCurrent().getBatterySOH());
    }

    @Test
    public void saveForVehicleSetsTheVehicleAndReusesItsRow() {
        long active = activate("AA");
        TechnicalVehicleInformationRepository repository = graph.technicalVehicleInformationRepository();

        TechnicalVehicleInformation first = new TechnicalVehicleInformation();
        first.setVcuId("1");
        TechnicalVehicleInformation saved = AppGraph.result(cb -> repository.saveForVehicle(first, cb));
        TechnicalVehicleInformation second = new TechnicalVehicleInformation();
        second.setVcuId("2");
        // The second object has no id of its own, yet it is written over the first one's row, as
        // the single row and the matching ids show.
        TechnicalVehicleInformation savedAgain = AppGraph.result(cb -> repository.saveForVehicle(second, cb));

        assertEquals(active, saved.getVehicleId());
        assertEquals(saved.getId(), savedAgain.getId());
        assertEquals(1, AppGraph.rows("TechnicalVehicleInformation"));
        assertEquals("2", repository.getCurrent().getVcuId());
    }

    @Test
    public void observersHearDataAndVehicleChanges() {
        long first = activate("AA");
        TechnicalVehicleInformationRepository repository = graph.technicalVehicleInformationRepository();
        List<String> heard = new CopyOnWriteArrayList<>();
        // Records "vehicleId/vcuId" each time the observer fires.
        repository.addObserver(() -> heard.add(repository.getCurrentId() + "/" + repository.getCurrent().getVcuId()));

        TechnicalVehicleInformation information = new TechnicalVehicleInformation();
        information.setVcuId("X");
        AppGraph.<TechnicalVehicleInformation>result(cb -> repository.saveForVehicle(information, cb));
        AppGraph.until(() -> heard.contains(first + "/X"));

        long second = activate("BB");
        // A newly activated vehicle has no technical row yet. The current object is empty, so its
        // VCU id prints as null.
        AppGraph.until(() -> heard.contains(second + "/null"));
    }
}
