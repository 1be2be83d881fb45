/*
 * Checks HMI sync in both directions from the service's start. Values preset on StandInVehicle
 * (charge 64, a VCU id) reach the repositories only after ticks. A speed unit saved in the app is
 * written to the vehicle, and one changed on the vehicle's HMI comes back to the app.
 */
package com.bosch.uDrive.gatt.client.hmi;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.hmi.codes.SpeedUnit;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HMIConnectionServiceTest {

    @After
    public void tearDown() {
        StandInLink.release();
    }

    /** From the Application's start: the vehicle's values land in the repositories and settings go both ways. */
    @Test
    public void vehicleValuesAndSettingsSyncThroughTheService() {
        StandInLink link = new StandInLink();
        link.vehicle.setStateOfCharge(64);
        link.vehicle.setValue(HmiCharacteristicIds.VCU_ID, new byte[]{0x0A, 0x0B, 0x0C, 0x0D});
        link.connect();
        // Still 0 right after connect, because the charge arrives only through a timed read.
        assertEquals(0, link.app.batteryDataRepository().getCurrent().getBatterySOC());
        link.clock.advanceTimeBy(8, TimeUnit.SECONDS);
        await(() -> link.app.batteryDataRepository().getCurrent().getBatterySOC() == 64);
        HMISettingsRepository settings = link.app.hmiSettingsRepository();
        link.awaitTicking(() -> settings.getCurrent().getSpeedSetting() == SpeedUnit.KMH);
        // The four VCU bytes become the hex string "0A0B0C0D", compared regardless of case.
        link.awaitTicking(() -> "0A0B0C0D".equalsIgnoreCase(link.app.technicalVehicleInformationRepository().getCurrent().getVcuId()));
        assertEquals(11.9, link.app.tripInfoRepository().getCurrent().getDistance(), 0.01);

        HMISettings local = settings.getCurrent();
        local.setSpeedSetting(SpeedUnit.MPH);
        settings.save(local);
        // Compares the first byte of the vehicle's stored characteristic with the code for MPH.
        link.awaitTicking(() -> link.vehicle.getValue(HmiCharacteristicIds.HMI_SPEED_SETTING)[0] == SpeedUnit.MPH.getCode());

        link.vehicle.changeSettingOnHmi(HmiCharacteristicIds.HMI_SPEED_SETTING, SpeedUnit.KMH.toBytes());
        link.awaitTicking(() -> settings.getCurrent().getSpeedSetting() == SpeedUnit.KMH);
        // The test ends only once the first byte of the vehicle's sync flag is 0.
        await(() -> link.vehicle.getValue(HmiCharacteristicIds.HMI_SYNC_FLAG)[0] == 0);
    }
}
