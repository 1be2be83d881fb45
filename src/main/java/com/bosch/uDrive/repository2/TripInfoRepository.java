package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.TripInfo;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

/**
 * Trip repository implementation
 */
public class TripInfoRepository extends VehicleObjectRepository {

    /**
     * The same object handed to the superclass, kept with its concrete type so the typed calls
     * below need no casts.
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
    VehicleRepositoryObject prepare(VehicleRepositoryObject obj) {
        return convert((TripInfo)obj);
    }

    @Override
    void loadAsync(long id, Repository.ResultCallback callback) {
        repository4.loadForVehicleAsync(id, callback);
    }

    void save(TripInfo tripInfo) {
        repository4.saveAsync(tripInfo);
    }

    @Override
    void saveAsync(VehicleRepositoryObject obj, Repository.ResultCallback callback) {
        // The cast makes Java choose the TripInfo overload below. Without it, this call would
        // resolve to this method again and recurse endlessly.
        saveAsync((TripInfo)obj, callback);
    }

    void saveAsync(TripInfo tripInfo, Repository.ResultCallback<TripInfo> callback) {
        repository4.saveWithCallback(tripInfo, callback);
    }

    TripInfo convert(TripInfo tripInfo) {
        return repository4.put(tripInfo);
    }

    @Override
    VehicleRepositoryObject getById(long vehicleId) {
        return loadForVehicle(vehicleId);
    }

    @Override
    void store(VehicleRepositoryObject obj) {
        save((TripInfo)obj);
    }

    @Override
    public VehicleRepositoryObject createEntity() {
        return createEmpty();
    }
}
