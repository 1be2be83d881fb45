/*
 * Exercises the in-app message repository against the real database: adding messages, fetching
 * unread ones for a vehicle, marking them read, and the delete calls. Every test starts from the
 * same four rows built by one helper. That helper also rewrites timestamps and vehicle ids with
 * SQL, so order and ownership are known. One of the four rows becomes global, with a null vehicle,
 * which is how the tests show global messages appearing in and being deleted through a vehicle's
 * queries.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_CRITICAL;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_STATE_HAPPY_AGAIN;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_VEHICLE_CHARGED_80;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_VEHICLE_CHARGING;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InAppMessageRepositoryTest {

    private final InAppMessageRepository repository = AppGraph.get().inAppMessageRepository();
    /**
     * The vehicle whose messages are fetched and deleted; its id 5 is the id passed to
     * fetchUnread.
     */
    private final Vehicle car = vehicle(5L);

    private static Vehicle vehicle(long id) {
        Vehicle vehicle = new Vehicle();
        vehicle.setId(id);
        vehicle.setVehicleName("Car");
        return vehicle;
    }

    /** The car's happy-again and error messages, a global charging one and another vehicle's; oldest first. */
    private List<InAppMessage> addMessages() {
        InAppMessage2[] types = {MESSAGE_STATE_HAPPY_AGAIN, MESSAGE_ERROR_CRITICAL, MESSAGE_VEHICLE_CHARGING, MESSAGE_VEHICLE_CHARGED_80};
        Vehicle[] vehicles = {car, car, vehicle(6L), vehicle(7L)};
        for (int i = 0; i < types.length; i++) {
            repository.add(types[i], vehicles[i]);
            final int count = i + 1;
            // Waiting for each row before adding the next keeps the ids in insertion order, 1 to
            // 4, which the timestamp update depends on.
            AppGraph.until(() -> AppGraph.rows("InAppMessage") == count);
        }
        // Timestamps become 1000, 2000, 3000 and 4000 by id, so newest-first means highest id
        // first.
        AppGraph.exec("UPDATE InAppMessage SET mTimestamp=_id*1000");
        // Vehicle 6's charging message becomes global. fetchUnread(5) then returns the car's two
        // rows plus this one, but not vehicle 7's row.
        AppGraph.exec("UPDATE InAppMessage SET mVehicleId=NULL WHERE mVehicleId=6");
        return AppGraph.result(cb -> repository.fetchUnread(5L, cb));
    }

    /**
     * Counts stored messages that match a raw SQL condition.
     */
    private long stored(String where) {
        return AppGraph.number("SELECT count(*) FROM InAppMessage WHERE " + where);
    }

    @Test
    public void unreadAreTheVehiclesAndGlobalOnesNewestFirst() {
        List<InAppMessage> unread = addMessages();

        // The three rows are ids 3, 2 and 1: the global charging message, the car's error and the
        // car's happy-again message.
        assertEquals(3, unread.size());
        assertEquals(MESSAGE_VEHICLE_CHARGING, unread.get(0).getInAppMessageType());
        assertEquals("Vehicle error\nPlease contact your workshop.", unread.get(1).getText());
        assertEquals("Car is fine again.", unread.get(2).getText());

        // One message is marked through markAsRead and one through saveAllCallable. The wait for
        // two read rows shows both paths persist the read flag.
        repository.markAsRead(unread.get(2));
        repository.saveAllCallable(Collections.singletonList(unread.get(1)));
        AppGraph.until(() -> stored("mRead=1") == 2);
        assertEquals(1, AppGraph.<List<InAppMessage>>result(cb -> repository.fetchUnread(5L, cb)).size());
    }

    @Test
    public void onlyInformationalMessagesAreDeletedAndTypesReachGlobalOnes() {
        List<InAppMessage> unread = addMessages();

        // Both are asked to be deleted, but the rows drop only from 4 to 3. The critical error
        // survives, as the next check shows.
        repository.deleteCallable(Arrays.asList(unread.get(1), unread.get(2)));
        AppGraph.until(() -> AppGraph.rows("InAppMessage") == 3);
        assertEquals(1, stored("mInAppMessageType='MESSAGE_ERROR_CRITICAL'"));

        // Deleting the charging type for the car also removes the global charging row, whose
        // vehicle is null.
        repository.deleteByType(MESSAGE_VEHICLE_CHARGING, car);
        AppGraph.until(() -> stored("mVehicleId IS NULL") == 0);
        // Only the car's critical error goes. The charged-80 row belongs to vehicle 7 and stays as
        // the single remaining row.
        repository.deleteAllOfTypes(Arrays.asList(MESSAGE_ERROR_CRITICAL, MESSAGE_VEHICLE_CHARGED_80), car);
        AppGraph.until(() -> stored("mInAppMessageType='MESSAGE_ERROR_CRITICAL'") == 0);
        assertEquals(1, AppGraph.rows("InAppMessage"));
    }
}
