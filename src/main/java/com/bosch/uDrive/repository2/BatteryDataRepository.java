/*
 * Adapts BatteryDataDao to the overridden VehicleObjectRepository methods. Synchronous lookups go
 * to findLatestById, loads go to the DAO's background loadById, saves go to saveAsync or
 * saveWithCallback, and prepare goes to the DAO's put. The same DAO is passed to the superclass
 * and kept here for these calls.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.data.Repository;

public class BatteryDataRepository extends VehicleObjectRepository<BatteryData> {

    private final BatteryDataDao dao;

    BatteryDataRepository(VehicleManager dataStore, BatteryDataDao dao) {
        super(dataStore, dao);
        this.dao = dao;
    }

    @Override
    public BatteryData createEntity() {
        return newData();
    }

    /**
     * Never null for a lookup: an unknown vehicle yields a fresh BatteryData from the DAO.
     */
    @Override
    BatteryData getById(long vehicleId) {
        return findLatestById(vehicleId);
    }

    /**
     * Save with no callback; persistAsync is the variant that reports to a listener.
     */
    @Override
    void store(BatteryData entity) {
        insert(entity);
    }

    public BatteryData newData() {
        return new BatteryData();
    }

    BatteryData findLatestById(long vehicleId) {
        return dao.findLatestById(vehicleId);
    }

    @Override
    BatteryData prepare(BatteryData object) {
        return put(object);
    }

    @Override
    void loadAsync(long vehicleId, Repository.ResultCallback<BatteryData> listener) {
        dao.loadById(vehicleId, listener);
    }

    @Override
    void persistAsync(final BatteryData data, final Repository.ResultCallback<BatteryData> listener) {
        insertAsync(data, listener);
    }

    BatteryData put(final BatteryData data) {
        return dao.put(data);
    }

    void insert(BatteryData data) {
        dao.saveAsync(data);
    }

    void insertAsync(BatteryData data, Repository.ResultCallback<BatteryData> listener) {
        dao.saveWithCallback(data, listener);
    }

}
