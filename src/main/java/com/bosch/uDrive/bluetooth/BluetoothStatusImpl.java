/*
 * Reports whether Bluetooth is on by asking the device's default adapter, which is looked up once
 * at construction and may be null.
 */
package com.bosch.uDrive.bluetooth;

import android.bluetooth.BluetoothAdapter;

import javax.inject.Inject;

public class BluetoothStatusImpl implements BluetoothStatus {

    private final BluetoothAdapter adapter;

    @Inject
    BluetoothStatusImpl() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }
}
