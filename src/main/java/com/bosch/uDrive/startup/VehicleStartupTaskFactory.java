/*
 * Builds VehicleStartupTask instances for dependency injection from eight providers. The
 * constructor, or create, stores one provider per task dependency. Each get call goes through
 * createNotifier, which reads every provider and passes the eight values to the task constructor
 * in order. Nothing is cached, so each call yields a new task.
 */
package com.bosch.uDrive.startup;

import dagger.internal.Factory;

import com.bosch.uDrive.repository2.BatteryDataDao;
import com.bosch.uDrive.repository2.HMISettingsStore;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationDataSource;
import com.bosch.uDrive.repository2.TripInfoDataSource;
import com.bosch.uDrive.repository2.VehicleDao;
import com.bosch.uDrive.repository2.VehicleStateDao;

import javax.inject.Provider;

public final class VehicleStartupTaskFactory implements Factory<VehicleStartupTask> {

    private static final boolean $assertionsOff = true;

    /**
     * vehicleProvider supplies the BatteryDataDao that the task stores as its service field.
     */
    private final Provider<BatteryDataDao> vehicleProvider;

    /**
     * chargingProvider supplies the VehicleDao that the task loads its vehicle from.
     */
    private final Provider<VehicleDao> chargingProvider;

    /**
     * connectionProvider supplies the VehicleStateDao, queried for its current id in start.
     */
    private final Provider<VehicleStateDao> connectionProvider;

    /**
     * messageBusProvider supplies the InAppMessageRepository that receives the two startup
     * messages.
     */
    private final Provider<InAppMessageRepository> messageBusProvider;

    /**
     * sessionProvider supplies the TechnicalVehicleInformationDataSource.
     */
    private final Provider<TechnicalVehicleInformationDataSource> sessionProvider;

    /**
     * alarmProvider supplies the TripInfoDataSource, and cacheProvider below supplies the
     * MalfunctionGroupDataSource; start queries both for their current id.
     */
    private final Provider<TripInfoDataSource> alarmProvider;

    private final Provider<MalfunctionGroupDataSource> cacheProvider;

    /**
     * loaderProvider supplies the HMISettingsStore, the last constructor argument of the task.
     */
    private final Provider<HMISettingsStore> loaderProvider;


    public VehicleStartupTaskFactory(Provider<BatteryDataDao> vehicleProvider, Provider<VehicleDao> chargingProvider,
                                     Provider<VehicleStateDao> connectionProvider, Provider<InAppMessageRepository> messageBusProvider,
                                     Provider<TechnicalVehicleInformationDataSource> sessionProvider, Provider<TripInfoDataSource> alarmProvider,
                                     Provider<MalfunctionGroupDataSource> cacheProvider, Provider<HMISettingsStore> loaderProvider) {
        if (!$assertionsOff && vehicleProvider == null) {
            throw new AssertionError();
        }
        this.vehicleProvider = vehicleProvider;
        if (!$assertionsOff && chargingProvider == null) {
            throw new AssertionError();
        }
        this.chargingProvider = chargingProvider;
        if (!$assertionsOff && connectionProvider == null) {
            throw new AssertionError();
        }
        this.connectionProvider = connectionProvider;
        if (!$assertionsOff && messageBusProvider == null) {
            throw new AssertionError();
        }
        this.messageBusProvider = messageBusProvider;
        if (!$assertionsOff && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
        if (!$assertionsOff && alarmProvider == null) {
            throw new AssertionError();
        }
        this.alarmProvider = alarmProvider;
        if (!$assertionsOff && cacheProvider == null) {
            throw new AssertionError();
        }
        this.cacheProvider = cacheProvider;
        if (!$assertionsOff && loaderProvider == null) {
            throw new AssertionError();
        }
        this.loaderProvider = loaderProvider;
    }


    /**
     * Equivalent to the constructor with the same argument order, but typed as the Factory
     * interface.
     */
    public static Factory<VehicleStartupTask> create(Provider<BatteryDataDao> vehicleProvider,
                                                 Provider<VehicleDao> chargingProvider, Provider<VehicleStateDao> connectionProvider,
                                                 Provider<InAppMessageRepository> messageBusProvider,
                                                 Provider<TechnicalVehicleInformationDataSource> sessionProvider,
                                                 Provider<TripInfoDataSource> alarmProvider, Provider<MalfunctionGroupDataSource> cacheProvider,
                                                 Provider<HMISettingsStore> loaderProvider) {
        return new VehicleStartupTaskFactory(
                vehicleProvider, chargingProvider, connectionProvider, messageBusProvider,
                sessionProvider, alarmProvider, cacheProvider, loaderProvider);
    }


    public VehicleStartupTask createNotifier() {
        // Each provider's get is called once per task, in the order of the task constructor's
        // parameters. Whether those values are shared between tasks depends on the providers.
        return new VehicleStartupTask(vehicleProvider.get(), chargingProvider.get(), connectionProvider.get(), messageBusProvider.get(),
                sessionProvider.get(), alarmProvider.get(), cacheProvider.get(), loaderProvider.get());
    }

    /**
     * The value is always the result of createNotifier.
     */
    @Override
    public VehicleStartupTask get() {
        return createNotifier();
    }
}
