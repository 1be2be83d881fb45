/*
 * Holds the phone's notifications in a uid-keyed map and mirrors that map to connected devices
 * through a BluetoothGattServer. The public add, remove and clear calls share state with the
 * server callback threads: the map, the subscriber sets and the per-device payload sizes, all
 * under the instance lock. start must have opened the server before anything is sent.
 * addNotification calls it itself, while clear and removeNotification only update the map before
 * then. A Control Point write is validated by checkCommand, whose status becomes the write
 * response. Only on success is it answered by answerCommand and sent by sendDataSource in
 * MTU-sized pieces.
 */
package com.bosch.uDrive.ancs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.bosch.uDrive.ancs.protocol.AttributeId;
import com.bosch.uDrive.ancs.protocol.CategoryId;
import com.bosch.uDrive.ancs.protocol.CommandId;
import com.bosch.uDrive.ancs.protocol.EventFlag;
import com.bosch.uDrive.ancs.protocol.EventType;
import com.bosch.uDrive.notification.NotificationClassification;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Serves the queued phone notifications to the vehicle as an ANCS notification provider on the
 * platform's GATT server. Every add and remove is announced on the Notification Source, and a device
 * that subscribes to it is told of the notifications already queued (pre-existing); the vehicle
 * asks for a notification's attributes on the Control Point and gets them on the Data Source.
 */
public class CommandQueue {

    /**
     * The service and its three characteristics use these fixed identifiers so the vehicle can
     * find them. CLIENT_CHARACTERISTIC_CONFIG is the standard descriptor a client writes to
     * subscribe.
     */
    static final UUID ANCS_SERVICE = UUID.fromString("7905F431-B5CE-4E99-A40F-4B1E122D00D0");
    static final UUID NOTIFICATION_SOURCE = UUID.fromString("9FBF120D-6301-42D9-8C58-25E699A21DBD");
    static final UUID CONTROL_POINT = UUID.fromString("69D1D8F3-45E1-49A8-9821-9BBDFDAAD9D9");
    static final UUID DATA_SOURCE = UUID.fromString("22EAC6E9-24D6-4BB5-BE44-B36ACE7C7BFB");
    static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * ATT error codes of the protocol, sent as the status of a Control Point write.
     */
    static final int ERROR_UNKNOWN_COMMAND = 0xA0;
    static final int ERROR_INVALID_COMMAND = 0xA1;
    static final int ERROR_INVALID_PARAMETER = 0xA2;
    static final int ERROR_ACTION_FAILED = 0xA3;

    /**
     * Payload per notification with the default ATT MTU of 23.
     */
    private static final int DEFAULT_PAYLOAD = 20;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Context context;

    /**
     * Queued notifications by uid, oldest first.
     */
    private final Map<Integer, NotificationData> notifications = new LinkedHashMap<>();

    /**
     * Devices that enabled notifications, per characteristic uuid.
     */
    private final Map<UUID, Set<BluetoothDevice>> subscribers = new HashMap<>();

    /**
     * Usable notification payload per connected device, set from onMtuChanged as MTU minus 3 and
     * removed on disconnect; a device without an entry gets DEFAULT_PAYLOAD.
     */
    private final Map<BluetoothDevice, Integer> payloadSizes = new HashMap<>();

    /**
     * Null until start opens it; every send either checks it or relies on it being set, and
     * nothing here sets it back to null.
     */
    private BluetoothGattServer server;
    /**
     * Both are created by createService and reused for every send, so their value field is shared
     * by all devices.
     */
    private BluetoothGattCharacteristic notificationSource;
    private BluetoothGattCharacteristic dataSource;

    public CommandQueue(Context context) {
        this.context = context;
    }

    /**
     * Opens the GATT server with the notification service. Does nothing while it is open, or when
     * the platform has no Bluetooth.
     */
    public synchronized void start() {
        // Repeated calls return at once, which lets addNotification call start every time.
        if (server != null) {
            return;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            Timber.d("No Bluetooth, notifications are not served.");
            return;
        }
        // callback is set by a field initializer, so it is already assigned once the constructor
        // has run.
        server = manager.openGattServer(context, callback);
        if (server == null) {
            Timber.d("GATT server could not be opened.");
            return;
        }
        server.addService(createService());
        Timber.d("ANCS server started");
    }

