/*
 * Reads VehicleLocation rows through the BaseDao store on the given DatabaseCompartment.
 * loadForVehicle returns the first row for a vehicle id, and loadForVehicleAsync runs that lookup
 * on the RxJava io scheduler and passes the result to the callback on the Android main thread.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.VehicleLocation;

import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Data Source Implementation for the VehicleLocation class
 */
public class VehicleLocationDataSource extends BaseDao<VehicleLocation> {
    /**
     * The constructor of the VehicleLocationDataSource.
     *
     * @param provider the database to temporarily store vehicle data
     */
    VehicleLocationDataSource(DatabaseCompartment provider) {
        super(provider, VehicleLocation.class);
    }


    private Callable<VehicleLocation> loadCallable(final long vehicleId) {
        return new Callable<VehicleLocation>() {
            @Override
            public VehicleLocation call() throws Exception {
                return loadForVehicle(vehicleId);
            }
        };
    }


    VehicleLocation loadForVehicle(long vehicleId) {
        // Binds the vehicle id as a string argument, so 12 becomes "12", and keeps at most one
        // row.
        VehicleLocation vehicleLocation = getStore().query(createEntity())
                .withSelection("mVehicleId=?", String.valueOf(vehicleId))
                .limit(1).get();
        // Unlike the other data sources, this one builds no empty fallback: when no row matches,
        // it returns null.
        return vehicleLocation;
    }

    public void loadForVehicleAsync(long vehicleId, final Repository.ResultCallback<VehicleLocation> callback) {
        Observable.fromCallable(loadCallable(vehicleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber(callback));
    }
}
