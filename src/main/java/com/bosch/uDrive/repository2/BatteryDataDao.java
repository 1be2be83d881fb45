/*
 * Stores and reads battery readings per vehicle in Cupboard. findLatestById picks the newest
 * reading for a vehicle by timestamp and falls back to an empty BatteryData. loadById runs that
 * lookup on the io scheduler and reports to a callback on the Android main thread. getCurrentId
 * builds a demo reading from integer resources read through dataSource and hands it to saveAsync,
 * so dataSource must be injected before that call.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.resources.ResourceAccessor;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.hmi.codes.DriveMode;
import com.bosch.uDrive.nonchargingwarning.ResourceIds;

import java.util.Date;
import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BatteryDataDao extends BaseDao<BatteryData> {

    /**
     * Set after construction by BatteryDataDaoMembersInjector. Only the demo method below reads
     * it, so it must be non-null before that method runs.
     */
    ResourceAccessor dataSource;

    BatteryDataDao(DatabaseCompartment dataStore) {
        super(dataStore, BatteryData.class);
    }

    /**
     * Defers findLatestById until loadById subscribes, capturing vehicleId as a final value.
     */
    private Callable<BatteryData> callableById(final long vehicleId) {
        return new Callable<BatteryData>() {
            @Override
            public BatteryData call() throws Exception {
                return findLatestById(vehicleId);
            }
        };
    }

    /**
     * For vehicleId 7 the query binds "7" to mVehicleId, sorts by mTimestamp newest first and
     * keeps one row, so the most recent reading for vehicle 7 is returned. A vehicle with no
     * readings yields a new, unsaved BatteryData rather than null.
     */
    public BatteryData findLatestById(final long vehicleId) {
        BatteryData vehicleState = getStore().query(createEntity())
                .withSelection("mVehicleId=?", String.valueOf(vehicleId))
                .orderBy("mTimestamp DESC")
                .limit(1)
                .get();
        if (vehicleState == null) {
            return new BatteryData();
        }
        return vehicleState;
    }

    /**
     * The query runs on Schedulers.io() and the result is delivered on the Android main thread
     * through BaseDao.ResultSubscriber.
     */
    public void loadById(long vehicleId, Repository.ResultCallback<BatteryData> resultListener) {
        Observable.fromCallable(callableById(vehicleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDao.ResultSubscriber<>(resultListener));
    }


    // Stores a demo entry built from the demo resource values
    public void getCurrentId() {

        BatteryData entry = new BatteryData();
        // Id 0 and vehicle id 0 are fixed, so every call produces an entry with the same id,
        // stamped with the current time.
        entry.setId(0L);
        entry.setVehicleId(0L);
        entry.setTimestamp(new Date());

        entry.setDrivingMode(DriveMode.GO);

        int demo_battery_soc = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_battery_soc);
        int demo_average_energy_consumption_go = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_average_energy_consumption_go);
        int demo_average_energy_consumption_cruise = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_average_energy_consumption_cruise);
        int demo_average_energy_consumption_boost = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_average_energy_consumption_boost);
        int demo_full_charge_capacity = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_full_charge_capacity);
        int demo_current_energy_content = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_current_energy_content);
        int demo_remaining_charging_time_in_minutes = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_remaining_charging_time_in_minutes);
        int demo_current_range = this.dataSource.getInteger2(ResourceIds.IntegerIds.demo_current_range);


        entry.setBatterySOC(demo_battery_soc);
        entry.setAverageEnergyConsumptionGo(demo_average_energy_consumption_go);
        entry.setAverageEnergyConsumptionCruise(demo_average_energy_consumption_cruise);
        entry.setAverageEnergyConsumptionBoost(demo_average_energy_consumption_boost);
        entry.setFullChargeCapacity(demo_full_charge_capacity);
        entry.setCurrentEnergyContent(demo_current_energy_content);
        entry.setRemainingChargingTimeInMinutes(demo_remaining_charging_time_in_minutes);
        entry.setCurrentRange(demo_current_range);

        // Charging state and drive mode are fixed here rather than read from resources.
        ChargingState chargingState = ChargingState.QUICK_CHARGING;

        entry.setChargingActive(chargingState);


        this.saveAsync(entry);
    }
}
