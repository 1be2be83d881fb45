/*
 * Lists the accessors from which DaggerActivityInjector draws every outside dependency it wires.
 * That injector wraps each of these twenty-eight methods in its own small Provider adapter. The
 * adapter calls the method again on every get() and turns a null result into a
 * NullPointerException. So whether callers share one instance depends only on how these methods
 * are implemented.
 */
package com.bosch.uDrive;

import android.content.Context;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.preferences.Preferences;
import com.bosch.uDrive.repository2.ANCSFilterSettingsRepository;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import com.bosch.uDrive.repository2.HMISettingsStore;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.MalfunctionGroupDataSource;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.bosch.uDrive.repository2.SyncSettingsDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.TripInfoDataSource;
import com.bosch.uDrive.repository2.TripInfoRepository;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.bosch.uDrive.repository2.VehicleDao;
import com.bosch.uDrive.repository2.VehicleLocationRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.repository2.VehicleStateDao;
import com.bosch.uDrive.repository2.VehicleStateRepository;
import com.bosch.uDrive.theme.ThemeController;
import com.polidea.rxandroidble.RxBleClient;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * The app-wide objects, built once per application by DaggerAppComponent. The database, its DAOs
 * and repositories, the VehicleManager, the analytics tracker and the command queue are single
 * instances, so every screen shares their observer lists and state.
 */
public interface AppComponent {

    /**
     * Feeds ContextProvider in the injector, and through it the job manager, notification helper,
     * DFU controller, both CSV exports and the other context-based factories there.
     */
    Context context();

    Preferences preferences();

    AppSettingsDao appSettingsDao();

    VehicleDao vehicleDao();

    /**
     * Reaches many presenters in the injector, from the home and splash screens to the DFU
     * wizards, and also the vehicle data export.
     */
    VehicleManager vehicleManager();

    BatteryDataDao batteryDataDao();

    BatteryDataRepository batteryDataRepository();

    VehicleStateDao vehicleStateDao();

    VehicleStateRepository vehicleStateRepository();

    TechnicalVehicleInformationDataSource technicalVehicleInformationDataSource();

    TechnicalVehicleInformationRepository technicalVehicleInformationRepository();

    MalfunctionGroupDataSource malfunctionGroupDataSource();

    MalfunctionGroupVehicleRepository malfunctionGroupVehicleRepository();

    TripInfoDataSource tripInfoDataSource();

    TripInfoRepository tripInfoRepository();

    VehicleLocationRepository vehicleLocationRepository();

    LocationDataSource locationDataSource();

    UserDataDataSource userDataDataSource();

    SyncSettingsDataSource syncSettingsDataSource();

    ANCSFilterSettingsRepository ancsFilterSettingsRepository();

    InAppMessageRepository inAppMessageRepository();

    HMISettingsStore hmiSettingsStore();

    HMISettingsRepository hmiSettingsRepository();

    /**
     * The injector reads this through its ActivityTrackerProvider and passes it first to nearly
     * every activity members injector.
     */
    ThemeController themeController();

    /**
     * The injector reads this through the adapter stored in its httpClientProvider field.
     */
    RxBleClient rxBleClient();

    AnalyticsTracker analyticsTracker();

    CommandQueue commandQueue();

    /**
     * The injector reads this through ScannerProvider and injects it only into ConnectActivity.
     */
    ReactiveLocationProvider locationProvider();
}
