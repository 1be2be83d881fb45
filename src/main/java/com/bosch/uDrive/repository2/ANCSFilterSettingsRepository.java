/*
 * Holds one filter-settings row under the fixed id 0 and hands it out either directly or through a
 * callback. loadSettings wraps getCurrentId in a Callable, runs it on the RxJava io scheduler and
 * delivers the result or error to the callback on the Android main thread via ResultSubscriber.
 * When no row exists, getCurrentId builds a default with every filter switched on, queues it with
 * saveAsync and returns it.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository.ResultCallback;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.ANCSFilterSettings;

import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ANCSFilterSettingsRepository extends BaseDao<ANCSFilterSettings> {

    ANCSFilterSettingsRepository(DatabaseCompartment databaseProvider) {
        super(databaseProvider, ANCSFilterSettings.class);
    }

    private Callable<ANCSFilterSettings> createSettingsCallable() {

        return new Callable<ANCSFilterSettings>() {
            @Override
            public ANCSFilterSettings call() throws Exception {

                return getCurrentId();
            }
        };
    }

    public void loadSettings(final ResultCallback<ANCSFilterSettings> callback) {

        // Only the query moves to the io scheduler; the callback itself always runs on the main
        // thread.
        Observable.fromCallable(createSettingsCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ANCSFilterSettings>(callback));
    }

    /**
     * Queries the database on the calling thread; loadSettings is the wrapper that moves this work
     * to the io scheduler. A new default is returned at once, without waiting for its save.
     */
    public ANCSFilterSettings getCurrentId() {
        ANCSFilterSettings settings = getStore()
                .query(createEntity())
                .byId(0L)
                .get();
        // Setting id 0 makes the queued save land on the same key that the byId(0L) lookup reads
        // next time.
        if (settings == null) {
            settings = new ANCSFilterSettings();
            settings.setId(0L);
            settings.setAllEnabled(true);
            settings.setIncomingCallEnabled(true);
            settings.setMissedCallEnabled(true);
            settings.setWhatsappEnabled(true);
            settings.setWechatEnabled(true);
            settings.setFacebookEnabled(true);
            settings.setGermanWeatherEnabled(true);
            settings.setTwitterEnabled(true);
            settings.setMailEnabled(true);
            settings.setSMSEnabled(true);
            settings.setCalendarEnabled(true);
            saveAsync(settings);
        }
        return settings;
    }

}
