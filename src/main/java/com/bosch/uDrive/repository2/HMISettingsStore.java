/*
 * Database access object for HMISettings rows, keyed by the mVehicleId column. A lookup runs
 * synchronously through findByVehicleId, or on the IO scheduler with the result delivered to a
 * callback on the Android main thread. getCurrentId builds and saves a demo settings row, and it
 * reads two enum names from string resources through the injected ResourceAccessor.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.R;
import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.hmi.codes.DrivingDataItem;
import com.bosch.uDrive.hmi.codes.SyncState;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.hmi.codes.SpeedUnit;
import com.bosch.uDrive.hmi.codes.TemperatureUnit;
import com.bosch.uDrive.hmi.codes.TimeFormat;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.resources.ResourceAccessor;

import java.util.Date;
import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HMISettingsStore extends BaseDao<HMISettings> {

    /**
     * Set by HMISettingsStoreMembersInjector after construction, not by the constructor; it stays
     * null until that injection runs, and getCurrentId depends on it.
     */
    ResourceAccessor database;

    HMISettingsStore(DatabaseCompartment databaseProvider) {
        super(databaseProvider, HMISettings.class);
    }

    /**
     * Takes at most one row. If several rows share a vehicle id, which one is returned depends on
     * the database's row order.
     */
    public HMISettings findByVehicleId(long vehicleId) {
        HMISettings s =  getStore().query(createEntity())
                .withSelection("mVehicleId=?", String.valueOf(vehicleId))
                .limit(1)
                .get();
        // Fallback for a missing row: for vehicle 42 with no stored settings, the result is a new
        // HMISettings with vehicle id 42, which is not saved here.
        if(s==null){
            s= new HMISettings();
            s.setVehicleId(vehicleId);
        }
        return s;
    }

    public void fetchByVehicleId(long vehicleId, Repository.ResultCallback<HMISettings> callback) {
        // ResultSubscriber passes the loaded settings, or the error, to the callback on the main
        // thread.
        Observable.fromCallable(loadCallable(vehicleId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<>(callback));
    }

    private Callable<HMISettings> loadCallable(long vehicleId) {
        return new Callable<HMISettings>() {
            @Override
            public HMISettings call() throws Exception {
                return findByVehicleId(vehicleId);
            }
        };
    }

    /**
     * Returns nothing; it writes demo settings with id 0 and vehicle id 0, the current time as
     * timestamp and date, and fixed units and formats.
     */
    public void getCurrentId() {

        HMISettings demoSettings = new HMISettings();

        demoSettings.setId(0L);
        demoSettings.setVehicleId(0L);
        demoSettings.setTimestamp(new Date());

        // Enum valueOf needs the resource text to match a constant name exactly and throws
        // IllegalArgumentException otherwise, so both demo resource strings must hold exact
        // constant names.
        demoSettings.setLanguage(Language.valueOf(database.getString2(R.string.demo_hmi_settings_language)));
        demoSettings.setSpeedSetting(SpeedUnit.KMH);
        demoSettings.setTemperatureSetting(TemperatureUnit.CELSIUS);
        demoSettings.setTimeMode(TimeFormat.MODE_24);
        demoSettings.setHMIDrivingDataSetting(DrivingDataItem.DISTANCE);
        demoSettings.setDateTime(new Date());
        demoSettings.setHMISyncFlag(SyncState.NO_SYNC);
        demoSettings.setHMIDrivingStartMode(DriveModeCommand.valueOf(database.getString2(R.string.demo_hmi_settings_driving_mode)));

        saveAsync(demoSettings);
    }

}
