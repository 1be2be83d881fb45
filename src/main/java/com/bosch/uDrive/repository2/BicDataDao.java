/*
 * Reads BicData rows per vehicle from Cupboard, either directly through findById or through
 * loadById. loadById runs the query on the io scheduler and reports to a callback on the Android
 * main thread.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.BicData;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;

import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BicDataDao extends BaseDao<BicData> {

    BicDataDao(DatabaseCompartment dataStore) {
        super(dataStore, BicData.class);
    }

    private Callable<BicData> callableById(final long vehicleId) {
        return new Callable<BicData>() {
            @Override
            public BicData call() {
                return findById(vehicleId);
            }
        };
    }

    /**
     * Takes the first row whose mVehicleId matches, with no ordering requested. If none exists it
     * returns an unsaved BicData already tagged with the vehicle id, so vehicle 5 with no row
     * yields an empty BicData whose vehicle id is 5.
     */
    public BicData findById(long vehicleId) {
        BicData data = getStore().query(createEntity())
                .withSelection("mVehicleId=?", String.valueOf(vehicleId))
                .limit(1)
                .get();
        if (data == null) {
            data = new BicData();
            data.setVehicleId(vehicleId);
        }

        return data;
    }

    public void loadById(long vehicleId, Repository.ResultCallback<BicData> listener) {
        Observable.fromCallable(callableById(vehicleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDao.ResultSubscriber<>(listener));
    }

}
