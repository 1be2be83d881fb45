/*
 * Checks that the settings sync writes a saved date/time to the vehicle only while it is under a
 * minute old, and clears it locally in both cases. The helper saves a date/time together with a
 * speed unit, treats the unit arriving on the vehicle as proof that a sync ran, and then waits for
 * the local date/time to be null. The first save must be fully handled before the second starts,
 * and the io work on the main looper makes that order hold.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.hmi.codes.SpeedUnit;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_DATE_TIME_SETTING;
import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_SPEED_SETTING;
import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HmiSettingsSyncTest {

    @After
    public void tearDown() {
        StandInLink.release();
    }

    /** Saves the date/time with a speed unit, and waits until the vehicle has the unit (the sync ran). */
    private static void setDateTime(StandInLink link, Date dateTime, SpeedUnit speed) {
        HMISettingsRepository settings = link.app.hmiSettingsRepository();
        HMISettings local = settings.getCurrent();
        local.setDateTime(dateTime);
        local.setSpeedSetting(speed);
        settings.save(local);
        // The speed unit changes along with the date/time because a dropped date/time leaves no
        // trace on the vehicle, while the unit always arrives.
        link.awaitTicking(() -> link.vehicle.getValue(HMI_SPEED_SETTING)[0] == speed.getCode());
        // The sync clears the date/time locally even when it drops it, so waiting for null tells
        // us that this save has been fully handled.
        await(() -> settings.getCurrent().getDateTime() == null);
    }

    /**
     * A stale date/time is dropped, a fresh one is written; both are cleared locally. The io work runs
     * on the main looper, so no save of the first change can land after the second.
     */
    @Test
    public void dateTimeWrittenOnlyWhenUnderAMinuteOld() {
        StandInLink link = new StandInLink().ioOnMain().connect();
        // Waits until the first read after connect has stored KMH, so the MPH save below is a real
        // change.
        link.awaitTicking(() -> link.app.hmiSettingsRepository().getCurrent().getSpeedSetting() == SpeedUnit.KMH);

        // 5 * 60000 ms puts the date/time five minutes in the past, well over the one-minute
        // limit, so the vehicle must never receive it.
        setDateTime(link, new Date(System.currentTimeMillis() - 5 * 60000), SpeedUnit.MPH);
        assertNull(link.vehicle.getValue(HMI_DATE_TIME_SETTING));
        setDateTime(link, new Date(), SpeedUnit.KMH);
        await(() -> link.vehicle.getValue(HMI_DATE_TIME_SETTING) != null);
    }
}
