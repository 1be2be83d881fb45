/*
 * Runs the vehicle startup task for the active demo vehicle and checks that it seeds one row in
 * each vehicle data table, the HMI settings and two unread in-app messages. The values are checked
 * against the demo resources and fixed constants. The task is built by hand from the graph's DAOs
 * and stores, and it writes in the background. The test therefore waits for all row counts
 * together before reading anything through the repositories.
 */
package com.bosch.uDrive.startup;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.R;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.hmi.codes.DriveMode;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Vehicle;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VehicleStartupTaskTest {

    @Test
    public void startSeedsTheDemoVehiclesRowsAndMessages() {
        AppComponent graph = AppGraph.get();
        // The demo vehicle is stored as id 0 and is active. The later reads use vehicle 0 and the
        // repositories' current rows.
        AppGraph.<Vehicle>result(cb -> graph.vehicleManager().createAndActivate("DEMO", "Demo", VehicleCategory.L1e,
                OemId.BOSCH, true, cb));

        new VehicleStartupTask(graph.batteryDataDao(), graph.vehicleDao(), graph.vehicleStateDao(),
                graph.inAppMessageRepository(), graph.technicalVehicleInformationDataSource(), graph.tripInfoDataSource(),
                graph.malfunctionGroupDataSource(), graph.hmiSettingsStore()).start();
        // One condition covers every table, so no read below runs before the last write lands.
        AppGraph.until(() -> AppGraph.rows("InAppMessage") == 2 && AppGraph.rows("BatteryData") == 1
                && AppGraph.rows("VehicleState") == 1 && AppGraph.rows("TechnicalVehicleInformation") == 1
                && AppGraph.rows("TripInfo") == 1 && AppGraph.rows("MalfunctionGroup") == 1
                && AppGraph.rows("HMISettings") == 1);

        Resources res = graph.context().getResources();
        BatteryData battery = graph.batteryDataRepository().getCurrent();
        // Fixed values: 80 % charge, quick charging and GO mode. Range, SOH, VCU id and trip
        // distance come from the demo resources.
        assertEquals(80, battery.getBatterySOC());
        assertEquals(ChargingState.QUICK_CHARGING, battery.isChargingActive());
        assertEquals(DriveMode.GO, battery.getDrivingMode());
        assertEquals(res.getInteger(R.integer.demo_current_range), battery.getCurrentRange());
        assertEquals(res.getInteger(R.integer.demo_battery_soh), graph.vehicleStateRepository().getCurrent().getBatterySOH());
        assertEquals(res.getString(R.string.demo_vcu_id), graph.technicalVehicleInformationRepository().getCurrent().getVcuId());
        assertEquals(res.getInteger(R.integer.demo_trip_info_distance), graph.tripInfoRepository().getCurrent().getDistance(), 0);
        assertTrue(graph.malfunctionGroupVehicleRepository().getCurrent().isInDatabase());
        // HMI settings are looked up directly by vehicle id 0, not through the active vehicle.
        assertEquals(Language.ENGLISH, graph.hmiSettingsStore().findByVehicleId(0).getLanguage());
        Set<InAppMessage2> types = new HashSet<>();
        for (InAppMessage message : AppGraph.<List<InAppMessage>>result(cb -> graph.inAppMessageRepository().fetchUnread(0, cb))) {
            types.add(message.getInAppMessageType());
        }
        // Two distinct types, matching the two message rows, so the task did not seed the same
        // type twice.
        assertEquals(2, types.size());
        assertTrue(types.contains(InAppMessage2.MESSAGE_STATE_HAPPY_AGAIN) && types.contains(InAppMessage2.MESSAGE_VEHICLE_CHARGING));
    }
}
