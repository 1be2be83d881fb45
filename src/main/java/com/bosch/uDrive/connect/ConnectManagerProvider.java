/*
 * Dagger factory that builds ConnectPresenter objects from one MembersInjector and twelve
 * Providers. Each get() call asks every Provider for a value and passes the values by position to
 * the ConnectPresenter constructor. It then lets the MembersInjector fill the presenter's injected
 * members before returning it. create is a static shorthand for the constructor. The presenter is
 * new on every call; whether its dependencies are shared between calls depends on how each
 * Provider is scoped.
 */
package com.bosch.uDrive.connect;

import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.bluetooth.BluetoothStatus;
import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.VehicleDao;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.startup.VehicleStartupTask;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.ad.VehicleInfoFactory;
import com.polidea.rxandroidble.RxBleClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds only Providers and performs no caching, so callers that need one shared presenter must
 * keep the instance themselves.
 */
public final class ConnectManagerProvider implements Factory<ConnectPresenter> {
    /**
     * Runs field and method injection on each freshly constructed presenter.
     */
    private final MembersInjector<ConnectPresenter> managerLazy;
    private final Provider<VehicleManager> vehicleManagerProvider;
    private final Provider<RxBleClient> rxBleClientProvider;
    /**
     * Several field names differ from the type they supply, for example usageTrackerProvider
     * yields a DemoVehicleSource and vehicleScannerProvider an AnalyticsTracker. Go by the generic
     * type, not the name, when wiring or reordering them.
     */
    private final Provider<BluetoothStatus> settingsProvider;
    private final Provider<VehicleInfoFactory> vehicleStoreProvider;
    private final Provider<VehicleDao> deviceStoreProvider;
    private final Provider<ThemeController> appSettingsProvider;
    private final Provider<DemoVehicleSource> usageTrackerProvider;
    private final Provider<VehicleStartupTask> demoModeProvider;
    private final Provider<AnalyticsTracker> vehicleScannerProvider;
    private final Provider<TechnicalVehicleInformationRepository> connectionStateProvider;
    private final Provider<FirmwareUpdateTracker> firmwareUpdaterProvider;
    private final Provider<CommandQueue> commandQueueProvider;

    /**
     * Each assert runs only when Java assertions are enabled. Otherwise a null argument is stored
     * silently and fails with a NullPointerException at the first get().
     */
    public ConnectManagerProvider(MembersInjector<ConnectPresenter> managerLazy, Provider<VehicleManager> vehicleManagerProvider, Provider<RxBleClient> rxBleClientProvider, Provider<BluetoothStatus> settingsProvider, Provider<VehicleInfoFactory> vehicleStoreProvider, Provider<VehicleDao> deviceStoreProvider, Provider<ThemeController> appSettingsProvider, Provider<DemoVehicleSource> usageTrackerProvider, Provider<VehicleStartupTask> demoModeProvider, Provider<AnalyticsTracker> vehicleScannerProvider, Provider<TechnicalVehicleInformationRepository> connectionStateProvider, Provider<FirmwareUpdateTracker> firmwareUpdaterProvider, Provider<CommandQueue> commandQueueProvider) {
        assert(managerLazy != null);
        this.managerLazy = managerLazy;
        assert(vehicleManagerProvider != null);
        this.vehicleManagerProvider = vehicleManagerProvider;
        assert(rxBleClientProvider != null);
        this.rxBleClientProvider = rxBleClientProvider;
        assert(settingsProvider != null);
        this.settingsProvider = settingsProvider;
        assert(vehicleStoreProvider != null);
        this.vehicleStoreProvider = vehicleStoreProvider;
        assert(deviceStoreProvider != null);
        this.deviceStoreProvider = deviceStoreProvider;
        assert(appSettingsProvider != null);
        this.appSettingsProvider = appSettingsProvider;
        assert(usageTrackerProvider != null);
        this.usageTrackerProvider = usageTrackerProvider;
        assert(demoModeProvider != null);
        this.demoModeProvider = demoModeProvider;
        assert(vehicleScannerProvider != null);
        this.vehicleScannerProvider = vehicleScannerProvider;
        assert(connectionStateProvider != null);
        this.connectionStateProvider = connectionStateProvider;
        assert(firmwareUpdaterProvider != null);
        this.firmwareUpdaterProvider = firmwareUpdaterProvider;
        assert(commandQueueProvider != null);
        this.commandQueueProvider = commandQueueProvider;
    }

    @Override
    public ConnectPresenter get() {
        // Every Provider is queried on each call in constructor-argument order, and the values are
        // passed purely by position. Member injection runs only after the constructor returns, so
        // members filled by managerLazy are still unset while the constructor runs.
        return MembersInjectors.injectMembers(this.managerLazy, new ConnectPresenter(this.vehicleManagerProvider.get(), this.rxBleClientProvider.get(), this.settingsProvider.get(), this.vehicleStoreProvider.get(), this.deviceStoreProvider.get(), this.appSettingsProvider.get(), this.usageTrackerProvider.get(), this.demoModeProvider.get(), this.vehicleScannerProvider.get(), this.connectionStateProvider.get(), this.firmwareUpdaterProvider.get(), this.commandQueueProvider.get()));
    }

    /**
     * Static entry point that returns the factory typed as its Factory interface, with the same
     * arguments and null rules as the constructor.
     */
    public static Factory<ConnectPresenter> create(MembersInjector<ConnectPresenter> managerLazy, Provider<VehicleManager> vehicleManagerProvider, Provider<RxBleClient> rxBleClientProvider, Provider<BluetoothStatus> settingsProvider, Provider<VehicleInfoFactory> vehicleStoreProvider, Provider<VehicleDao> deviceStoreProvider, Provider<ThemeController> appSettingsProvider, Provider<DemoVehicleSource> usageTrackerProvider, Provider<VehicleStartupTask> demoModeProvider, Provider<AnalyticsTracker> vehicleScannerProvider, Provider<TechnicalVehicleInformationRepository> connectionStateProvider, Provider<FirmwareUpdateTracker> firmwareUpdaterProvider, Provider<CommandQueue> commandQueueProvider) {
        return new ConnectManagerProvider(managerLazy, vehicleManagerProvider, rxBleClientProvider, settingsProvider, vehicleStoreProvider, deviceStoreProvider, appSettingsProvider, usageTrackerProvider, demoModeProvider, vehicleScannerProvider, connectionStateProvider, firmwareUpdaterProvider, commandQueueProvider);
    }
}
