/*
 * Creates VehicleDataSync instances from injected providers. The static create method wraps the
 * seven providers in a new factory. Each get call asks every provider for a value and passes the
 * results to a new VehicleDataSync, so every call yields a separate instance with its own
 * error-bit history and vehicle-info flag.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.TripInfoRepository;
import com.bosch.uDrive.repository2.VehicleStateRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds only providers, not built objects, so nothing is resolved until get is called.
 */
public final class VehicleDataSyncFactory implements Factory<VehicleDataSync> {
    private final Provider<GattConnection> gattClientProvider;
    private final Provider<BatteryDataRepository> batteryRepoProvider;
    private final Provider<TechnicalVehicleInformationRepository> vehicleInfoRepoProvider;
    private final Provider<VehicleStateRepository> statusRepoProvider;
    private final Provider<TripInfoRepository> tripInfoRepoProvider;
    private final Provider<MalfunctionGroupVehicleRepository> malfunctionRepoProvider;
    /**
     * Supplies the AnalyticsTracker passed as the last constructor argument, which receives error
     * and status events.
     */
    private final Provider<AnalyticsTracker> errorStateProvider;

    /**
     * Each assertion checks its provider for null only when Java assertions are enabled at run
     * time. Otherwise a null provider is stored and fails with a NullPointerException on the first
     * get.
     */
    public VehicleDataSyncFactory(Provider<GattConnection> gattClientProvider,
                                  Provider<BatteryDataRepository> batteryRepoProvider,
                                  Provider<TechnicalVehicleInformationRepository> vehicleInfoRepoProvider,
                                  Provider<VehicleStateRepository> statusRepoProvider,
                                  Provider<TripInfoRepository> tripInfoRepoProvider,
                                  Provider<MalfunctionGroupVehicleRepository> malfunctionRepoProvider,
                                  Provider<AnalyticsTracker> errorStateProvider) {
        assert gattClientProvider != null;
        this.gattClientProvider = gattClientProvider;
        assert batteryRepoProvider != null;
        this.batteryRepoProvider = batteryRepoProvider;
        assert vehicleInfoRepoProvider != null;
        this.vehicleInfoRepoProvider = vehicleInfoRepoProvider;
        assert statusRepoProvider != null;
        this.statusRepoProvider = statusRepoProvider;
        assert tripInfoRepoProvider != null;
        this.tripInfoRepoProvider = tripInfoRepoProvider;
        assert malfunctionRepoProvider != null;
        this.malfunctionRepoProvider = malfunctionRepoProvider;
        assert errorStateProvider != null;
        this.errorStateProvider = errorStateProvider;
    }

    /**
     * Does the same as calling the constructor with the providers in the same order; the result is
     * returned typed as Factory.
     */
    public static Factory<VehicleDataSync> create(Provider<GattConnection> gattClientProvider,
                                                  Provider<BatteryDataRepository> batteryRepoProvider,
                                                  Provider<TechnicalVehicleInformationRepository> vehicleInfoRepoProvider,
                                                  Provider<VehicleStateRepository> statusRepoProvider,
                                                  Provider<TripInfoRepository> tripInfoRepoProvider,
                                                  Provider<MalfunctionGroupVehicleRepository> malfunctionRepoProvider,
                                                  Provider<AnalyticsTracker> errorStateProvider) {
        return new VehicleDataSyncFactory(gattClientProvider,
                batteryRepoProvider,
                vehicleInfoRepoProvider,
                statusRepoProvider,
                tripInfoRepoProvider,
                malfunctionRepoProvider,
                errorStateProvider);
    }

    /**
     * Calls each provider once per call, in constructor argument order. Whether providers return
     * shared or new objects is up to them, not this class.
     */
    @Override
    public VehicleDataSync get() {
        return new VehicleDataSync(gattClientProvider.get(),
                batteryRepoProvider.get(),
                vehicleInfoRepoProvider.get(),
                statusRepoProvider.get(),
                tripInfoRepoProvider.get(),
                malfunctionRepoProvider.get(),
                errorStateProvider.get());
    }
}
