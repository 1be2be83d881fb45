/*
 * Exercises CommandQueue, which keeps notifications by id, announces each add, change and removal
 * as an eight-byte event on the notification-source characteristic of its GATT server, and answers
 * attribute commands for queued ids. The first test builds one event directly. It then starts the
 * queue, subscribes a device through the shadow server's callback, and reads the characteristic
 * value after each change. The second test checks which commands pass validation and what answer
 * bytes come back. The queue is started and a device subscribed before any notification changes,
 * so the events have a subscriber to reach.
 */
package com.bosch.uDrive.ancs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;

import com.bosch.uDrive.ancs.protocol.CategoryId;
import com.bosch.uDrive.ancs.protocol.EventType;
import com.bosch.uDrive.notification.NotificationClassification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommandQueueTest {

    /**
     * JUnit creates a new test instance for every test method, so each test gets an empty queue of
     * its own.
     */
    private final CommandQueue queue = new CommandQueue(RuntimeEnvironment.getApplication());

    /**
     * Builds an SMS-classified notification with an empty middle text, so only the title and the
     * message carry content.
     */
    private static NotificationData sms(int id, String title, String message) {
        return new NotificationData(id, title, "", message, NotificationClassification.SMS);
    }

    @Test
    public void notificationSourceAnnouncesAddModifyRemoveAndClear() {
        // The last four bytes hold the uid 0x01020304 low byte first (4, 3, 2, 1). The third byte,
        // 4, is the category, and the fourth byte is the count, 1.
        assertArrayEquals(new byte[]{0, 0, 4, 1, 4, 3, 2, 1},
                CommandQueue.notificationSourceEvent(EventType.ADDED, CategoryId.SOCIAL, 1, 0x01020304));
        queue.start();
        // The server field is private, so reflection reaches it to find the characteristic and the
        // callback that the shadow registered.
        BluetoothGattServer server = ReflectionHelpers.getField(queue, "server");
        BluetoothGattCharacteristic source = server.getService(CommandQueue.ANCS_SERVICE).getCharacteristic(CommandQueue.NOTIFICATION_SOURCE);
        BluetoothDevice vehicle = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:0A:01");
        // Writes the enable-notification value to the characteristic's first descriptor, as a
        // remote device would, so that later events are written to the characteristic.
        shadowOf(server).getGattServerCallback().onDescriptorWriteRequest(vehicle, 1, source.getDescriptors().get(0), false, false, 0,
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

        queue.addNotification(sms(5, "a", "b"));
        assertArrayEquals(new byte[]{0, 0, 4, 1, 5, 0, 0, 0}, source.getValue());
        // Adding id 5 a second time turns the first byte from 0 into 1, so the change is announced
        // as a modification and not as a new add.
        queue.addNotification(sms(5, "a", "c"));
        assertArrayEquals(new byte[]{1, 0, 4, 1, 5, 0, 0, 0}, source.getValue());
        // Removal sets the first byte to 2 and the count byte to 0.
        queue.removeNotification(5);
        assertArrayEquals(new byte[]{2, 0, 4, 0, 5, 0, 0, 0}, source.getValue());
        queue.addNotification(sms(6, "a", "b"));
        queue.clear();
        assertArrayEquals(new byte[]{2, 0, 4, 0, 6, 0, 0, 0}, source.getValue());
        // The command asks for id 6 (uid bytes 6, 0, 0, 0). clear() dropped that id, so the queue
        // rejects it as an invalid parameter.
        assertEquals(CommandQueue.ERROR_INVALID_PARAMETER, queue.checkCommand(new byte[]{0, 6, 0, 0, 0, 1, 5, 0}));
    }

    @Test
    public void answerCutsTextsWithoutSplittingACharacterAndRejectsBadCommands() {
        queue.addNotification(sms(0x0102, "Grüße", "Hi ü"));
        // The command is byte 0, then uid 0x0102 low byte first, then attribute 1 capped at 3
        // bytes, attribute 4 with no length, and attribute 3 capped at 20 bytes.
        byte[] command = {0, 2, 1, 0, 0, 1, 3, 0, 4, 3, 20, 0};
        assertEquals(BluetoothGatt.GATT_SUCCESS, queue.checkCommand(command));
        // Each answered attribute is its id, a two-byte little-endian length, and the bytes.
        // "Grüße" stops at "Gr": the 'ü' takes two UTF-8 bytes (0xC3 0xBC), and the total of 4
        // would pass the cap of 3. Attribute 4 answers "4". "Hi ü" is 5 bytes, under 20, so it
        // comes back whole.
        assertArrayEquals(new byte[]{0, 2, 1, 0, 0, 1, 2, 0, 'G', 'r', 4, 1, 0, '4', 3, 5, 0, 'H', 'i', ' ', (byte) 0xC3, (byte) 0xBC},
                queue.answerCommand(command));
        // Uid 0x0909 is not queued, so the command is well-formed but names an unknown
        // notification.
        assertEquals(CommandQueue.ERROR_INVALID_PARAMETER, queue.checkCommand(new byte[]{0, 9, 9, 0, 0, 1, 3, 0}));
        // Three bytes cannot hold the command byte plus a four-byte uid.
        assertEquals(CommandQueue.ERROR_INVALID_COMMAND, queue.checkCommand(new byte[]{0, 2, 1}));
        // Attribute 1 is followed by only one of its two length bytes, so the command is cut
        // short.
        assertEquals(CommandQueue.ERROR_INVALID_COMMAND, queue.checkCommand(new byte[]{0, 2, 1, 0, 0, 1, 3}));
    }
}
