/*
 * Looks up Vehicle rows in Cupboard by id, by device address, or all at once. Each lookup also has
 * a load method that runs it on the io scheduler and reports to a callback on the Android main
 * thread. Unlike the battery, BIC and vehicle state DAOs, these lookups return null when nothing
 * matches instead of a new empty object.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;

import java.util.List;
import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Data access object for {@link Vehicle}
 */
public class VehicleDao extends BaseDao<Vehicle> {

    VehicleDao(DatabaseCompartment dataStore) {
        super(dataStore, Vehicle.class);
    }

    /**
     * Each Callable captures its argument and defers the query until the matching load method
     * subscribes.
     */
    private Callable<Vehicle> callableById(final long vehicleId) {
        return new Callable<Vehicle>() {
            @Override
            public Vehicle call() throws Exception {
                return findById(vehicleId);
            }
        };
    }

    private Callable<Vehicle> callableByAddress(final String deviceName) {
        return new Callable<Vehicle>() {
            @Override
            public Vehicle call() throws Exception {
                return findByAddress(deviceName);
            }
        };
    }

    /**
     * Returns every stored Vehicle, with no filter or order; an empty table gives an empty list.
     */
    private List<Vehicle> getCurrentId() {
        return getStore().query(createEntity()).list();
    }

    private Callable<List<Vehicle>> findAllCallable() {
        return new Callable<List<Vehicle>>() {
            @Override
            public List<Vehicle> call() throws Exception {
                return getCurrentId();
            }
        };
    }

    /**
     * Primary-key lookup; returns null when no vehicle has that id.
     */
    public Vehicle findById(long vehicleId) {
        return getStore().query(createEntity()).byId(vehicleId).get();
    }

    /**
     * Matches mDeviceAddress exactly and returns the first matching row, or null when none
     * matches.
     */
    Vehicle findByAddress(String address) {
        return getStore().query(createEntity()).withSelection("mDeviceAddress=?", address).get();
    }

    public void loadById(long vehicleId, Repository.ResultCallback<Vehicle> listener) {
        Observable.fromCallable(callableById(vehicleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDao.ResultSubscriber<>(listener));
    }

    /**
     * The list is built on the io scheduler and delivered to listener on the main thread through
     * BaseDao.ResultSubscriber.
     */
    public void loadAll(Repository.ResultCallback<List<Vehicle>> listener) {
        Observable.fromCallable(findAllCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDao.ResultSubscriber<>(listener));
    }

    /**
     * @param deviceName device name (or address) for a Vehicle
     * @param listener   will get a Vehicle (maybe null) to that deviceName
     *                   if found in database.
     */
    public void loadByAddress(String deviceName,
                              Repository.ResultCallback<Vehicle> listener) {
        Observable.fromCallable(callableByAddress(deviceName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDao.ResultSubscriber<>(listener));
    }
}
