/*
 * Checks how the app reacts to the StandInLink vehicle. Notified values are stored at once, while
 * a T15 change and leaving range each start the non-charging warning service. A sync request that
 * comes too soon after the last one leaves the trip data as it was first read. Started services
 * are taken from the Robolectric shadow application one at a time, so the test drains earlier
 * starts before it checks for new ones.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import android.content.Intent;

import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.nonchargingwarning.notification.NonChargingWarningIntentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;


import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationSubscriptionHandlerTest {

    /**
     * The shadow of the test application, which records every service start in order.
     */
    private final ShadowApplication started = shadowOf(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        StandInLink.release();
    }

    private String nextStarted() {
        Intent intent = started.getNextStartedService();
        // Returns null once no service start is left, and that ends the drain loop below.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Notifications re-read at once, T15 and disconnect start the warning service, close sync requests are ignored. */
    @Test
    public void reactsToVehicleNotificationsAndSyncRequests() {
        StandInLink link = new StandInLink().connect();
        // A trip distance above zero shows that the first read after connect has finished, so
        // every service it started can be drained.
        link.awaitTicking(() -> link.app.tripInfoRepository().getCurrent().getDistance() > 0);
        while (nextStarted() != null) {
            // drops the services started so far
        }

        link.vehicle.setStateOfCharge(55);
        await(() -> link.app.batteryDataRepository().getCurrent().getBatterySOC() == 55);
        link.vehicle.setMalfunctionBits(1L << 3);
        await(() -> link.app.malfunctionGroupVehicleRepository().getCurrent().getCurrentMalfunctionIndicator().getMalfunctionBits().cardinality() == 1);
        link.vehicle.setT15(true);
        // The T15 change must start the warning service next, after the drained starts.
        await(() -> NonChargingWarningIntentService.class.getName().equals(nextStarted()));

        link.vehicle.setTrip(20.0, 30, 25.0, 4.0);
        // Coming right after the connect's read, this request is ignored: the distance stays at
        // the 11.9 read first, not the 20.0 just set.
        link.requestSync(System.currentTimeMillis());
        assertEquals(11.9, link.app.tripInfoRepository().getCurrent().getDistance(), 0.01);
        // 31000 ms later the request is accepted and the trip is read again.
        link.requestSync(System.currentTimeMillis() + 31000);
        await(() -> link.app.tripInfoRepository().getCurrent().getDistance() == 20.0);

        // Going out of range must start the warning service once more.
        link.vehicle.setInRange(false);
        await(() -> NonChargingWarningIntentService.class.getName().equals(nextStarted()));
    }
}
