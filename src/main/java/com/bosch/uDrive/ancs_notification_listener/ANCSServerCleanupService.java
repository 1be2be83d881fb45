package com.bosch.uDrive.ancs_notification_listener;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bosch.uDrive.ApplicationComponentProvider;
import com.bosch.uDrive.ancs.CommandQueue;

/**
 * Started service whose only job is to clear the command queue when the user removes the app's
 * task.
 */
public class ANCSServerCleanupService extends Service {

    CommandQueue ancsServer;

    /**
     * The service cannot be bound, so it returns no interface.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        h.a.a_2.a("onCreate");
        ((ApplicationComponentProvider) getApplication()).getComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        h.a.a_2.a("onDestroy");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        h.a.a_2.a("onTaskRemoved");
        // The queue is cleared before stopSelf so nothing stays queued once the task is gone.
        ancsServer.clear();
        stopSelf();
    }
}
