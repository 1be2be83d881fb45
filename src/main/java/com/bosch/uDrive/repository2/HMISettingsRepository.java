package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;
import com.bosch.uDrive.data.Repository;

/**
 * Per-vehicle HMI settings. The VehicleObjectRepository hooks below cast to HMISettings and
 * forward to the typed methods, which all delegate to HMISettingsStore.
 */
public class HMISettingsRepository extends VehicleObjectRepository{

    private final HMISettingsStore dataSource;

    HMISettingsRepository(VehicleManager context, HMISettingsStore dataSource) {
        super(context, dataSource);
        this.dataSource = dataSource;
    }

    public HMISettings newSettings() {
        return new HMISettings();
    }

    /**
     * Never null for a missing row: the store then returns new, unsaved settings with only this
     * vehicle id set.
     */
    HMISettings findByVehicleId(long vehicleId) {
        return dataSource.findByVehicleId(vehicleId);
    }

    @Override
    void loadAsync(long vehicleId, Repository.ResultCallback callback) {
        dataSource.fetchByVehicleId(vehicleId, callback);
    }

    void save(HMISettings settings) {
        dataSource.saveAsync(settings);
    }

    void saveAsync(HMISettings settings, Repository.ResultCallback<HMISettings> callback) {
        dataSource.saveWithCallback(settings, callback);
    }

    HMISettings update(HMISettings hmiSettings) {return dataSource.put(hmiSettings);}

    /**
     * Assumes obj is HMISettings; any other VehicleRepositoryObject throws ClassCastException here
     * and in the overrides below.
     */
    @Override
    VehicleRepositoryObject prepare(VehicleRepositoryObject obj) {
        return update((HMISettings) obj);
    }

    @Override
    void saveAsync(VehicleRepositoryObject obj, Repository.ResultCallback callback) {
        saveAsync((HMISettings) obj, callback);
    }

    @Override
    public VehicleRepositoryObject createEntity() {
        return newSettings();
    }

    @Override
    VehicleRepositoryObject getById(long vehicleId) {
        return findByVehicleId(vehicleId);
    }

    @Override
    void store(VehicleRepositoryObject obj) {
        save((HMISettings) obj);
    }
}