    /**
     * Removes every queued notification; subscribed devices get a removed event for each.
     */
    public synchronized void clear() {
        // Copied first so the map can be emptied before any event goes out; each removed event
        // then carries a category count of 0, which matches the empty queue.
        List<NotificationData> removed = new ArrayList<>(notifications.values());
        notifications.clear();
        for (NotificationData notification : removed) {
            CategoryId category = categoryOf(notification.getClassification());
            notifySource(notificationSourceEvent(EventType.REMOVED, category, 0, notification.getId()));
        }
    }

    /**
     * Queues the notification and announces it. A notification whose id is already queued replaces
     * the queued one and is announced as modified.
     */
    public synchronized void addNotification(NotificationData notification) {
        // Opens the server on the first add, so notifications can be announced without a separate
        // start call.
        start();
        // Decided before put, because after put every id would already look queued.
        EventType eventType = notifications.containsKey(notification.getId()) ? EventType.MODIFIED : EventType.ADDED;
        notifications.put(notification.getId(), notification);
        CategoryId category = categoryOf(notification.getClassification());
        // The count is taken after put, so it includes this notification: with two SOCIAL entries
        // queued, adding an SMS sends count 3.
        notifySource(notificationSourceEvent(eventType, category, countOf(category), notification.getId()));
    }

    /**
     * Unqueues the notification with this id and announces the removal; an id that is not queued is
     * ignored.
     */
    public synchronized void removeNotification(int id) {
        // remove returns null for an unknown id, so removing the same id twice sends nothing the
        // second time.
        NotificationData notification = notifications.remove(id);
        if (notification == null) {
            return;
        }
        CategoryId category = categoryOf(notification.getClassification());
        // Counted after removal: with three SOCIAL entries queued, removing one sends count 2.
        notifySource(notificationSourceEvent(EventType.REMOVED, category, countOf(category), id));
    }

    /**
     * The 8 bytes of a Notification Source event: event id, event flags, category id, category
     * count, then the uid least significant byte first.
     */
    static byte[] notificationSourceEvent(EventType eventType, CategoryId category, int categoryCount, int uid) {
        return notificationSourceEvent(eventType, EventFlag.silentBytes(), category, categoryCount, uid);
    }

