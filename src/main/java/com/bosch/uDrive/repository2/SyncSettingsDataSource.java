/*
 * Supplies the single sync-settings row, kept under id 0, to a callback. loadSettings wraps the
 * private getCurrentId in a Callable and runs it on the io scheduler. It then delivers the result
 * or error to the callback on the Android main thread via ResultSubscriber.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository.ResultCallback;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.SyncSettings;

import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SyncSettingsDataSource extends BaseDao<SyncSettings> {

    SyncSettingsDataSource(DatabaseCompartment databaseProvider) {
        super(databaseProvider, SyncSettings.class);
    }

    private SyncSettings getCurrentId() {
        SyncSettings settings = getStore()
                .query(createEntity())
                .byId(0L)
                .get();
        // No row yet: a default is built with id 0, matching the byId lookup, and a 60-second
        // auto-sync interval. It is queued for saving and returned at once, without waiting for
        // the save.
        if (settings == null) {
            settings = new SyncSettings();
            settings.setId(0L);
            settings.setAutoSyncIntervalSeconds(60);
            saveAsync(settings);
        }
        return settings;
    }

    private Callable<SyncSettings> createSettingsCallable() {
        return new Callable<SyncSettings>() {
            @Override
            public SyncSettings call() throws Exception {
                return getCurrentId();
            }
        };
    }

    public void loadSettings(final ResultCallback<SyncSettings> callback) {

        Observable.fromCallable(createSettingsCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<SyncSettings>(callback));
    }
}
