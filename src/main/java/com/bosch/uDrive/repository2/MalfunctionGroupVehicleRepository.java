/*
 * Adapts MalfunctionGroupDataSource to the VehicleObjectRepository contract, in which every lookup
 * key is a vehicle id. Each hook forwards to the data source. Loads go through getByVehicleId or
 * loadByVehicleIdAsync, and prepare merges with put. store saves without a callback, while
 * persistAsync saves with one.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository.ResultCallback;
import com.bosch.uDrive.model.MalfunctionGroup;

public class MalfunctionGroupVehicleRepository extends VehicleObjectRepository<MalfunctionGroup>{

    private final MalfunctionGroupDataSource repository2;

    MalfunctionGroupVehicleRepository(VehicleManager vehicleStore, MalfunctionGroupDataSource repository2) {
        super(vehicleStore, repository2);
        this.repository2 = repository2;
    }

    public MalfunctionGroup newGroup() {
        return new MalfunctionGroup();
    }

    MalfunctionGroup getByVehicleId(long vehicleId) {
        return repository2.getByVehicleId(vehicleId);


    }

    @Override
    MalfunctionGroup prepare(MalfunctionGroup group) {
        return merge(group);
    }

    @Override
    void loadAsync(long vehicleId, ResultCallback<MalfunctionGroup> callback) {
        repository2.loadByVehicleIdAsync(vehicleId, callback);
    }

    void persist(MalfunctionGroup group) {
        repository2.saveAsync(group);
    }

    @Override
    void persistAsync(MalfunctionGroup group, ResultCallback<MalfunctionGroup> callback) {
        repository2.saveWithCallback(group, callback);
    }

    MalfunctionGroup merge(MalfunctionGroup malfunctionGroup) {
        return repository2.put(malfunctionGroup);
    }

    @Override
    public MalfunctionGroup createEntity() {
        return newGroup();
    }

    /**
     * The base class passes a vehicle id here, so this searches by vehicle id, not by row id.
     */
    @Override
    MalfunctionGroup getById(long id) {
        return getByVehicleId(id);
    }


    /**
     * persist hands the object to saveAsync with no callback, so no result or error reaches the
     * caller of save.
     */
    @Override
    void store(MalfunctionGroup object) {
        persist(object);
    }
}
