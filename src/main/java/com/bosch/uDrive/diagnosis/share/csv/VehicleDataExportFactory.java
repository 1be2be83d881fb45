/*
 * Creates VehicleDataExport objects for Dagger from one Provider per constructor argument. Each
 * get pulls a fresh value from every provider, builds a new exporter and runs the members injector
 * on it before returning it. Nothing is kept between calls. The static create method and the
 * public constructor build the same kind of factory from the same twelve arguments.
 */
package com.bosch.uDrive.diagnosis.share.csv;

import android.content.Context;

import com.bosch.uDrive.bluetooth.BluetoothStatus;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.TripInfoRepository;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.bosch.uDrive.repository2.VehicleLocationRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.repository2.VehicleStateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleDataExportFactory implements Factory<VehicleDataExport> {
    /**
     * Applies any field or method injection to the exporter after construction.
     */
    private final MembersInjector<VehicleDataExport> membersInjector;
    /**
     * Supplies the Android context that the CsvExporter base uses for resources and the cache
     * folder.
     */
    private final Provider<Context> contextProvider;
    private final Provider<VehicleStateRepository> vehicleStateSourceProvider;
    private final Provider<TripInfoRepository> tripInfoSourceProvider;
    /**
     * Passed to the exporter as its fourth constructor argument, which the exporter hands on to
     * the CsvExporter base.
     */
    private final Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider;
    private final Provider<HMISettingsRepository> hmiSettingsSourceProvider;
    private final Provider<BatteryDataRepository> batterySourceProvider;
    private final Provider<VehicleManager> vehicleSourceProvider;
    /**
     * Supplies the vehicle location repository, not the charging location source used by the other
     * exporter.
     */
    private final Provider<VehicleLocationRepository> locationSourceProvider;
    private final Provider<AppSettingsDao> appSettingsSourceProvider;
    private final Provider<UserDataDataSource> userDataSourceProvider;
    /**
     * Supplies the Bluetooth status object behind the exporter's app context flag.
     */
    private final Provider<BluetoothStatus> deviceInfoSourceProvider;

    public VehicleDataExportFactory(
            MembersInjector<VehicleDataExport> membersInjector,
            Provider<Context> contextProvider,
            Provider<VehicleStateRepository> vehicleStateSourceProvider,
            Provider<TripInfoRepository> tripInfoSourceProvider,
            Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider,
            Provider<HMISettingsRepository> hmiSettingsSourceProvider,
            Provider<BatteryDataRepository> batterySourceProvider,
            Provider<VehicleManager> vehicleSourceProvider,
            Provider<VehicleLocationRepository> locationSourceProvider,
            Provider<AppSettingsDao> appSettingsSourceProvider,
            Provider<UserDataDataSource> userDataSourceProvider,
            Provider<BluetoothStatus> deviceInfoSourceProvider) {
        // The null checks are assert statements, active only when the runtime enables assertions;
        // without them nulls pass straight into the fields.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert vehicleStateSourceProvider != null;
        this.vehicleStateSourceProvider = vehicleStateSourceProvider;
        assert tripInfoSourceProvider != null;
        this.tripInfoSourceProvider = tripInfoSourceProvider;
        assert vehicleInfoProvider != null;
        this.vehicleInfoProvider = vehicleInfoProvider;
        assert hmiSettingsSourceProvider != null;
        this.hmiSettingsSourceProvider = hmiSettingsSourceProvider;
        assert batterySourceProvider != null;
        this.batterySourceProvider = batterySourceProvider;
        assert vehicleSourceProvider != null;
        this.vehicleSourceProvider = vehicleSourceProvider;
        assert locationSourceProvider != null;
        this.locationSourceProvider = locationSourceProvider;
        assert appSettingsSourceProvider != null;
        this.appSettingsSourceProvider = appSettingsSourceProvider;
        assert userDataSourceProvider != null;
        this.userDataSourceProvider = userDataSourceProvider;
        assert deviceInfoSourceProvider != null;
        this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    }

    @Override
    public VehicleDataExport get() {
        return newInstance();
    }

    /**
     * Static wrapper over the constructor, returned as the Factory interface so that callers
     * depend only on get.
     */
    public static Factory<VehicleDataExport> create(
            MembersInjector<VehicleDataExport> membersInjector,
            Provider<Context> contextProvider,
            Provider<VehicleStateRepository> vehicleStateSourceProvider,
            Provider<TripInfoRepository> tripInfoSourceProvider,
            Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider,
            Provider<HMISettingsRepository> hmiSettingsSourceProvider,
            Provider<BatteryDataRepository> batterySourceProvider,
            Provider<VehicleManager> vehicleSourceProvider,
            Provider<VehicleLocationRepository> locationSourceProvider,
            Provider<AppSettingsDao> appSettingsSourceProvider,
            Provider<UserDataDataSource> userDataSourceProvider,
            Provider<BluetoothStatus> deviceInfoSourceProvider) {
        return new VehicleDataExportFactory(
                membersInjector,
                contextProvider,
                vehicleStateSourceProvider,
                tripInfoSourceProvider,
                vehicleInfoProvider,
                hmiSettingsSourceProvider,
                batterySourceProvider,
                vehicleSourceProvider,
                locationSourceProvider,
                appSettingsSourceProvider,
                userDataSourceProvider,
                deviceInfoSourceProvider);
    }

    public VehicleDataExport newInstance() {
        // Provider values are passed in the exporter's constructor order: context, vehicle state,
        // trip info, vehicle information, HMI settings, battery, vehicle manager, location, app
        // settings, user data and Bluetooth status. injectMembers returns the same object after
        // injecting it.
        return MembersInjectors.injectMembers(
                membersInjector,
                new VehicleDataExport(
                        contextProvider.get(),
                        vehicleStateSourceProvider.get(),
                        tripInfoSourceProvider.get(),
                        vehicleInfoProvider.get(),
                        hmiSettingsSourceProvider.get(),
                        batterySourceProvider.get(),
                        vehicleSourceProvider.get(),
                        locationSourceProvider.get(),
                        appSettingsSourceProvider.get(),
                        userDataSourceProvider.get(),
                        deviceInfoSourceProvider.get()));
    }
}
