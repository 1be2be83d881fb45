/*
 * Reads and writes TechnicalVehicleInformation rows through the BaseDao store built on the given
 * DatabaseCompartment. loadAsync wraps loadForVehicle in a Callable, so the query runs on the
 * RxJava io scheduler and its result reaches the callback on the Android main thread. getCurrentId
 * builds a record with id 0 and vehicle id 0, fills it from fixed values and the injected
 * ResourceAccessor, and saves it asynchronously.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.resources.ResourceAccessor;
import com.bosch.uDrive.hmi.AppResources;

import java.util.Date;
import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Technical vehicle info Data Source class
 */
public class TechnicalVehicleInformationDataSource extends BaseDao<TechnicalVehicleInformation> {


    /**
     * Set by the members injector after construction, not by the constructor. It is null until
     * then, so getCurrentId must only run on an injected instance.
     */
    ResourceAccessor database;

    /**
     * The constructor of the TechnicalVehicleInformationDataSource
     *
     * @param databaseProvider the database to store the information in
     */
    TechnicalVehicleInformationDataSource(DatabaseCompartment databaseProvider) {
        super(databaseProvider, TechnicalVehicleInformation.class);
    }

    private Callable<TechnicalVehicleInformation> getById(final long vehicleId) {
        return new Callable<TechnicalVehicleInformation>() {
            @Override
            public TechnicalVehicleInformation call() throws Exception {
                return loadForVehicle(vehicleId);
            }
        };
    }

    TechnicalVehicleInformation loadForVehicle(long id) {
        // Matches the mVehicleId column against the id passed as a bound string argument, so id 7
        // becomes "7", and takes at most one row.
        TechnicalVehicleInformation technicalVehicleInformation = getStore().query(createEntity())
                .withSelection("mVehicleId=?", String.valueOf(id)).limit(1).get();

        // A missing row yields a fresh empty object rather than null, so callers of this method
        // always get an object back.
        if (technicalVehicleInformation == null) {
            return new TechnicalVehicleInformation();
        }
        return technicalVehicleInformation;
    }

    public void loadAsync(long vehicleId, final Repository.ResultCallback<TechnicalVehicleInformation> callback) {
        // The query is deferred until subscription. subscribeOn moves it off the main thread, and
        // observeOn hands the result back to the main thread.
        Observable.fromCallable(getById(vehicleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<>(callback));
    }

    public void getCurrentId() {
        TechnicalVehicleInformation tvi = new TechnicalVehicleInformation();
        tvi.setId(0L);
        tvi.setVehicleId(0L);
        tvi.setTimestamp(new java.util.Date());
        tvi.setHMIOemId(OemId.BOSCH);
        tvi.setHMIVehicleType(VehicleCategory.L1e);
        tvi.setManufacturingDate(new Date());
        tvi.setOemVariantId("");
        tvi.setVcuId(database.getString2(AppResources.StringResources.demo_vcu_id));
        tvi.setBleSoftwareVersion(BleSoftwareVersion.latest(BleSoftwareVersion.BleChip.NRF_51));
        tvi.setHmiSoftwareVersion(HMISoftwareVersion.latest());
        saveAsync(tvi);
    }
}
