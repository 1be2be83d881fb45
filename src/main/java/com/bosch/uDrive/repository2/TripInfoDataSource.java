/*
 * Reads and writes TripInfo rows through the BaseDao store on the given DatabaseCompartment.
 * loadForVehicle finds the first row for a vehicle id, and loadForVehicleAsync runs it on the
 * RxJava io scheduler and delivers the result to the callback on the Android main thread.
 * getCurrentId writes a record with id 0 and vehicle id 0 whose figures come from integer
 * resources read through the injected accessor.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.TripInfo;
import com.bosch.uDrive.resources.ResourceAccessor;
import com.bosch.uDrive.nonchargingwarning.ResourceIds;

import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Trip Data Source Implementation
 */
public class TripInfoDataSource extends BaseDao<TripInfo> {

    /**
     * Injected by the members injector after construction. getCurrentId dereferences it, so it
     * must be set first.
     */
    ResourceAccessor database;

    /**
     * The constructor of the TripInfoDataSource
     *
     * @param databaseProvider The database in which the trip infos are stored.
     */
    TripInfoDataSource(DatabaseCompartment databaseProvider) {
        super(databaseProvider, TripInfo.class);
    }

    private Callable<TripInfo> loadCallable(final long vehicleId) {
        return new Callable<TripInfo>() {
            @Override
            public TripInfo call() throws Exception {
                return loadForVehicle(vehicleId);
            }
        };
    }

    TripInfo loadForVehicle(long vehicleId) {
        // The selection binds the vehicle id as a string, so vehicle 3 matches rows with
        // mVehicleId="3"; limit(1) keeps only the first match.
        TripInfo tripInfo = getStore().query(createEntity())
                .withSelection("mVehicleId=?", String.valueOf(vehicleId)).limit(1)
                .get();

        // When nothing matches, a new empty TripInfo is returned instead of null.
        if (tripInfo == null) {
            return new TripInfo();
        }
        return tripInfo;
    }

    public void loadForVehicleAsync(long vehicleId, final Repository.ResultCallback<TripInfo> callback) {
        Observable.fromCallable(loadCallable(vehicleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<>(callback));
    }


    public void getCurrentId() {
        TripInfo tripInfo = new TripInfo();
        tripInfo.setId(0L);
        tripInfo.setVehicleId(0L);
        tripInfo.setTimestamp(new java.util.Date());
        tripInfo.setAverageConsumption(database.getInteger2(ResourceIds.IntegerIds.demo_trip_info_average_consumption));
        tripInfo.setAverageSpeed(database.getInteger2(ResourceIds.IntegerIds.demo_trip_info_average_speed));
        tripInfo.setDistance(database.getInteger2(ResourceIds.IntegerIds.demo_trip_info_distance));
        tripInfo.setDistanceTravelled(database.getInteger2(ResourceIds.IntegerIds.demo_trip_info_distance_travelled));
        tripInfo.setTimeInMinutes(database.getInteger2(ResourceIds.IntegerIds.demo_trip_info_time_in_minutes));
        saveAsync(tripInfo);
    }
}
