/*
 * Keeps the one RxBleClient handed in at construction and returns that same instance on every
 * provideRxBleClient call.
 */
package com.bosch.uDrive.ble;

import com.polidea.rxandroidble.RxBleClient;

/**
 * Holds the BLE client the application made, so the whole app talks to the vehicle through one
 * client.
 */
public class BleModule {

    private final RxBleClient rxBleClient;

    public BleModule(RxBleClient rxBleClient) {
        this.rxBleClient = rxBleClient;
    }

    RxBleClient provideRxBleClient() {
        return rxBleClient;
    }
}
