/*
 * Dagger factory that builds a SyncRequestScheduler from a sync settings data source provider and
 * a vehicle source provider, which supplies its interval streams.
 */
package com.bosch.uDrive.sync;

import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.repository2.SyncSettingsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncRequestSchedulerFactory implements Factory<SyncRequestScheduler> {
    private final Provider<SyncSettingsDataSource> settingsProvider;
    /**
     * Supplies the DemoVehicleSource whose interval streams drive the scheduler.
     */
    private final Provider<DemoVehicleSource> intervalProvider;

    public SyncRequestSchedulerFactory(Provider<SyncSettingsDataSource> settingsProvider, Provider<DemoVehicleSource> vehicleSourceProvider) {
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert vehicleSourceProvider != null;
        this.intervalProvider = vehicleSourceProvider;
    }

    public static Factory<SyncRequestScheduler> create(Provider<SyncSettingsDataSource> settingsProvider, Provider<DemoVehicleSource> vehicleSourceProvider) {
        return new SyncRequestSchedulerFactory(settingsProvider, vehicleSourceProvider);
    }

    @Override
    public SyncRequestScheduler get() {
        // Each call builds a new scheduler whose constructor connects and subscribes to interval
        // streams at once, so every extra instance adds its own timers.
        return new SyncRequestScheduler(this.settingsProvider.get(), this.intervalProvider.get());
    }
}
