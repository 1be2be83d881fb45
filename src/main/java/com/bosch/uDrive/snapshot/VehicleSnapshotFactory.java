/*
 * Builds a HandlerRegistry from seven handler providers on each get(). The constructor stores the
 * providers. createSnapshot asks each one for a value in declaration order and passes the values
 * to the HandlerRegistry constructor, and get() exposes this through the raw Factory type. The
 * static create returns the factory typed as Factory<HandlerRegistry>.
 */
package com.bosch.uDrive.snapshot;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehicleSnapshotFactory implements Factory {
    private static final boolean $assertionsOff = true;
    /**
     * Field names differ from their types, and the type decides which handler a slot holds; for
     * example, errorCodeProvider supplies a BatteryStateHandler.
     */
    private final Provider<BatteryStateHandler> errorCodeProvider;
    private final Provider<VehicleStateHandler> vehicleStateProvider;
    private final Provider<TripInfoHandler> batteryProvider;
    private final Provider<TechnicalVehicleHandler> bundleProvider;
    private final Provider<VehicleLocationHandler> locationProvider;
    private final Provider<DeviceInfoHandler> analysisProvider;
    private final Provider<PersonalInfoHandler> infoProvider;

    public VehicleSnapshotFactory(Provider<BatteryStateHandler> errorCodeProvider, Provider<VehicleStateHandler> vehicleStateProvider, Provider<TripInfoHandler> batteryProvider, Provider<TechnicalVehicleHandler> bundleProvider, Provider<VehicleLocationHandler> locationProvider, Provider<DeviceInfoHandler> analysisProvider, Provider<PersonalInfoHandler> infoProvider) {
        // With $assertionsOff constant true, every nested check passes at once. All seven
        // providers are stored even when null, and no AssertionError is thrown.
        if (($assertionsOff || errorCodeProvider != null)) {
            this.errorCodeProvider = errorCodeProvider;
            if (($assertionsOff || vehicleStateProvider != null)) {
                this.vehicleStateProvider = vehicleStateProvider;
                if (($assertionsOff || batteryProvider != null)) {
                    this.batteryProvider = batteryProvider;
                    if (($assertionsOff || bundleProvider != null)) {
                        this.bundleProvider = bundleProvider;
                        if (($assertionsOff || locationProvider != null)) {
                            this.locationProvider = locationProvider;
                            if (($assertionsOff || analysisProvider != null)) {
                                this.analysisProvider = analysisProvider;
                                if ($assertionsOff || infoProvider != null) {
                                    this.infoProvider = infoProvider;
                                    return;
                                }
                                throw new AssertionError();
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<HandlerRegistry> create(Provider<BatteryStateHandler> errorCodeProvider, Provider<VehicleStateHandler> vehicleStateProvider, Provider<TripInfoHandler> batteryProvider, Provider<TechnicalVehicleHandler> bundleProvider, Provider<VehicleLocationHandler> locationProvider, Provider<DeviceInfoHandler> analysisProvider, Provider<PersonalInfoHandler> infoProvider) {
        return new VehicleSnapshotFactory(errorCodeProvider, vehicleStateProvider, batteryProvider, bundleProvider, locationProvider, analysisProvider, infoProvider);
    }

    public HandlerRegistry createSnapshot() {
        // Each provider's get() runs on every call, so each call builds a new registry holding
        // whatever the providers return at that moment.
        return new HandlerRegistry(this.errorCodeProvider.get(), this.vehicleStateProvider.get(), this.batteryProvider.get(), this.bundleProvider.get(), this.locationProvider.get(), this.analysisProvider.get(), this.infoProvider.get());
    }

    /**
     * Returns Object to satisfy the raw Factory type; the value is always a HandlerRegistry.
     */
    @Override
    public Object get() {
        return createSnapshot();
    }
}
