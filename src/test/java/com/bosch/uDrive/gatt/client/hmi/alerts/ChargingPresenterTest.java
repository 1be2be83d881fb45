/*
 * Checks the charging alerts over a StandInLink with io work on the main looper, so each idle sees
 * the changes in order. Each test presets the charge, turns on one reminder in the stored
 * AppSettings before connect(), and lets 60 s of ticks bring in the first reading. It then changes
 * the vehicle's values and waits for the repositories, notifications and stored in-app messages.
 * Notifications are counted through the shadow of the application's NotificationManager, and
 * in-app messages through link.messages().
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import android.app.NotificationManager;

import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.message.InAppMessage2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static com.bosch.uDrive.AppGraph.stored;
import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChargingPresenterTest {

    /**
     * Counts every notification posted during the test.
     */
    private final ShadowNotificationManager notifications = shadowOf(
            (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));

    @After
    public void tearDown() {
        StandInLink.release();
    }

    /** The 80 % reminder only on a crossing from below; charging started gives its in-app message. */
    @Test
    public void chargedTo80OnlyOnCrossingAndChargingStarted() {
        StandInLink link = new StandInLink().ioOnMain();
        link.vehicle.setStateOfCharge(70);
        // Changed and put back before connect(), so the reminder is already on when the first
        // reading arrives.
        AppSettings settings = stored(link.app.appSettingsDao()::getCurrentId, "AppSettings");
        settings.setEnoughChargedReminderActive(true);
        link.app.appSettingsDao().put(settings);
        link.connect();
        link.clock.advanceTimeBy(60, TimeUnit.SECONDS);
        // The baseline is 70, below the 80 mark.
        await(() -> link.app.batteryDataRepository().getCurrent().getBatterySOC() == 70);

        // 70 to 85 crosses 80 from below, so exactly one notification is expected.
        link.vehicle.setStateOfCharge(85);
        await(() -> notifications.getAllNotifications().size() == 1);
        // 85 to 90 stays above 80, so no second reminder; charging state 1 starts charging, which
        // should add the charging message.
        link.vehicle.setStateOfCharge(90);
        link.vehicle.setChargingState(1);
        await(() -> link.messages().contains(InAppMessage2.MESSAGE_VEHICLE_CHARGING));
        // Still one notification, and the 80 % message is stored once.
        assertEquals(1, notifications.getAllNotifications().size());
        assertEquals(1, Collections.frequency(link.messages(), InAppMessage2.MESSAGE_VEHICLE_CHARGED_80));
    }

    /** A reading below the expected charge warns once per charging session. */
    @Test
    public void interruptionWarnedOncePerChargingSession() {
        StandInLink link = new StandInLink().ioOnMain();
        link.vehicle.setStateOfCharge(50);
        AppSettings settings = stored(link.app.appSettingsDao()::getCurrentId, "AppSettings");
        settings.setProblemChargingReminderActive(true);
        link.app.appSettingsDao().put(settings);
        link.connect();
        link.clock.advanceTimeBy(60, TimeUnit.SECONDS);
        for (int session = 1; session <= 2; session++) {
            // The charge at the start of the session: 50 the first time, then 40 after the first
            // session's two 5-point drops.
            int start = link.app.batteryDataRepository().getCurrent().getBatterySOC();
            link.vehicle.setChargingState(1);
            await(() -> link.app.batteryDataRepository().getCurrent().isChargingActive() != ChargingState.NOT_ACTIVE);
            // Two drops of 5 while charging; afterwards the interruption messages must number the
            // session count, 1 and then 2.
            link.vehicle.setStateOfCharge(start - 5);
            await(() -> link.app.batteryDataRepository().getCurrent().getBatterySOC() == start - 5);
            link.vehicle.setStateOfCharge(start - 10);
            await(() -> link.app.batteryDataRepository().getCurrent().getBatterySOC() == start - 10);
            assertEquals(session, Collections.frequency(link.messages(), InAppMessage2.MESSAGE_VEHICLE_CHARGING_INTERRUPTED));
            // Switching charging off ends the session, so the next one may warn again.
            link.vehicle.setChargingState(0);
            await(() -> link.app.batteryDataRepository().getCurrent().isChargingActive() == ChargingState.NOT_ACTIVE);
        }
        // Across both sessions only one notification is posted.
        assertEquals(1, notifications.getAllNotifications().size());
    }
}
