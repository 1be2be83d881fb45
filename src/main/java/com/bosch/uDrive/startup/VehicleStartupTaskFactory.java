package com.bosch.uDrive.startup;

import a.a.d_2;

import com.bosch.uDrive.repository2.BatteryDataDao;
import com.bosch.uDrive.repository2.HMISettingsStore;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationDataSource;
import com.bosch.uDrive.repository2.TripInfoDataSource;
import com.bosch.uDrive.repository2.VehicleDao;
import com.bosch.uDrive.repository2.VehicleStateDao;

import javax.a.a_2;

/**
 * Builds a VehicleStartupTask from eight providers, asking each provider again for every task it
 * creates.
 */
public final class VehicleStartupTaskFactory implements d_2 {

    /**
     * Always true, so none of the null checks below ever throws and a null provider is stored as
     * given.
     */
    private static final boolean $assertionsOff = true;

    /**
     * Field names do not match their types; only the type and the argument position decide where
     * each provider goes.
     */
    private final a_2<BatteryDataDao> vehicleProvider;

    private final a_2<VehicleDao> chargingProvider;

    private final a_2<VehicleStateDao> connectionProvider;

    private final a_2<InAppMessageRepository> messageBusProvider;

    private final a_2<TechnicalVehicleInformationDataSource> sessionProvider;

    private final a_2<TripInfoDataSource> alarmProvider;

    private final a_2<MalfunctionGroupDataSource> cacheProvider;

    private final a_2<HMISettingsStore> loaderProvider;


    public VehicleStartupTaskFactory(a_2<BatteryDataDao> vehicleProvider, a_2<VehicleDao> chargingProvider,
                                     a_2<VehicleStateDao> connectionProvider, a_2<InAppMessageRepository> messageBusProvider,
                                     a_2<TechnicalVehicleInformationDataSource> sessionProvider, a_2<TripInfoDataSource> alarmProvider,
                                     a_2<MalfunctionGroupDataSource> cacheProvider, a_2<HMISettingsStore> loaderProvider) {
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
     * Same as the constructor; each call returns a new factory.
     */
    public static d_2<VehicleStartupTask> create(a_2<BatteryDataDao> vehicleProvider,
                                                 a_2<VehicleDao> chargingProvider, a_2<VehicleStateDao> connectionProvider,
                                                 a_2<InAppMessageRepository> messageBusProvider,
                                                 a_2<TechnicalVehicleInformationDataSource> sessionProvider,
                                                 a_2<TripInfoDataSource> alarmProvider, a_2<MalfunctionGroupDataSource> cacheProvider,
                                                 a_2<HMISettingsStore> loaderProvider) {
        return new VehicleStartupTaskFactory(
                vehicleProvider, chargingProvider, connectionProvider, messageBusProvider,
                sessionProvider, alarmProvider, cacheProvider, loaderProvider);
    }


    /**
     * Argument order must match the VehicleStartupTask constructor exactly. Each call builds a new
     * task.
     */
    public VehicleStartupTask createNotifier() {
        return new VehicleStartupTask(vehicleProvider.b(), chargingProvider.b(), connectionProvider.b(), messageBusProvider.b(),
                sessionProvider.b(), alarmProvider.b(), cacheProvider.b(), loaderProvider.b());
    }

    /**
     * Returns a plain Object; the value is always the result of createNotifier.
     */
    @Override
    public Object b() {
        return createNotifier();
    }
}
