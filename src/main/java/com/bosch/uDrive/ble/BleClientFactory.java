/*
 * Creates an RxBleClient for an Android context by delegating to RxBleClient.create.
 */
package com.bosch.uDrive.ble;

import android.content.Context;

import com.polidea.rxandroidble.RxBleClient;

public class BleClientFactory {
    public RxBleClient create(final Context context) {
        return RxBleClient.create(context);
    }
}
