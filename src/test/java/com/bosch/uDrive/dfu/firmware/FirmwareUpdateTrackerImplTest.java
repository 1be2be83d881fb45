/*
 * Exercises the firmware update tracker against a vehicle activated through VehicleRun with a
 * given OEM and BLE software version. The recommended update follows the activated version's line:
 * a C4 vehicle is offered D5.4.0 and a 1.3.1 vehicle 2.0.0. An update is needed for DEFAULT and
 * for versions below the recommendation, not for it or newer ones. Saving an updated version sets
 * wasUpdated and makes that version current. StandInVehicle is reset after each test so one
 * activation doesn't carry into the next.
 */
package com.bosch.uDrive.dfu.firmware;

import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.model.BleSoftwareVersion;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.vehicle.StandInVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTrackerImplTest {

    @After
    public void freshVehicle() {
        StandInVehicle.reset();
    }

    private static FirmwareUpdateTrackerImpl tracker() {
        // A new tracker is built after each activate call, so the tracker under test reflects that
        // activation; the first constructor argument is passed as null throughout.
        return new FirmwareUpdateTrackerImpl(null, VehicleRun.app().themeController(), RuntimeEnvironment.getApplication(),
                VehicleRun.app().inAppMessageRepository(), VehicleRun.app().technicalVehicleInformationRepository());
    }

    @Test
    public void recommendedVersionFollowsTheChip_updateNeededWhenOlderOrUnknown() {
        VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_C4_1_0);
        FirmwareUpdateTrackerImpl nrf51 = tracker();
        assertEquals(BleSoftwareVersion.BLE_D5_4_0, nrf51.getRecommendedUpdate2());
        // DEFAULT counts as needing an update, like any version below D5.4.0.
        assertTrue(nrf51.isUpdateNeeded(BleSoftwareVersion.DEFAULT));
        assertTrue(nrf51.isUpdateNeeded(BleSoftwareVersion.BLE_D5_3_0));
        assertFalse(nrf51.isUpdateNeeded(BleSoftwareVersion.BLE_D5_4_0));
        assertFalse(nrf51.isUpdateNeeded(BleSoftwareVersion.BLE_D5_4_1));

        // Reactivating with 1.3.1 switches the line: the checks now compare against 2.0.0, and
        // 2.1.0, newer than the recommendation, needs none.
        VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_1_3_1);
        FirmwareUpdateTrackerImpl nrf52 = tracker();
        assertEquals(BleSoftwareVersion.BLE_2_0_0, nrf52.getRecommendedUpdate2());
        assertTrue(nrf52.isUpdateNeeded(BleSoftwareVersion.BLE_1_3_1));
        assertFalse(nrf52.isUpdateNeeded(BleSoftwareVersion.BLE_2_1_0));
    }

    @Test
    public void savedVersionBecomesTheCurrentOneAndMarksTheUpdate() {
        VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_1_3_1);
        FirmwareUpdateTrackerImpl tracker = tracker();
        // Nothing has been saved yet for this freshly activated vehicle, so no update is reported.
        assertFalse(tracker.wasUpdated());
        tracker.saveUpdatedVersion(BleSoftwareVersion.BLE_2_0_0);
        assertTrue(tracker.wasUpdated());
        // The saved version replaces the activated 1.3.1 as the current one.
        assertTrue(tracker.isCurrentVersion(BleSoftwareVersion.BLE_2_0_0));
        assertFalse(tracker.isCurrentVersion(BleSoftwareVersion.BLE_1_3_1));
    }
}