    private static byte[] notificationSourceEvent(EventType eventType, byte[] eventFlags, CategoryId category,
                                                  int categoryCount, int uid) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, eventType.toBytes());
        write(out, eventFlags);
        write(out, category.toBytes());
        // The count field is one byte, so counts above 255 are sent as 255; for example, 300
        // becomes 0xFF.
        out.write(Math.min(categoryCount, 0xFF));
        // A uid of 0x01020304 is written as 04 03 02 01.
        write(out, uidBytes(uid));
        return out.toByteArray();
    }

    /**
     * Status of a Control Point command: 0 (success) when answerCommand can answer it, else the
     * protocol's error code.
     */
    synchronized int checkCommand(byte[] command) {
        // A null or empty write has no command id to read.
        if (command == null || command.length == 0) {
            return ERROR_INVALID_COMMAND;
        }
        CommandId commandId = CommandId.fromValue(command[0]);
        // Unknown ids and GET_APP_ATTRIBUTES are both reported as unknown, because only
        // notification commands are handled.
        if (commandId == null || commandId == CommandId.GET_APP_ATTRIBUTES) {
            return ERROR_UNKNOWN_COMMAND;
        }
        // Every handled command needs its id plus a 4-byte uid, so anything shorter than 5 bytes
        // is rejected before uidOf reads it.
        if (command.length < 5) {
            return ERROR_INVALID_COMMAND;
        }
        // A uid that is not queued, for instance one already removed, is an invalid parameter.
        if (!notifications.containsKey(uidOf(command))) {
            return ERROR_INVALID_PARAMETER;
        }
        if (commandId == CommandId.PERFORM_NOTIFICATION_ACTION) {
            // The phone's notifications are only shown on the vehicle; no action is performed.
            return ERROR_ACTION_FAILED;
        }
        // A command of exactly 5 bytes asks for no attributes and is accepted; its answer is just
        // the echoed header.
        return parseAttributes(command) == null ? ERROR_INVALID_COMMAND : BluetoothGatt.GATT_SUCCESS;
    }

    /**
     * The Data Source response to a Get Notification Attributes command: command id, uid, then for
     * each requested attribute its id, its length (2 bytes, least significant first) and its UTF-8
     * value. TITLE, SUBTITLE and MESSAGE are cut to the maximum length given in the command.
     * Returns null for a command that checkCommand does not accept.
     */
    synchronized byte[] answerCommand(byte[] command) {
        // Checked again so a direct caller cannot pass an unchecked command. Since checkCommand
        // passed, parseAttributes below cannot return null and the notification is present.
        if (checkCommand(command) != BluetoothGatt.GATT_SUCCESS) {
            return null;
        }
        NotificationData notification = notifications.get(uidOf(command));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The response starts with the request's command id and uid bytes exactly as sent.
        write(out, Arrays.copyOfRange(command, 0, 5));
        for (int[] attribute : parseAttributes(command)) {
            // attribute[0] holds getValue as an int; the cast back to byte recovers the id for the
            // lookup.
            AttributeId attributeId = AttributeId.fromValue((byte) attribute[0]);
            byte[] value = utf8(attributeValue(notification, attributeId), attribute[1]);
            write(out, attributeId.toBytes());
            // The value length goes out least significant byte first: a 300-byte value gives 2C
            // 01.
            out.write(value.length & 0xFF);
            out.write((value.length >> 8) & 0xFF);
            write(out, value);
        }
        return out.toByteArray();
    }

    /**
     * Pairs of attribute id and maximum length (-1 for none), or null when an id is unknown or a
     * length is cut off.
     */
    private static List<int[]> parseAttributes(byte[] command) {
        List<int[]> attributes = new ArrayList<>();
        // Attributes start after the command id and the 4 uid bytes.
        int i = 5;
        while (i < command.length) {
            AttributeId attributeId = AttributeId.fromValue(command[i++]);
            if (attributeId == null) {
                return null;
            }
            int maxLength = -1;
            // Only length-limited ids are followed by a 2-byte maximum length; every other id is a
            // single byte.
            if (attributeId.isLengthLimited()) {
                if (i + 2 > command.length) {
                    return null;
                }
                // The bytes 40 00 give a maximum of 64.
                maxLength = (command[i] & 0xFF) | ((command[i + 1] & 0xFF) << 8);
                i += 2;
            }
            attributes.add(new int[]{attributeId.getValue(), maxLength});
        }
        return attributes;
    }

    private static String attributeValue(NotificationData notification, AttributeId attributeId) {
        switch (attributeId) {
            case TITLE:
                return notification.getTitle();
            case SUBTITLE:
                return notification.getSubtitle();
            case MESSAGE:
                return notification.getMessage();
            case MESSAGE_SIZE:
                // MESSAGE_SIZE is sent as the decimal text of message.length(), and a missing
                // message gives "0".
                return notification.getMessage() == null ? "0" : String.valueOf(notification.getMessage().length());
            default:
                // Any other attribute id is answered with an empty value of length 0.
                return "";
        }
    }

    /**
     * UTF-8 bytes of the text, at most maxLength of them (-1 for no limit), never ending inside a
     * character.
     */
    private static byte[] utf8(String text, int maxLength) {
        // A null text gives an empty value instead of failing.
        byte[] bytes = text == null ? new byte[0] : text.getBytes(UTF_8);
        if (maxLength < 0 || bytes.length <= maxLength) {
            return bytes;
        }
        int length = maxLength;
        // bytes[length] is the first byte cut off; while it is a UTF-8 continuation byte
        // (10xxxxxx), the cut moves back one byte. For example, "aé" is 61 C3 A9; a limit of 2
        // finds A9 and cuts to 1 byte, giving "a".
        while (length > 0 && (bytes[length] & 0xC0) == 0x80) {
            length--;
        }
        return Arrays.copyOf(bytes, length);
    }

    private static int uidOf(byte[] command) {
        // The uid is read least significant byte first from bytes 1 to 4: 04 03 02 01 gives
        // 0x01020304. uidBytes is its inverse.
        return (command[1] & 0xFF) | ((command[2] & 0xFF) << 8) | ((command[3] & 0xFF) << 16) | ((command[4] & 0xFF) << 24);
    }

    private static byte[] uidBytes(int uid) {
        return new byte[]{(byte) uid, (byte) (uid >> 8), (byte) (uid >> 16), (byte) (uid >> 24)};
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    static CategoryId categoryOf(NotificationClassification classification) {
        // Notifications without a classification are counted and announced as OTHER.
        if (classification == null) {
            return CategoryId.OTHER;
        }
        switch (classification) {
            case INCOMING_CALL:
                return CategoryId.INCOMING_CALL;
            case MISSED_CALL:
                return CategoryId.MISSED_CALL;
            case MAIL:
                return CategoryId.EMAIL;
            case CALENDAR:
                return CategoryId.SCHEDULE;
            case GERMAN_WEATHER_SERVICE:
                return CategoryId.NEWS;
            case SMS:
            // SMS shares the SOCIAL category with the messenger apps, so they all share one
            // category count.
            case WHATSAPP:
            case TWITTER:
            case FACEBOOK:
            case WECHAT:
            case SNAPCHAT:
                return CategoryId.SOCIAL;
            default:
                return CategoryId.OTHER;
        }
    }

    /**
     * A full scan of the queue on every event; announcePreExisting calls it once per queued
     * notification.
     */
    private int countOf(CategoryId category) {
        int count = 0;
        for (NotificationData notification : notifications.values()) {
            if (categoryOf(notification.getClassification()) == category) {
                count++;
            }
        }
        return count;
    }

    private BluetoothGattService createService() {
        BluetoothGattService service = new BluetoothGattService(ANCS_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notificationSource = new BluetoothGattCharacteristic(NOTIFICATION_SOURCE,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // Each characteristic gets its own descriptor instance, because the callbacks find the
        // subscribed characteristic through descriptor.getCharacteristic().
        notificationSource.addDescriptor(createClientConfig());
        // The Control Point is write-only; the vehicle's commands arrive in
        // onCharacteristicWriteRequest.
        BluetoothGattCharacteristic controlPoint = new BluetoothGattCharacteristic(CONTROL_POINT,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        dataSource = new BluetoothGattCharacteristic(DATA_SOURCE,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        dataSource.addDescriptor(createClientConfig());
        service.addCharacteristic(notificationSource);
        service.addCharacteristic(controlPoint);
        service.addCharacteristic(dataSource);
        return service;
    }

    private static BluetoothGattDescriptor createClientConfig() {
        return new BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
    }

    private Set<BluetoothDevice> subscribersOf(UUID characteristic) {
        Set<BluetoothDevice> devices = subscribers.get(characteristic);
        // Sets are created on first use so callers can add, remove and test without null checks;
        // callers hold the instance lock.
        if (devices == null) {
            devices = new HashSet<>();
            subscribers.put(characteristic, devices);
        }
        return devices;
    }

    private void notifySource(byte[] event) {
        // Before start succeeds, events are dropped silently and only the queue keeps the state.
        if (server == null) {
            return;
        }
        for (BluetoothDevice device : subscribersOf(NOTIFICATION_SOURCE)) {
            notifyDevice(device, notificationSource, event);
        }
    }

    private void notifyDevice(BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] value) {
        // The value is stored on the shared characteristic object and read by the send, so callers
        // hold the instance lock to keep another send from replacing it in between. false asks for
        // a notification, not an indication.
        characteristic.setValue(value);
        server.notifyCharacteristicChanged(device, characteristic, false);
    }

    /**
     * Sends the response in pieces that fit the device's MTU.
     */
    private void sendDataSource(BluetoothDevice device, byte[] response) {
        // A device that has not subscribed to the Data Source gets nothing, even though its write
        // was already answered with success.
        if (!subscribersOf(DATA_SOURCE).contains(device)) {
            Timber.d("Data Source not subscribed by %s", device);
            return;
        }
        Integer payloadSize = payloadSizes.get(device);
        int size = payloadSize == null ? DEFAULT_PAYLOAD : payloadSize;
        // A 45-byte response with the default size of 20 goes out as 20, 20 and 5 bytes; after an
        // MTU of 185 the size is 182, and it fits in one piece.
        for (int offset = 0; offset < response.length; offset += size) {
            notifyDevice(device, dataSource, Arrays.copyOfRange(response, offset, Math.min(response.length, offset + size)));
        }
    }

    private final BluetoothGattServerCallback callback = new BluetoothGattServerCallback() {
        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
            Timber.d("ANCS connection %s %d", device, newState);
            // Per-device state is dropped on disconnect, so a reconnecting device starts
            // unsubscribed and at DEFAULT_PAYLOAD.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                synchronized (CommandQueue.this) {
                    subscribersOf(NOTIFICATION_SOURCE).remove(device);
                    subscribersOf(DATA_SOURCE).remove(device);
                    payloadSizes.remove(device);
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothDevice device, int mtu) {
            synchronized (CommandQueue.this) {
                // The 3 bytes are the ATT header of a notification, its opcode and handle: an MTU
                // of 23 gives the default payload of 20.
                payloadSizes.put(device, mtu - 3);
            }
        }

        @Override
        public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
            boolean enabled;
            synchronized (CommandQueue.this) {
                // The answer comes from the subscriber sets, not from any value stored on the
                // descriptor.
                enabled = subscribersOf(descriptor.getCharacteristic().getUuid()).contains(device);
            }
            server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0,
                    enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor,
                                             boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            UUID characteristic = descriptor.getCharacteristic().getUuid();
            synchronized (CommandQueue.this) {
                // Any value other than the notification-enable value, including the disable value,
                // removes the device.
                if (Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    subscribersOf(characteristic).add(device);
                } else {
                    subscribersOf(characteristic).remove(device);
                }
            }
            Timber.d("Subscription %s %s", characteristic, Arrays.toString(value));
            // The write is confirmed before the pre-existing events are sent.
            if (responseNeeded) {
                server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null);
            }
            // Only a new Notification Source subscription triggers the replay; subscribing to the
            // Data Source sends nothing.
            if (NOTIFICATION_SOURCE.equals(characteristic) && Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                announcePreExisting(device);
            }
        }

        /**
         * Announces every queued notification, oldest first, to a device that has just subscribed.
         */
        private void announcePreExisting(BluetoothDevice device) {
            // The single flag byte has only the PRE_EXISTING bit set, in place of the silent flags
            // used for regular events.
            byte[] preExisting = {(byte) (1 << EventFlag.PRE_EXISTING.getValue())};
            synchronized (CommandQueue.this) {
                for (NotificationData notification : notifications.values()) {
                    CategoryId category = categoryOf(notification.getClassification());
                    // Each event carries the category's full current count, so all pre-existing
                    // entries of one category report the same number.
                    notifyDevice(device, notificationSource,
                            notificationSourceEvent(EventType.ADDED, preExisting, category, countOf(category), notification.getId()));
                }
            }
        }

        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic,
                                                 boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            // Writes to any other characteristic are refused with GATT_WRITE_NOT_PERMITTED.
            if (!CONTROL_POINT.equals(characteristic.getUuid())) {
                if (responseNeeded) {
                    server.sendResponse(device, requestId, BluetoothGatt.GATT_WRITE_NOT_PERMITTED, 0, null);
                }
                return;
            }
            // The lock covers the check, the response and the answer, so the notification cannot
            // be removed between the status being sent and the data being sent.
            synchronized (CommandQueue.this) {
                int status = checkCommand(value);
                Timber.d("Control Point command status %d", status);
                if (responseNeeded) {
                    // The status is 0 or one of the protocol's error codes, and it is sent as the
                    // write response status.
                    server.sendResponse(device, requestId, status, 0, null);
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Only an accepted command is answered; a rejected one gets its error status
                    // and no Data Source data.
                    sendDataSource(device, answerCommand(value));
                }
            }
        }
    };
}
