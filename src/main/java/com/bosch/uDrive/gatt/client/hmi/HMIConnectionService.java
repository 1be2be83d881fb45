/*
 * Runs as an Android service that exists only to keep a VehicleConnectionController alive while
 * the service lives. It cannot be bound because onBind returns null, so it must be started with
 * the intent from createIntent. onCreate builds a GattClientComponent from the application's app
 * component and hands it this service, and onDestroy releases the controller.
 */
package com.bosch.uDrive.gatt.client.hmi;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.bosch.uDrive.App;
import com.bosch.uDrive.gatt.client.GattClientComponent;

import timber.log.Timber;

public class HMIConnectionService extends Service {

    VehicleConnectionController connectionManager;

    public static Intent createIntent(Context context) {
        return new Intent(context, HMIConnectionService.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        GattClientComponent.builder()
                .appComponent(((App) getApplication()).getAppComponent())
                .build()
                .handleService(this);
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // This relies on connectionManager having been set during onCreate; if it is still null
        // here, onDestroy throws a NullPointerException before super.onDestroy runs.
        connectionManager.release();
        super.onDestroy();
    }
}
