/*
 * Tracks which vehicle is active using two stores: the vehicle DAO holds the vehicles, and the app
 * settings DAO holds the active vehicle id. Activation is a chain of callbacks: createAndActivate
 * looks a vehicle up by address or builds a new one, saves it, then loads the settings, writes the
 * new id and saves them, reporting success only after that last save. Synchronous getters read the
 * settings directly, async getters go through the settings load, and change listeners are
 * registered on both stores together.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.Vehicle;

/**
 * View for the current vehicle
 */
public class VehicleManager {

    private final VehicleDao vehicleStore;
    private final AppSettingsDao settingsStore;

    VehicleManager(AppSettingsDao settingsStore, VehicleDao vehicleStore) {
        this.settingsStore = settingsStore;
        this.vehicleStore = vehicleStore;
    }

    /**
     * A vehicle is activated only if the save reports it as in the database; otherwise the
     * callback gets an IllegalArgumentException and the settings are left untouched.
     */
    private void activateAndSave(final Vehicle vehicle, final Repository.ResultCallback<Vehicle> callback) {
        vehicleStore.saveWithCallback(vehicle, new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle retVehicle) {
                if (retVehicle.isInDatabase()) {
                    setActiveVehicle(retVehicle, callback);
                } else {
                    callback.onError(new IllegalArgumentException("Saving vehicle failed."));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    /**
     * The callback receives the vehicle only after the settings save succeeds; a failure in either
     * the load or the save goes to onError instead.
     */
    private void setActiveVehicle(final Vehicle vehicle, final Repository.ResultCallback<Vehicle> callback) {
        // store vehicle as active one
        settingsStore.loadAsync(new Repository.ResultCallback<AppSettings>() {

            @Override
            public void onSuccess(AppSettings appSettings) {
                // The id comes from the vehicle returned by the save in activateAndSave, so it is
                // the id the store assigned.
                appSettings.setActiveVehicleId(vehicle.getId());
                settingsStore.saveWithCallback(appSettings, new Repository.ResultCallback<AppSettings>() {
                    @Override
                    public void onSuccess(AppSettings appSettings) {
                        callback.onSuccess(vehicle);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onError(throwable);
                    }
                });
            }
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public Long getActiveVehicleId2() {
        // Reads the settings on the calling thread; the returned id may be null when no vehicle
        // has been activated.
        AppSettings appSettings = settingsStore.getCurrentId();
        return appSettings.getActiveVehicleId();
    }

    public Long getVehicleIdByAddress(String address) {
        Vehicle v = vehicleStore.findByAddress(address);
        if (v == null) {
            return null;
        }
        return v.getId();
    }

    public void save(Vehicle vehicle) {
        vehicleStore.saveAsync(vehicle);
    }

    public void saveAsync(Vehicle vehicle, Repository.ResultCallback<Vehicle> callback) {
        vehicleStore.saveWithCallback(vehicle, callback);
    }

    /**
     * The listener is registered on both stores, so it hears changes to vehicles and to settings;
     * removeListener must undo both registrations.
     */
    public void addListener(Repository.ChangeListener listener) {
        settingsStore.addObserver(listener);
        vehicleStore.addObserver(listener);
    }

    public void getActiveVehicleIdAsync(final Repository.ResultCallback<Long> callback) {
        settingsStore.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings settings) {
                callback.onSuccess(settings.getActiveVehicleId());
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void createAndActivate(final String deviceAddress, final String vehicleName, final VehicleCategory hmiVehicleType,
                                  final OemId hmiOemId, final boolean demo, final Repository.ResultCallback<Vehicle> callback) {

        vehicleStore.loadByAddress(deviceAddress, new Repository.ResultCallback<Vehicle>() {

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            @Override
            public void onSuccess(Vehicle vehicle) {
                // A missing vehicle, or one not yet in the database, is replaced by a new one
                // filled from the arguments; an existing vehicle keeps its stored fields.
                if (vehicle == null || !vehicle.isInDatabase()) {
                    vehicle = new Vehicle();
                    if (demo) {
                        // Demo vehicles are pinned to id 0, matching the vehicle id 0 written by
                        // the data sources' getCurrentId records.
                        vehicle.setId(0L);
                    }
                    vehicle.setDeviceAddress(deviceAddress);
                    vehicle.setVehicleName(vehicleName);
                    vehicle.setHMIVehicleType(hmiVehicleType);
                    vehicle.setHMIOemId(hmiOemId);
                    vehicle.setDemo(demo);
                }
                // Auto connect is switched on for both new and existing vehicles before saving.
                vehicle.setIsAutoConnectActive(true);
                activateAndSave(vehicle, callback);
            }
        });
    }

    public Vehicle getActiveVehicle() {
        AppSettings appSettings = settingsStore.getCurrentId();
        // Falls back to a new empty Vehicle when the settings are not stored yet or hold no active
        // id.
        if (appSettings.isInDatabase() && appSettings.getActiveVehicleId() != null) {
            return vehicleStore.findById(appSettings.getActiveVehicleId());
        }
        return new Vehicle();
    }

    public void removeListener(Repository.ChangeListener listener) {
        settingsStore.removeObserver(listener);
        vehicleStore.removeObserver(listener);
    }

    public void getActiveVehicleAsync(final Repository.ResultCallback<Vehicle> callback) {

        getActiveVehicleIdAsync(new Repository.ResultCallback<Long>()  {
            @Override
            public void onSuccess(Long activeVehicleId) {
                // With no active id, the callback gets an empty Vehicle instead of a lookup
                // result, the same as getActiveVehicle.
                if (activeVehicleId == null)  {
                    callback.onSuccess(new Vehicle());
                } else {
                    vehicleStore.loadById(activeVehicleId, callback);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }
}
