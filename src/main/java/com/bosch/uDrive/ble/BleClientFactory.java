package com.bosch.uDrive.ble;

import android.content.Context;

import com.b.a.u;

public class BleClientFactory {
    /**
     * Builds a new client from the context on every call; nothing is cached here.
     */
    public u create(final Context context) {
        return u.a(context);
    }
}
