/*
 * Adapts VehicleLocationDataSource to the VehicleObjectRepository hooks for VehicleLocation.
 * Lookups by vehicle id, async loads, saves with or without a callback, and preparation all go
 * through the data source held in repository5; createEntity and createEmpty return a new empty
 * VehicleLocation.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.VehicleLocation;

/**
 * Vehicle location repository implementation
 */
public class VehicleLocationRepository extends VehicleObjectRepository<VehicleLocation> {
    /**
     * The same data source that is given to the superclass, kept with its concrete type for the
     * location-specific calls.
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
        // May return null, since the data source builds no fallback when no row matches.
        return repository5.loadForVehicle(vehicleId);
    }

    @Override
    VehicleLocation prepare(VehicleLocation obj) {
        // Preparing an object stores it through put and returns put's result.
        return convert(obj);
    }

    @Override
    void loadAsync(long id, Repository.ResultCallback<VehicleLocation> callback) {
        repository5.loadForVehicleAsync(id, callback);
    }

    void persist(VehicleLocation vehicleLocation) {
        repository5.saveAsync(vehicleLocation);
    }

    @Override
    void persistAsync(VehicleLocation obj, Repository.ResultCallback<VehicleLocation> callback) {
        saveAsync(obj, callback);
    }

    void saveAsync(VehicleLocation vehicleLocation, Repository.ResultCallback<VehicleLocation> callback) {
        repository5.saveWithCallback(vehicleLocation, callback);
    }

    VehicleLocation convert(VehicleLocation vehicleLocation) {
        return repository5.put(vehicleLocation);
    }

    @Override
    VehicleLocation getById(long vehicleId) {
        // The argument is used as a vehicle id, not a row id.
        return loadForVehicle(vehicleId);
    }

    @Override
    void store(VehicleLocation obj) {
        persist(obj);
    }

    @Override
    public VehicleLocation createEntity() {
        return createEmpty();
    }
}
