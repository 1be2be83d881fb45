/*
 * Connects per-vehicle HMI settings to the VehicleObjectRepository base class, so the base class's
 * generic hooks end up as calls on one HMISettingsStore instance. Reads are either immediate
 * through getById or asynchronous through loadAsync. Writes are either fire-and-forget through
 * store, or reported back through persistAsync. prepare writes through the store's put and returns
 * that call's result.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.data.Repository;

/**
 * Per-vehicle HMI settings. The VehicleObjectRepository hooks below forward to the typed methods,
 * which all delegate to HMISettingsStore.
 */
public class HMISettingsRepository extends VehicleObjectRepository<HMISettings>{

    /**
     * Holds the same store that is passed to super, typed as HMISettingsStore so that its
     * vehicle-id lookups can be called directly.
     */
    private final HMISettingsStore dataSource;

    HMISettingsRepository(VehicleManager context, HMISettingsStore dataSource) {
        super(context, dataSource);
        this.dataSource = dataSource;
    }

    public HMISettings newSettings() {
        return new HMISettings();
    }

    /**
     * Never yields null: when no row exists, the store returns a new, unsaved HMISettings with
     * only the vehicle id filled in.
     */
    HMISettings findByVehicleId(long vehicleId) {
        return dataSource.findByVehicleId(vehicleId);
    }

    @Override
    void loadAsync(long vehicleId, Repository.ResultCallback<HMISettings> callback) {
        // The callback fires on the Android main thread after the lookup has run on the IO
        // scheduler.
        dataSource.fetchByVehicleId(vehicleId, callback);
    }

    void persist(HMISettings settings) {
        dataSource.saveAsync(settings);
    }

    void saveAsync(HMISettings settings, Repository.ResultCallback<HMISettings> callback) {
        dataSource.saveWithCallback(settings, callback);
    }

    /**
     * Returns whatever the store's put returns for the given settings.
     */
    HMISettings update(HMISettings hmiSettings) {return dataSource.put(hmiSettings);}

    @Override
    HMISettings prepare(HMISettings obj) {
        return update(obj);
    }

    @Override
    void persistAsync(HMISettings obj, Repository.ResultCallback<HMISettings> callback) {
        saveAsync(obj, callback);
    }

    @Override
    public HMISettings createEntity() {
        return newSettings();
    }

    @Override
    HMISettings getById(long vehicleId) {
        return findByVehicleId(vehicleId);
    }

    @Override
    void store(HMISettings obj) {
        persist(obj);
    }
}
