/*
 * Reads the app settings row stored under id 0 and creates it when it is missing. The row can be
 * read directly through getCurrentId or away from the main thread through loadAsync. When no row
 * exists, getCurrentId builds one with a fresh random instance id and every reminder, sound,
 * analytics and crash-reporting flag switched on. It hands that entry to saveAsync and returns it
 * straight away.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;

import java.util.UUID;
import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppSettingsDao extends BaseDao<AppSettings> {

    AppSettingsDao(DatabaseCompartment dataStore) {
        super(dataStore, AppSettings.class);
    }

    /**
     * Wraps getCurrentId so that Observable.fromCallable runs the lookup only when loadAsync
     * subscribes.
     */
    private Callable<AppSettings> loadCallable() {
        return new Callable<AppSettings>() {
            @Override
            public AppSettings call() throws Exception {
                return getCurrentId();
            }
        };
    }

    /**
     * The lookup, including any creation of defaults, runs on Schedulers.io(). Its result reaches
     * listener on the Android main thread through BaseDao.ResultSubscriber.
     */
    public void loadAsync(Repository.ResultCallback<AppSettings> listener) {
        Observable.fromCallable(loadCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDao.ResultSubscriber<>(listener));
    }

    public AppSettings getCurrentId() {

        AppSettings entry = getStore().query(createEntity())
                .byId(0L)
                .get();

        if (entry == null) {
            entry = new AppSettings();
            entry.setId(0L);
            entry.setAppInstanceId(UUID.randomUUID().toString());

            //set default configuration
            entry.setGlobalChargingReminderActive(true);
            entry.setEnoughChargedReminderActive(true);
            entry.setProblemChargingReminderActive(true);
            entry.setNotificationSoundActive(true);
            entry.setAnalyticsActive(true);
            entry.setCrashReportingActive(true);

            this.saveAsync(entry);
        }

        return entry;
    }
}
