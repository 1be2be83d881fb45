package com.bosch.uDrive.gatt.client.hmi;

/**
 * A listener to be notified about connect requests.
 */
public interface ConnectRequestListener {

    /** Called when a connection is requested. */
    void onConnectRequest();
}
