/*
 * Maps the overridden VehicleObjectRepository methods onto BicDataDao. Lookups go to findById and
 * background loads to loadById. prepare goes to the DAO's put, and saves go to saveAsync or, when
 * a listener is given, to saveWithCallback.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.BicData;
import com.bosch.uDrive.data.Repository;

public class BicDataRepository extends VehicleObjectRepository<BicData> {

    private final BicDataDao dao;

    BicDataRepository(VehicleManager dataStore, BicDataDao dao) {
        super(dataStore, dao);
        this.dao = dao;
    }

    @Override
    public BicData createEntity() {
        return newData();
    }

    /**
     * Goes through findLatestById, which calls findById and so takes an unordered first match
     * rather than the newest row. An unknown vehicle gives an empty BicData carrying that vehicle
     * id.
     */
    @Override
    BicData getById(long vehicleId) {
        return findLatestById(vehicleId);
    }

    @Override
    void store(BicData entity) {
        insert(entity);
    }

    public BicData newData() {
        return new BicData();
    }

    BicData findLatestById(long vehicleId) {
        return dao.findById(vehicleId);
    }

    @Override
    BicData prepare(BicData object) {
        return put(object);
    }

    @Override
    void loadAsync(long vehicleId, Repository.ResultCallback<BicData> listener) {
        dao.loadById(vehicleId, listener);
    }

    @Override
    void persistAsync(final BicData data, final Repository.ResultCallback<BicData> listener) {
        insertAsync(data, listener);
    }

    BicData put(final BicData data) {
        return dao.put(data);
    }

    void insert(BicData data) {
        dao.saveAsync(data);
    }

    void insertAsync(BicData data, Repository.ResultCallback<BicData> listener) {
        dao.saveWithCallback(data, listener);
    }

}
