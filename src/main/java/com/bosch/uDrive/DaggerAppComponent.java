/*
 * Wires the application's shared objects from three modules. The Builder collects the modules,
 * build() checks them and calls the private constructor, and the constructor runs initialize()
 * once to fill every provider field; the public accessors then only call get() on a field. The
 * data path runs from the application Context through Preferences to the key manager, and from the
 * model registry and database helper to a SQLCipher database, a Cupboard adapter and a
 * DatabaseCompartment store. Every DAO and data source reads that one store, and each repository
 * pairs VehicleManager with one DAO or data source. The fields are written only inside
 * initialize(), and that write order is also the dependency order.
 */
package com.bosch.uDrive;

import android.content.Context;

import com.bosch.uDrive.analytics.AnalyticsListenersFactory;
import com.bosch.uDrive.analytics.AnalyticsListenersModule;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.analytics.AnalyticsTrackerFactory;
import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.ancs.CommandQueue_Factory;
import com.bosch.uDrive.bic.gson.GsonModule;
import com.bosch.uDrive.ble.BleModule;
import com.bosch.uDrive.ble.BleModule_ProvideRxBleClientFactory;
import com.bosch.uDrive.data.database.DatabaseHelper_Factory;
import com.bosch.uDrive.data.database.DatabaseLibraryLoader_Factory;
import com.bosch.uDrive.data.database.DatabaseModule;
import com.bosch.uDrive.data.database.DatabaseModule_ProvideDatabaseAdapterFactory;
import com.bosch.uDrive.data.database.DatabaseModule_ProvideModelRegistryFactory;
import com.bosch.uDrive.data.database.DatabaseModule_ProvideSqlCipherDatabaseFactory;
import com.bosch.uDrive.data.database.DatabaseModule_ProvideStoreFactory;
import com.bosch.uDrive.data.database.KeyManager_Factory;
import com.bosch.uDrive.network.ApiModule;
import com.bosch.uDrive.preferences.Preferences;
import com.bosch.uDrive.preferences.Preferences_Factory;
import com.bosch.uDrive.repository2.ANCSFilterSettingsRepository;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.AppSettingsDaoProvider;
import com.bosch.uDrive.repository2.BatteryDataDao;
import com.bosch.uDrive.repository2.BatteryDataDaoMembersInjector;
import com.bosch.uDrive.repository2.BatteryDataDaoProvider;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.BatteryDataRepositoryProvider;
import com.bosch.uDrive.repository2.ConfigDataSourceProvider;
import com.bosch.uDrive.repository2.ContextRepositoryProvider;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import com.bosch.uDrive.repository2.HMISettingsRepositoryFactory;
import com.bosch.uDrive.repository2.HMISettingsStore;
import com.bosch.uDrive.repository2.HMISettingsStoreFactory;
import com.bosch.uDrive.repository2.HMISettingsStoreMembersInjector;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.LocationDataSourceProvider;
import com.bosch.uDrive.repository2.MalfunctionGroupDataSource;
import com.bosch.uDrive.repository2.MalfunctionGroupDataSourceProvider;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepositoryProvider;
import com.bosch.uDrive.repository2.SyncSettingsDataSource;
import com.bosch.uDrive.repository2.SyncSettingsDataSourceProvider;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationDataSourceMembersInjector;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationDataSourceProvider;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepositoryProvider;
import com.bosch.uDrive.repository2.TripInfoDataSource;
import com.bosch.uDrive.repository2.TripInfoDataSourceMembersInjector;
import com.bosch.uDrive.repository2.TripInfoDataSourceProvider;
import com.bosch.uDrive.repository2.TripInfoRepository;
import com.bosch.uDrive.repository2.TripInfoRepositoryProvider;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.bosch.uDrive.repository2.UserDataDataSourceProvider;
import com.bosch.uDrive.repository2.VehicleDao;
import com.bosch.uDrive.repository2.VehicleDaoProvider;
import com.bosch.uDrive.repository2.VehicleLocationDataSource;
import com.bosch.uDrive.repository2.VehicleLocationDataSourceProvider;
import com.bosch.uDrive.repository2.VehicleLocationRepository;
import com.bosch.uDrive.repository2.VehicleLocationRepositoryProvider;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.repository2.VehicleManagerProvider;
import com.bosch.uDrive.repository2.VehicleStateDao;
import com.bosch.uDrive.repository2.VehicleStateDaoMembersInjector;
import com.bosch.uDrive.repository2.VehicleStateDaoProvider;
import com.bosch.uDrive.repository2.VehicleStateRepository;
import com.bosch.uDrive.repository2.VehicleStateRepositoryProvider;
import com.bosch.uDrive.resources.ResourceAccessor;
import com.bosch.uDrive.resources.ResourceAccessorFactory;
import com.bosch.uDrive.service.ServiceModule_ProvideServiceClientFactory;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.theme.ThemeControllerProvider;
import com.polidea.rxandroidble.RxBleClient;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;
import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardDatabase;
import nl.qbusict.cupboard.DatabaseCompartment;
import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * Builds the app-wide objects from the application's modules. The database and everything that
 * keeps state or observer lists (DAOs, repositories, VehicleManager, analytics tracker, command
 * queue) is wrapped in DoubleCheck, so each exists once per component. The ThemeController is
 * built anew for every request, as ThemeControllerProvider says.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so every context() call and every factory that takes this provider
   * goes back to the application module's factory.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Preferences> preferencesProvider;

  /**
   * Raw Provider: this class never names the key manager's type and only passes this provider on
   * to the SQLCipher database factory.
   */
  @SuppressWarnings("rawtypes")
  private Provider keyManagerProvider;

  private Provider<Cupboard> provideModelRegistryProvider;

  /**
   * Raw for the same reason as keyManagerProvider; its only reader is the SQLCipher database
   * factory.
   */
  @SuppressWarnings("rawtypes")
  private Provider databaseHelperProvider;

  /**
   * A single database per component, which the adapter and, through it, every store-based DAO
   * share.
   */
  private Provider<SQLiteDatabase> provideSqlCipherDatabaseProvider;

  private Provider<CupboardDatabase> provideDatabaseAdapterProvider;

  private Provider<DatabaseCompartment> provideStoreProvider;

  /**
   * Unscoped, so each members injector that reads it gets whatever the ResourceAccessor factory
   * returns on that call.
   */
  private Provider<ResourceAccessor> resourceAccessorProvider;

  private Provider<AppSettingsDao> appSettingsDaoProvider;

  private Provider<VehicleDao> vehicleDaoProvider;

  /**
   * Read by every repository and by the ThemeController, so they all see the same VehicleManager
   * instance.
   */
  private Provider<VehicleManager> vehicleManagerProvider;

  private Provider<BatteryDataDao> batteryDataDaoProvider;

  private Provider<BatteryDataRepository> batteryDataRepositoryProvider;

  private Provider<VehicleStateDao> vehicleStateDaoProvider;

  private Provider<VehicleStateRepository> vehicleStateRepositoryProvider;

  private Provider<TechnicalVehicleInformationDataSource> technicalVehicleInformationDataSourceProvider;

  private Provider<TechnicalVehicleInformationRepository> technicalVehicleInformationRepositoryProvider;

  private Provider<MalfunctionGroupDataSource> malfunctionGroupDataSourceProvider;

  private Provider<MalfunctionGroupVehicleRepository> malfunctionGroupVehicleRepositoryProvider;

  private Provider<TripInfoDataSource> tripInfoDataSourceProvider;

  private Provider<TripInfoRepository> tripInfoRepositoryProvider;

  private Provider<VehicleLocationDataSource> vehicleLocationDataSourceProvider;

  private Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider;

  private Provider<LocationDataSource> locationDataSourceProvider;

  private Provider<UserDataDataSource> userDataDataSourceProvider;

  private Provider<SyncSettingsDataSource> syncSettingsDataSourceProvider;

  /**
   * Filled by ConfigDataSourceProvider. It stores the provider under the
   * ANCSFilterSettingsRepository type even though the factory has a different name.
   */
  private Provider<ANCSFilterSettingsRepository> ancsFilterSettingsRepositoryProvider;

  /**
   * Filled by ContextRepositoryProvider, which takes the context as well as the store, unlike the
   * other store-based data sources.
   */
  private Provider<InAppMessageRepository> inAppMessageRepositoryProvider;

  private Provider<HMISettingsStore> hmiSettingsStoreProvider;

  private Provider<HMISettingsRepository> hmiSettingsRepositoryProvider;

  /**
   * Left unscoped, so each themeController() call builds a new instance.
   */
  private Provider<ThemeController> themeControllerProvider;

  private Provider<RxBleClient> provideRxBleClientProvider;

  /**
   * Raw and unscoped. It is built from an AnalyticsListenersModule that initialize() creates
   * itself, not from a module passed to the Builder.
   */
  @SuppressWarnings("rawtypes")
  private Provider analyticsListenersProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<CommandQueue> commandQueueProvider;

  /**
   * Named after the service module's factory but exposed through locationProvider(). It is
   * unscoped and takes no module instance.
   */
  private Provider<ReactiveLocationProvider> provideServiceClientProvider;

  /**
   * The assert runs only when assertions are enabled; build() has already rejected a builder with
   * a missing module.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a component, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() takes the providers as they are at that moment, so a provider is assigned
   * before the first factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Everything that needs a Context starts from this provider, so it has to be assigned before
    // any factory below takes it.
    this.provideContextProvider = ApplicationModuleProvideContextFactory.create(builder.applicationModule);

    // Scoped because the key manager is built from it, and a second Preferences instance would not
    // be the one that manager reads.
    this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(provideContextProvider));

    // Only the SQLCipher database factory reads this provider, so the key manager is not created
    // until the database is first requested.
    this.keyManagerProvider = DoubleCheck.provider(KeyManager_Factory.create(preferencesProvider));

    // One Cupboard registry is passed both to the database helper and to the store, so both use
    // the same registered models.
    this.provideModelRegistryProvider =
        DoubleCheck.provider(DatabaseModule_ProvideModelRegistryFactory.create(builder.databaseModule));

    // The no-op injector means the helper gets no field injection. The library loader factory is
    // created inline and not kept, but the helper is scoped, so the loader is requested at most
    // once per helper.
    this.databaseHelperProvider =
        DoubleCheck.provider(
            DatabaseHelper_Factory.create(
                MembersInjectors.noOp(),
                provideContextProvider,
                DatabaseLibraryLoader_Factory.create(),
                provideModelRegistryProvider));

    // Nothing is opened here. The first get() on this provider pulls the helper and key manager,
    // which in turn pull Preferences and the context, in that order.
    this.provideSqlCipherDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideSqlCipherDatabaseFactory.create(
                builder.databaseModule, databaseHelperProvider, keyManagerProvider));

    // Depends only on the database, so asking for the adapter first also opens the database.
    this.provideDatabaseAdapterProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseAdapterFactory.create(
                builder.databaseModule, provideSqlCipherDatabaseProvider));

    // The store joins the registry and the adapter. Every DAO and data source below takes this one
    // provider, so they all work on the same database connection.
    this.provideStoreProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideStoreFactory.create(
                builder.databaseModule, provideModelRegistryProvider, provideDatabaseAdapterProvider));

    // Assigned before the DAOs whose members injectors take it. Those DAOs are scoped, so each of
    // them receives an accessor once.
    this.resourceAccessorProvider = ResourceAccessorFactory.create(provideContextProvider);

    // Built before vehicleManagerProvider, which takes both this provider and the vehicle DAO
    // provider.
    this.appSettingsDaoProvider =
        DoubleCheck.provider(
            AppSettingsDaoProvider.create(MembersInjectors.<AppSettingsDao>noOp(), provideStoreProvider));

    this.vehicleDaoProvider =
        DoubleCheck.provider(VehicleDaoProvider.create(MembersInjectors.<VehicleDao>noOp(), provideStoreProvider));

    // Each repository below takes this provider, so it must be set before the first repository
    // factory is created.
    this.vehicleManagerProvider =
        DoubleCheck.provider(VehicleManagerProvider.create(appSettingsDaoProvider, vehicleDaoProvider));

    // The members injector sets the resource accessor on the DAO after it is constructed. The
    // vehicle state DAO, technical information and trip data sources, and the HMI settings store
    // follow the same pattern.
    this.batteryDataDaoProvider =
        DoubleCheck.provider(
            BatteryDataDaoProvider.create(
                BatteryDataDaoMembersInjector.create(resourceAccessorProvider), provideStoreProvider));

    // Repositories take VehicleManager plus one DAO or data source, with no field injection. For
    // example, asking for the battery repository creates the app settings and vehicle DAOs,
    // VehicleManager and the battery DAO, and all of these create the store on first use.
    this.batteryDataRepositoryProvider =
        DoubleCheck.provider(
            BatteryDataRepositoryProvider.create(
                MembersInjectors.<BatteryDataRepository>noOp(), vehicleManagerProvider, batteryDataDaoProvider));

    this.vehicleStateDaoProvider =
        DoubleCheck.provider(
            VehicleStateDaoProvider.create(
                VehicleStateDaoMembersInjector.create(resourceAccessorProvider), provideStoreProvider));

    this.vehicleStateRepositoryProvider =
        DoubleCheck.provider(
            VehicleStateRepositoryProvider.create(
                MembersInjectors.<VehicleStateRepository>noOp(), vehicleManagerProvider, vehicleStateDaoProvider));

    this.technicalVehicleInformationDataSourceProvider =
        DoubleCheck.provider(
            TechnicalVehicleInformationDataSourceProvider.create(
                TechnicalVehicleInformationDataSourceMembersInjector.create(resourceAccessorProvider),
                provideStoreProvider));

    this.technicalVehicleInformationRepositoryProvider =
        DoubleCheck.provider(
            TechnicalVehicleInformationRepositoryProvider.create(
                MembersInjectors.<TechnicalVehicleInformationRepository>noOp(),
                vehicleManagerProvider,
                technicalVehicleInformationDataSourceProvider));

    // Like the location, user data and sync settings sources below, this takes only the store and
    // has no field injection.
    this.malfunctionGroupDataSourceProvider =
        DoubleCheck.provider(
            MalfunctionGroupDataSourceProvider.create(
                MembersInjectors.<MalfunctionGroupDataSource>noOp(), provideStoreProvider));

    this.malfunctionGroupVehicleRepositoryProvider =
        DoubleCheck.provider(
            MalfunctionGroupVehicleRepositoryProvider.create(
                MembersInjectors.<MalfunctionGroupVehicleRepository>noOp(),
                vehicleManagerProvider,
                malfunctionGroupDataSourceProvider));

    this.tripInfoDataSourceProvider =
        DoubleCheck.provider(
            TripInfoDataSourceProvider.create(
                TripInfoDataSourceMembersInjector.create(resourceAccessorProvider), provideStoreProvider));

    this.tripInfoRepositoryProvider =
        DoubleCheck.provider(
            TripInfoRepositoryProvider.create(
                MembersInjectors.<TripInfoRepository>noOp(), vehicleManagerProvider, tripInfoDataSourceProvider));

    this.vehicleLocationDataSourceProvider =
        DoubleCheck.provider(
            VehicleLocationDataSourceProvider.create(
                MembersInjectors.<VehicleLocationDataSource>noOp(), provideStoreProvider));

    this.vehicleLocationRepositoryProvider =
        DoubleCheck.provider(
            VehicleLocationRepositoryProvider.create(
                MembersInjectors.<VehicleLocationRepository>noOp(),
                vehicleManagerProvider,
                vehicleLocationDataSourceProvider));

    this.locationDataSourceProvider =
        DoubleCheck.provider(
            LocationDataSourceProvider.create(MembersInjectors.<LocationDataSource>noOp(), provideStoreProvider));

    this.userDataDataSourceProvider =
        DoubleCheck.provider(
            UserDataDataSourceProvider.create(MembersInjectors.<UserDataDataSource>noOp(), provideStoreProvider));

    this.syncSettingsDataSourceProvider =
        DoubleCheck.provider(
            SyncSettingsDataSourceProvider.create(
                MembersInjectors.<SyncSettingsDataSource>noOp(), provideStoreProvider));

    // The ANCS filter settings come from the config factory over the shared store, with no field
    // injection.
    this.ancsFilterSettingsRepositoryProvider =
        DoubleCheck.provider(
            ConfigDataSourceProvider.create(
                MembersInjectors.<ANCSFilterSettingsRepository>noOp(), provideStoreProvider));

    // The only store-based object here that also takes the context.
    this.inAppMessageRepositoryProvider =
        DoubleCheck.provider(
            ContextRepositoryProvider.create(
                MembersInjectors.<InAppMessageRepository>noOp(), provideContextProvider, provideStoreProvider));

    // Follows the same DAO pattern, with field injection of the resource accessor. The HMI
    // repository below takes this store together with VehicleManager.
    this.hmiSettingsStoreProvider =
        DoubleCheck.provider(
            HMISettingsStoreFactory.create(
                HMISettingsStoreMembersInjector.create(resourceAccessorProvider), provideStoreProvider));

    this.hmiSettingsRepositoryProvider =
        DoubleCheck.provider(
            HMISettingsRepositoryFactory.create(
                MembersInjectors.<HMISettingsRepository>noOp(), vehicleManagerProvider, hmiSettingsStoreProvider));

    // Takes the scoped VehicleManager, so each new ThemeController still shares the single
    // manager.
    this.themeControllerProvider = ThemeControllerProvider.create(vehicleManagerProvider);

    // Scoped, so the whole app uses one RxBleClient from the BLE module passed to the Builder.
    this.provideRxBleClientProvider =
        DoubleCheck.provider(BleModule_ProvideRxBleClientFactory.create(builder.bleModule));

    // A new module is made here because the Builder has no setter for it.
    this.analyticsListenersProvider = AnalyticsListenersFactory.create(new AnalyticsListenersModule());

    // Scoped, so the listeners provider is asked for its value only when the tracker itself is
    // first created.
    this.analyticsTrackerProvider =
        DoubleCheck.provider(AnalyticsTrackerFactory.create(analyticsListenersProvider));

    // Scoped, so every caller of commandQueue() shares one queue and the items already in it.
    this.commandQueueProvider = DoubleCheck.provider(CommandQueue_Factory.create(provideContextProvider));

    // Unscoped: each locationProvider() call asks the service factory again.
    this.provideServiceClientProvider = ServiceModule_ProvideServiceClientFactory.create(provideContextProvider);
  }

  @Override
  public Context context() {
    // This returns whatever the application module supplies. The component never caches the value.
    return provideContextProvider.get();
  }

  @Override
  public Preferences preferences() {
    return preferencesProvider.get();
  }

  @Override
  public AppSettingsDao appSettingsDao() {
    return appSettingsDaoProvider.get();
  }

  @Override
  public VehicleDao vehicleDao() {
    return vehicleDaoProvider.get();
  }

  @Override
  public VehicleManager vehicleManager() {
    // The first call creates the app settings DAO, the vehicle DAO and the store chain behind
    // them; later calls return the same manager.
    return vehicleManagerProvider.get();
  }

  @Override
  public BatteryDataDao batteryDataDao() {
    return batteryDataDaoProvider.get();
  }

  @Override
  public BatteryDataRepository batteryDataRepository() {
    return batteryDataRepositoryProvider.get();
  }

  @Override
  public VehicleStateDao vehicleStateDao() {
    return vehicleStateDaoProvider.get();
  }

  @Override
  public VehicleStateRepository vehicleStateRepository() {
    return vehicleStateRepositoryProvider.get();
  }

  @Override
  public TechnicalVehicleInformationDataSource technicalVehicleInformationDataSource() {
    return technicalVehicleInformationDataSourceProvider.get();
  }

  @Override
  public TechnicalVehicleInformationRepository technicalVehicleInformationRepository() {
    return technicalVehicleInformationRepositoryProvider.get();
  }

  @Override
  public MalfunctionGroupDataSource malfunctionGroupDataSource() {
    return malfunctionGroupDataSourceProvider.get();
  }

  @Override
  public MalfunctionGroupVehicleRepository malfunctionGroupVehicleRepository() {
    return malfunctionGroupVehicleRepositoryProvider.get();
  }

  @Override
  public TripInfoDataSource tripInfoDataSource() {
    return tripInfoDataSourceProvider.get();
  }

  @Override
  public TripInfoRepository tripInfoRepository() {
    return tripInfoRepositoryProvider.get();
  }

  @Override
  public VehicleLocationRepository vehicleLocationRepository() {
    return vehicleLocationRepositoryProvider.get();
  }

  @Override
  public LocationDataSource locationDataSource() {
    return locationDataSourceProvider.get();
  }

  @Override
  public UserDataDataSource userDataDataSource() {
    return userDataDataSourceProvider.get();
  }

  @Override
  public SyncSettingsDataSource syncSettingsDataSource() {
    return syncSettingsDataSourceProvider.get();
  }

  @Override
  public ANCSFilterSettingsRepository ancsFilterSettingsRepository() {
    return ancsFilterSettingsRepositoryProvider.get();
  }

  @Override
  public InAppMessageRepository inAppMessageRepository() {
    return inAppMessageRepositoryProvider.get();
  }

  @Override
  public HMISettingsStore hmiSettingsStore() {
    return hmiSettingsStoreProvider.get();
  }

  @Override
  public HMISettingsRepository hmiSettingsRepository() {
    return hmiSettingsRepositoryProvider.get();
  }

  @Override
  public ThemeController themeController() {
    // Unlike the other accessors, this may return a different object on every call.
    return themeControllerProvider.get();
  }

  @Override
  public RxBleClient rxBleClient() {
    return provideRxBleClientProvider.get();
  }

  @Override
  public AnalyticsTracker analyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public CommandQueue commandQueue() {
    return commandQueueProvider.get();
  }

  @Override
  public ReactiveLocationProvider locationProvider() {
    // A new request to the service module factory on every call, since this field has no
    // DoubleCheck wrapper.
    return provideServiceClientProvider.get();
  }

  /**
   * Setters only store the module. Nothing is built until build() is called, and a module left
   * unset stays null until build() rejects it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DatabaseModule databaseModule;

    private BleModule bleModule;

    private Builder() {}

    /**
     * The checks run in a fixed order, so with several modules missing the exception names only
     * the first one, the application module.
     */
    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (bleModule == null) {
        throw new IllegalStateException(BleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws a NullPointerException at once. A null therefore never
      // reaches build(), whose own check would throw an IllegalStateException instead.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder bleModule(BleModule bleModule) {
      this.bleModule = Preconditions.checkNotNull(bleModule);
      return this;
    }

    /**
     * @deprecated No accessor of this component needs the module's Gson.
     */
    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      // The argument is checked for null and then dropped; the Builder keeps no field for it.
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    /**
     * @deprecated No accessor of this component needs the module's network objects.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // Like gsonModule, this rejects null but otherwise has no effect on the component that
      // build() returns.
      Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
