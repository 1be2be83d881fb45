package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.gatt.client.hmi.ConnectRequestListener;

import timber.log.Timber;

/**
 * Handler for app HMI functions.
 */
public abstract class BaseHmiConnectionHandler implements HmiPresenter {

    private ConnectRequestListener connectionListener;

    /**
     * The default hooks do nothing, so subclasses override only the lifecycle events they need.
     */
    @Override
    public void onConnected() {
        // NOP
    }

    @Override
    public void setCallback(ConnectRequestListener listener) {
        connectionListener = listener;
    }

    @Override
    public void onDisconnected() {
        // NOP
    }

    @Override
    public void stop() {
        // NOP
    }

    /**
     * Notify callback that we intend to establish a connection.
     */
    public void requestConnect() {
        Timber.d("requestConnect");
        // Before setCallback runs, or after it is given null, a request is only logged and
        // dropped.
        if ( connectionListener != null ) {
            connectionListener.onConnectRequest();
        }
    }
}
