/*
 * Connects the overridden VehicleObjectRepository methods to VehicleStateDao. Lookups return the
 * newest state for a vehicle via findLatestById, and background loads use loadById. prepare uses
 * the DAO's put, and saves use saveAsync or, with a listener, saveWithCallback. The DAO given to
 * the constructor is both forwarded to the superclass and kept for these calls.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.VehicleState;
import com.bosch.uDrive.data.Repository;

public class VehicleStateRepository extends VehicleObjectRepository<VehicleState> {
    private final VehicleStateDao dao;

    VehicleStateRepository(VehicleManager dataStore, VehicleStateDao dao) {
        super(dataStore, dao);
        this.dao = dao;
    }

    @Override
    public VehicleState createEntity() {
        return newState();
    }

    /**
     * Never null: a vehicle with no stored state yields a new VehicleState from the DAO.
     */
    @Override
    VehicleState getById(long vehicleId) {
        return findStateById(vehicleId);
    }

    /**
     * Saves with no callback; persistAsync is the variant that reports to a listener.
     */
    @Override
    void store(VehicleState state) {
        insert(state);
    }

    VehicleState findStateById(long vehicleId) {
        return dao.findLatestById(vehicleId);
    }

    public VehicleState newState() {
        return new VehicleState();
    }

    @Override
    VehicleState prepare(VehicleState object) {
        return put(object);
    }

    @Override
    void loadAsync(long vehicleId, Repository.ResultCallback<VehicleState> listener) {
        dao.loadById(vehicleId, listener);
    }

    @Override
    void persistAsync(final VehicleState state, final Repository.ResultCallback<VehicleState> listener) {
        insertAsync(state, listener);
    }

    VehicleState put(final VehicleState state) {
        return dao.put(state);
    }

    void insert(VehicleState state) {
        dao.saveAsync(state);
    }

    void insertAsync(VehicleState state, Repository.ResultCallback<VehicleState> listener) {
        dao.saveWithCallback(state, listener);
    }

}
