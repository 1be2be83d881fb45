package com.bosch.uDrive.bluetooth;

/**
 * Lets callers check the adapter state without using BluetoothAdapter directly.
 */
public interface BluetoothStatus {

    /**
     * Check if Bluetooth is enabled.
     *
     * @return true if Bluetooth is enabled, false otherwise
     */
    boolean isBluetoothEnabled();
}
