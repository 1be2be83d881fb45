/*
 * Changes the malfunction bits on the StandInLink vehicle and checks that the in-app messages
 * follow them. Each set bit shows its error message, and a message is replaced when its bit
 * changes. Once no bit is set, only the happy-again message remains.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.message.InAppMessage2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_CHARGE_HOT;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_DRIVE_COLD;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_DRIVE_HOT;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_STATE_HAPPY_AGAIN;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagePresenterTest {

    @After
    public void tearDown() {
        StandInLink.release();
    }

    private static Set<InAppMessage2> types(StandInLink link) {
        // Copying the messages into a set makes the check ignore order and duplicates, and under
        // the Set contract a HashSet equals an EnumSet with the same members.
        return new HashSet<>(link.messages());
    }

    /** Messages follow the vehicle's malfunctions; happy again only once all are gone. */
    @Test
    public void messagesFollowActiveMalfunctions() {
        StandInLink link = new StandInLink().connect();
        // Moves the link clock forward 60 seconds before the first malfunction change.
        link.clock.advanceTimeBy(60, TimeUnit.SECONDS);
        // Bits 4 and 5 (value 48) must show the drive-cold and drive-hot messages.
        link.vehicle.setMalfunctionBits((1L << 4) | (1L << 5));
        await(() -> types(link).equals(EnumSet.of(MESSAGE_ERROR_DRIVE_COLD, MESSAGE_ERROR_DRIVE_HOT)));
        // Clearing bit 4 and setting bit 6 must remove drive-cold and add charge-hot, while
        // drive-hot stays.
        link.vehicle.setMalfunctionBits((1L << 5) | (1L << 6));
        await(() -> types(link).equals(EnumSet.of(MESSAGE_ERROR_DRIVE_HOT, MESSAGE_ERROR_CHARGE_HOT)));
        // No bit set leaves only happy-again, which replaces every error message.
        link.vehicle.setMalfunctionBits(0L);
        await(() -> types(link).equals(EnumSet.of(MESSAGE_STATE_HAPPY_AGAIN)));
    }
}
