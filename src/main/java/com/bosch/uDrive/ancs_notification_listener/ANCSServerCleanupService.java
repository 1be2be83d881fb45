/*
 * A started, unbound service whose only job is to clear the CommandQueue when the app's task is
 * removed and then stop itself. onCreate fills ancsServer through the application injector, so the
 * field is null before that.
 */
package com.bosch.uDrive.ancs_notification_listener;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.ancs.CommandQueue;

import timber.log.Timber;

public class ANCSServerCleanupService extends Service {

    CommandQueue ancsServer;

    @Override public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so this service only ever runs as a started
        // service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        ((HasActivityInjector) getApplication()).getActivityInjector().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Timber.d("onTaskRemoved");
        // The queue is cleared before stopSelf, while the service still holds its reference.
        ancsServer.clear();
        stopSelf();
    }
}
