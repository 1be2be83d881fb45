/*
 * Lifecycle callbacks that stamp the current time as a sync request into the stored sync settings.
 * The constructor starts a shared 60-second stream that stays connected, plus a 600-second stream
 * it subscribes to for good. Each resumed activity subscribes to the shared stream and each pause
 * drops that subscription; resuming the main or vehicle screen also requests a sync at once. Each
 * request loads the settings, sets the timestamp and saves them asynchronously.
 */
package com.bosch.uDrive.sync;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.home.MainActivity;
import com.bosch.uDrive.model.SyncSettings;
import com.bosch.uDrive.myvehicle.MyVehicleActivity;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.repository2.SyncSettingsDataSource;

import rx.Subscriber;
import rx.Subscription;
import rx.observables.ConnectableObservable;
import timber.log.Timber;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Stamps a sync request into the sync settings at fixed intervals and whenever
 * the main or vehicle screen comes to the foreground.
 */

public class SyncRequestScheduler implements Application.ActivityLifecycleCallbacks {

    private final SyncSettingsDataSource syncSettingsRepository;

    /**
     * Published so the ticks are shared, which lets screens subscribe and unsubscribe without
     * restarting its timer.
     */
    private final ConnectableObservable<Long> intervalObservable;
    private Subscription subscription;

    SyncRequestScheduler(SyncSettingsDataSource syncSettingsRepository, DemoVehicleSource vehicleSource) {
        this.syncSettingsRepository = syncSettingsRepository;
        this.intervalObservable = vehicleSource.interval(60, TimeUnit.SECONDS).publish();
        // Connecting right away starts the ticks before anyone subscribes, so a subscriber only
        // sees ticks emitted after it joins.
        this.intervalObservable.connect(); // connect this observable!
        // This subscription is neither stored nor cancelled, so it keeps requesting syncs as long
        // as the stream runs, even with no screen resumed.
        vehicleSource.interval(600, TimeUnit.SECONDS).subscribe(createIntervalObserver());
    }

    private Subscriber<Long> createIntervalObserver() {
        return new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error interval observable.");
            }

            @Override
            public void onNext(Long index) {
                Timber.d("onNext %d", index);
                requestSyncSettings();
            }
        };
    }

    /**
     * On a load error only a log entry is written and nothing is saved. On success the loaded
     * settings object itself is changed and written back.
     */
    private void requestSyncSettings() {
        Timber.d("requestRead");
        this.syncSettingsRepository.loadSettings(new Repository.ResultCallback<SyncSettings>() {
            @Override
            public void onError(Throwable exception) {
                Timber.e(exception, "Error requesting SyncSettings.");
            }

            @Override
            public void onSuccess(SyncSettings result) {
                Timber.d("onResult %s", result);
                result.setRequestSyncTimestamp(new Date().getTime());
                syncSettingsRepository.saveAsync(result);
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("onActivityResumed %s", activity);
        if ((activity instanceof MainActivity) || (activity instanceof MyVehicleActivity)) {
            requestSyncSettings();
        }
        // Subscribes on every resume of any activity and replaces the stored subscription;
        // onActivityPaused cancels it.
        subscription = intervalObservable.subscribe(createIntervalObserver());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("onActivityPaused %s", activity);
        // The null check covers a pause before any resume, and the isUnsubscribed check skips a
        // subscription that is already cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
