package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

/**
 * Vehicle location repository implementation
 */
public class VehicleLocationRepository extends VehicleObjectRepository {
    /**
     * The data source also handed to the superclass, held with its concrete type for the typed
     * calls below.
     */
    private final VehicleLocationDataSource repository5;

    /**
     * The constructor of the VehicleLocationRepository.
     *
     * @param vehicleManager View state manager for management of active vehicle status
     * @param repository The database to temporarily store VehicleLocation.
     */
    VehicleLocationRepository(VehicleManager vehicleManager, VehicleLocationDataSource repository) {
        super(vehicleManager, repository);
        this.repository5 = repository;
    }

    public VehicleLocation createEmpty() {
        return new VehicleLocation();
    }

    VehicleLocation loadForVehicle(long vehicleId) {
        // May return null, because VehicleLocationDataSource substitutes no empty default, unlike
        // the trip and technical info sources.
        return repository5.loadForVehicle(vehicleId);
    }

    @Override
    VehicleRepositoryObject prepare(VehicleRepositoryObject obj) {
        return convert((VehicleLocation) obj);
    }

    @Override
    void loadAsync(long id, Repository.ResultCallback callback) {
        repository5.loadForVehicleAsync(id, callback);
    }

    void save(VehicleLocation vehicleLocation) {
        repository5.saveAsync(vehicleLocation);
    }

    @Override
    void saveAsync(VehicleRepositoryObject obj, Repository.ResultCallback callback) {
        // The cast makes Java pick the VehicleLocation overload. Dropping it would make this
        // method call itself endlessly.
        saveAsync((VehicleLocation)obj, callback);
    }

    void saveAsync(VehicleLocation vehicleLocation, Repository.ResultCallback<VehicleLocation> callback) {
        repository5.saveWithCallback(vehicleLocation, callback);
    }

    VehicleLocation convert(VehicleLocation vehicleLocation) {
        return repository5.put(vehicleLocation);
    }

    @Override
    VehicleRepositoryObject getById(long vehicleId) {
        return loadForVehicle(vehicleId);
    }

    @Override
    void store(VehicleRepositoryObject obj) {
        save((VehicleLocation)obj);
    }

    @Override
    public VehicleRepositoryObject createEntity() {
        return createEmpty();
    }
}
