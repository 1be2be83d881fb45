/*
 * Stores and reads VehicleState rows per vehicle in Cupboard. findLatestById returns the newest
 * row for a vehicle by timestamp, or a new empty state when there is none. loadById runs that
 * lookup on the io scheduler and delivers on the Android main thread. getCurrentId writes a demo
 * state from integer resources read through dataSource, which must be injected first.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.VehicleState;
import com.bosch.uDrive.resources.ResourceAccessor;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.hmi.codes.ActiveState;
import com.bosch.uDrive.nonchargingwarning.ResourceIds;

import java.util.Date;
import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VehicleStateDao extends BaseDao<VehicleState> {

    /**
     * Filled by VehicleStateDaoMembersInjector after construction; only the demo method reads it.
     */
    ResourceAccessor dataSource;

    VehicleStateDao(DatabaseCompartment dataStore) {
        super(dataStore, VehicleState.class);
    }

    private Callable<VehicleState> callableById(final long vehicleId) {
        return new Callable<VehicleState>() {
            @Override
            public VehicleState call() throws Exception {
                return findLatestById(vehicleId);
            }
        };
    }

    /**
     * For vehicleId 3 the query binds "3" to mVehicleId, orders by mTimestamp descending and keeps
     * one row, giving the latest state. A vehicle with no rows gets an unsaved VehicleState whose
     * vehicle id is not set here, unlike BicDataDao, which fills it in.
     */
    VehicleState findLatestById(final long vehicleId) {
        VehicleState vehicleState = getStore().query(createEntity())
                .withSelection("mVehicleId=?", String.valueOf(vehicleId))
                .orderBy("mTimestamp DESC")
                .limit(1)
                .get();
        if (vehicleState == null) {
            return new VehicleState();
        }
        return vehicleState;
    }

    public void loadById(long vehicleId, Repository.ResultCallback<VehicleState> resultListener) {
        Observable.fromCallable(callableById(vehicleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDao.ResultSubscriber<>(resultListener));
    }

    // Stores a demo state built from the demo resource values
    public void getCurrentId() {

        VehicleState state = new VehicleState();
        state.setId(0L);
        state.setVehicleId(0L);
        state.setTimestamp(new Date());

        int battery_soh = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_battery_soh);
        int remaining_capacity = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_remaining_capacity);
        // Derating is fixed to non-active. Id 0 and vehicle id 0 mean each call writes an entry
        // with the same id.
        ActiveState derating_status = ActiveState.NONACTIVE;

        state.setBatterySOH(battery_soh);
        state.setRemainingCapacity(remaining_capacity);
        state.setDeratingStatus(derating_status);

        this.saveAsync(state);
    }
}
