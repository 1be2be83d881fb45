/*
 * Runs end to end: a notification posted to ANCSNotificationListenerService passes the stored
 * filter settings into the app's CommandQueue, which serves it to a subscribed vehicle over its
 * GATT server. The test connects a StandInLink, waits until the vehicle's BLE software version is
 * known, and stores settings with all classes and mail switched off. It then posts until the
 * queue's server exists. The vehicle subscribes to notification source and data source, requests
 * attributes on the control point, and reads the answer from data source. A mail post and a
 * removal then check what reaches notification source. tearDown releases the link, so the next
 * test starts without it.
 */
package com.bosch.uDrive.ancs_notification_listener;

import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.model.ANCSFilterSettings;
import com.bosch.uDrive.repository2.ANCSFilterSettingsRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.UUID;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ANCSNotificationListenerServiceTest {

    /**
     * The ANCS service and its three characteristics are looked up on the server by these UUIDs.
     */
    private static final UUID ANCS = UUID.fromString("7905F431-B5CE-4E99-A40F-4B1E122D00D0");
    private static final UUID NOTIFICATION_SOURCE = UUID.fromString("9FBF120D-6301-42D9-8C58-25E699A21DBD");
    private static final UUID CONTROL_POINT = UUID.fromString("69D1D8F3-45E1-49A8-9821-9BBDFDAAD9D9");
    private static final UUID DATA_SOURCE = UUID.fromString("22EAC6E9-24D6-4BB5-BE44-B36ACE7C7BFB");

    @After
    public void tearDown() {
        StandInLink.release();
    }

    private static StatusBarNotification posted(String category, int id, String title, String text) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setCategory(category).setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification("com.example.phone", "com.example.phone", id, null, 0, 0, 0, notification,
                Process.myUserHandle(), 0L);
    }

    /**
     * The uid is the hash of the notification key, written low byte first as it appears in events
     * and answers. For example, a hash of 0x0000ABCD gives CD, AB, 00, 00.
     */
    private static byte[] uid(StatusBarNotification sbn) {
        int uid = sbn.getKey().hashCode();
        return new byte[]{(byte) uid, (byte) (uid >> 8), (byte) (uid >> 16), (byte) (uid >> 24)};
    }

    /** The vehicle, connected with its BLE software read, the listener on and mail switched off; it subscribes after the first post. */
    @Test
    public void enabledMessageIsServedAndRemovedDisabledMailIsNot() {
        StandInLink link = new StandInLink().connect();
        // Waits, with the link running, until the vehicle's BLE software version has been read.
        link.awaitTicking(() -> link.app.technicalVehicleInformationRepository().getCurrent().getBleSoftwareVersion() != null);
        ANCSFilterSettingsRepository filters = link.app.ancsFilterSettingsRepository();
        ANCSFilterSettings settings = filters.getCurrentId();
        settings.setAllEnabled(false);
        settings.setMailEnabled(false);
        // These settings are saved before the service is built. The loop below keeps posting until
        // they have loaded.
        filters.put(settings);
        ANCSNotificationListenerService service = Robolectric.buildService(ANCSNotificationListenerService.class).create().get();
        StatusBarNotification message = posted(Notification.CATEGORY_MESSAGE, 7, "Anna", "Hello");
        StandInLink.await(() -> {
            // Posted until the filter settings have loaded and the queue has opened its server.
            service.onNotificationPosted(message);
            // Each round posts the same message again. The loop ends once the queue's private
            // server field has been set.
            return ReflectionHelpers.getField(link.app.commandQueue(), "server") != null;
        });
        BluetoothGattServer server = ReflectionHelpers.getField(link.app.commandQueue(), "server");
        BluetoothGattServerCallback vehicle = shadowOf(server).getGattServerCallback();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(link.vehicle.getMacAddress());
        BluetoothGattCharacteristic source = server.getService(ANCS).getCharacteristic(NOTIFICATION_SOURCE);
        BluetoothGattCharacteristic data = server.getService(ANCS).getCharacteristic(DATA_SOURCE);
        // Both characteristics are subscribed by writing the enable-notification value to their
        // first descriptor. Answers arrive on data source, and events arrive on notification
        // source.
        for (BluetoothGattCharacteristic subscribed : new BluetoothGattCharacteristic[]{source, data}) {
            vehicle.onDescriptorWriteRequest(device, 1, subscribed.getDescriptors().get(0), false, false, 0,
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        byte[] u = uid(message);
        // Posted before the vehicle subscribed: announced on subscription as pre-existing.
        byte[] announced = {0, 4, 4, 1, u[0], u[1], u[2], u[3]};
        // The third byte is category 4, and the fourth is a count of 1.
        assertArrayEquals(announced, source.getValue());
        // The command is 0, the uid, attribute 1 capped at 10 bytes, and attribute 3 capped at 10
        // bytes.
        byte[] command = {0, u[0], u[1], u[2], u[3], 1, 10, 0, 3, 10, 0};
        vehicle.onCharacteristicWriteRequest(device, 2, server.getService(ANCS).getCharacteristic(CONTROL_POINT), false, false, 0, command);
        // Both texts fit their caps, so the title "Anna" (length 4, 0) and the message "Hello"
        // (length 5, 0) come back whole.
        assertArrayEquals(new byte[]{0, u[0], u[1], u[2], u[3], 1, 4, 0, 'A', 'n', 'n', 'a', 3, 5, 0, 'H', 'e', 'l', 'l', 'o'}, data.getValue());

        // Mail is switched off, so this post leaves notification source at the earlier
        // announcement.
        service.onNotificationPosted(posted(Notification.CATEGORY_EMAIL, 8, "Bob", "Mail"));
        assertArrayEquals(announced, source.getValue());
        service.onNotificationRemoved(message);
        // Removal sends event 2 with the flags and count cleared, for the same uid.
        assertArrayEquals(new byte[]{2, 0, 4, 0, u[0], u[1], u[2], u[3]}, source.getValue());
    }
}
