/*
 * Adapts TripInfoDataSource to the VehicleObjectRepository hooks for TripInfo. Lookups by vehicle
 * id, async loads, saves with and without a callback, and preparation all go to the data source
 * kept in repository4, while empty objects are plain new TripInfo instances.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.TripInfo;

/**
 * Trip repository implementation
 */
public class TripInfoRepository extends VehicleObjectRepository<TripInfo> {

    /**
     * The same data source that is passed to the superclass, kept with its concrete type so the
     * TripInfo-specific methods can be called.
     */
    private final TripInfoDataSource repository4;


    /**
     * The constructor of the TripInfoRepository
     */
    TripInfoRepository(VehicleManager vehicleManager, TripInfoDataSource repository) {
        super(vehicleManager, repository);
        this.repository4 = repository;
    }

    public TripInfo createEmpty() {
        return new TripInfo();
    }

    TripInfo loadForVehicle(long vehicleId) {
        return repository4.loadForVehicle(vehicleId);
    }

    @Override
    TripInfo prepare(TripInfo obj) {
        // Preparing an object stores it through the data source's put and returns whatever put
        // returns.
        return convert(obj);
    }

    @Override
    void loadAsync(long id, Repository.ResultCallback<TripInfo> callback) {
        repository4.loadForVehicleAsync(id, callback);
    }

    void persist(TripInfo tripInfo) {
        repository4.saveAsync(tripInfo);
    }

    @Override
    void persistAsync(TripInfo obj, Repository.ResultCallback<TripInfo> callback) {
        saveAsync(obj, callback);
    }

    void saveAsync(TripInfo tripInfo, Repository.ResultCallback<TripInfo> callback) {
        repository4.saveWithCallback(tripInfo, callback);
    }

    TripInfo convert(TripInfo tripInfo) {
        return repository4.put(tripInfo);
    }

    @Override
    TripInfo getById(long vehicleId) {
        // The argument is treated as a vehicle id, not a row id.
        return loadForVehicle(vehicleId);
    }

    @Override
    void store(TripInfo obj) {
        persist(obj);
    }

    @Override
    public TripInfo createEntity() {
        return createEmpty();
    }
}
