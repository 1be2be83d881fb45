package com.bosch.uDrive.ancs.protocol;

/**
 * The defined commands are initiated by the NC to request information about a notification
 * or application. A response is made by the Notification Provider of the cellular device.
 */
public enum CommandId {
    /**
     * The CommandGetNotificationAttributes command is written to the ControlPoint characteristic
     * in order to request attributes for the iOS notification with the specific UID.
     */
    GET_NOTIFICATION_ATTRIBUTES((byte) 0x00),

    /**
     * The CommandGetAppAttributes command is written to the ControlPoint characteristic
     * in order to request attributes for the app with the specific bundle identifier.
     */
    GET_APP_ATTRIBUTES((byte) 0x01),

    /**
     * The CommandPerformNotificationAction command is written to the ControlPoint characteristic
     * to perform the notification action that belongs to the iOS notification with the specific UID.
     */
    PERFORM_NOTIFICATION_ACTION((byte) 0x02);

    private final byte value;

    CommandId(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /**
     * Linear search over the three constants. Any byte other than 0x00, 0x01 or 0x02 yields null,
     * so callers parsing a value must check for it.
     */
    public static CommandId fromValue(byte value) {
        for (CommandId commandId : CommandId.values()) {
            if (commandId.getValue() == value)
                return commandId;
        }
        return null;
    }

    /**
     * Returns a fresh one-byte array on each call, holding only the command ID.
     */
    public byte[] toBytes() {
        return new byte[]{value};
    }
}
