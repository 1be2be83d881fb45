/*
 * Builds the object graph for the HMI connection service from an AppComponent. Small nested
 * Provider classes pull each repository, the context, the BLE client and the analytics tracker
 * from AppComponent. These feed the factories of the vehicle data sync, four HMI presenters and
 * the vehicle connection controller. Builder.build() checks that an AppComponent was set, and the
 * constructor runs initialize once, which assigns the provider fields in dependency order. Within
 * this component only the GattConnection provider is wrapped in DoubleCheck, so all its consumers
 * share one connection. handleService then injects a service's members from the connection
 * controller provider.
 */
package com.bosch.uDrive.gatt.client;

import android.content.Context;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.common.rx.DemoVehicleSource_Factory;
import com.bosch.uDrive.gatt.client.hmi.HMIConnectionService;
import com.bosch.uDrive.gatt.client.hmi.HMIConnectionServiceMembersInjector;
import com.bosch.uDrive.gatt.client.hmi.VehicleConnectionController;
import com.bosch.uDrive.gatt.client.hmi.VehicleConnectionControllerFactory;
import com.bosch.uDrive.gatt.client.hmi.alerts.ChargingPresenter;
import com.bosch.uDrive.gatt.client.hmi.alerts.ChargingPresenterFactory;
import com.bosch.uDrive.gatt.client.hmi.alerts.HmiPresenter;
import com.bosch.uDrive.gatt.client.hmi.alerts.HmiSettingsSync;
import com.bosch.uDrive.gatt.client.hmi.alerts.InAppMessagePresenter;
import com.bosch.uDrive.gatt.client.hmi.alerts.InAppMessagePresenterFactory;
import com.bosch.uDrive.gatt.client.hmi.alerts.NotificationSubscriptionHandler;
import com.bosch.uDrive.gatt.client.hmi.alerts.NotificationSubscriptionHandlerFactory;
import com.bosch.uDrive.gatt.client.hmi.alerts.ScreenPresenterFactory;
import com.bosch.uDrive.gatt.client.hmi.alerts.VehicleDataSyncFactory;
import com.bosch.uDrive.intents.ServiceStarter;
import com.bosch.uDrive.intents.ServiceStarterFactory;
import com.bosch.uDrive.malfunction.MalfunctionClassifier_Factory;
import com.bosch.uDrive.notification.NotificationHelper;
import com.bosch.uDrive.notification.NotificationHelper_Factory;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.bosch.uDrive.repository2.SyncSettingsDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.TripInfoRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.repository2.VehicleStateRepository;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics_Factory;
import com.polidea.rxandroidble.RxBleClient;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Wires the dependencies of {@link HMIConnectionService}.
 */
public final class GattClientComponent implements HMIConnectionHandler {
    /**
     * Always true, so the constructor's null check on the builder is skipped; Builder.build() is
     * the only caller and passes itself.
     */
    private static final boolean ASSERTIONS_OFF = true;
    /**
     * The four HmiPresenter-typed fields hold the same provider objects as their concrete-typed
     * counterparts, cast so they fit one set binding.
     */
    private Provider<HmiPresenter> inAppMessageHmiPresenterProvider;
    private Provider<Set<HmiPresenter>> hmiPresentersProvider;
    /**
     * Built from the shared GattConnection, the vehicle manager, the analytics tracker and the
     * presenter set; handleService reaches it only through the members injector.
     */
    private Provider<VehicleConnectionController> vehicleConnectionControllerProvider;
    private MembersInjector<HMIConnectionService> hmiConnectionServiceMembersInjector;
    private Provider<RxBleClient> bleClientProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() creates the GattConnection and every later get()
     * from any consumer here returns that same instance.
     */
    private Provider<GattConnection> gattConnectionProvider;
    private Provider<MalfunctionGroupVehicleRepository> malfunctionGroupVehicleRepositoryProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<VehicleStateRepository> vehicleStateRepositoryProvider;
    private Provider<HMISettingsRepository> hmiSettingsRepositoryProvider;
    private Provider<SyncSettingsDataSource> syncSettingsDataSourceProvider;
    private Provider<InAppMessageRepository> inAppMessageRepositoryProvider;
    private Provider<AppSettingsDao> appSettingsDaoProvider;
    private Provider vehicleDataSyncProvider;
    private Provider<Context> contextProvider;
    private Provider<ServiceStarter> serviceStarterProvider;
    private Provider<BatteryDataRepository> batteryDataRepositoryProvider;
    private Provider<NotificationSubscriptionHandler> notificationSubscriptionHandlerProvider;
    private Provider<HmiPresenter> notificationSubscriptionHmiPresenterProvider;
    private Provider<TechnicalVehicleInformationRepository> technicalVehicleInformationRepositoryProvider;
    private Provider<HmiSettingsSync> hmiSettingsSyncProvider;
    private Provider<HmiPresenter> hmiSettingsSyncHmiPresenterProvider;
    private Provider<VehicleManager> vehicleManagerProvider;
    private Provider<TripInfoRepository> tripInfoRepositoryProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<ThemeController> themeControllerProvider;
    private Provider<ChargingPresenter> chargingPresenterProvider;
    private Provider<HmiPresenter> chargingHmiPresenterProvider;
    private Provider<InAppMessagePresenter> inAppMessagePresenterProvider;

    /**
     * Private; only Builder.build() calls it, after checking that appComponent is set.
     */
    private GattClientComponent(Builder builder) {
        if (!ASSERTIONS_OFF && builder == null) {
            throw new AssertionError();
        }
        // The nested provider classes only store appComponent at this point; they call into it
        // when their get() runs.
        initialize(builder);
    }

    /**
     * Callers set appComponent on the returned builder and then call build(); skipping the setter
     * makes build() throw.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures a provider field's value at the moment it is called, so the order of
     * these assignments matters: a provider passed on before its own line runs would be passed as
     * null.
     */
    private void initialize(Builder builder) {
        // GattConnectionFactory is the only consumer of bleClientProvider; because that factory is
        // then memoized, the BLE client is fetched from appComponent once, on the first connection
        // request.
        bleClientProvider = new BleClientProvider(builder.appComponent);
        // This one gattConnectionProvider is passed to the vehicle data sync, the presenters and
        // the connection controller, so they all draw from the same wrapped factory.
        gattConnectionProvider = DoubleCheck.provider(GattConnectionFactory.create(bleClientProvider, DemoVehicleSource_Factory.create()));
        // This and the following wrappers pass appComponent's object through on every get(), with
        // no caching at this level.
        malfunctionGroupVehicleRepositoryProvider = new MalfunctionGroupVehicleRepositoryProvider(builder.appComponent);
        analyticsTrackerProvider = new AnalyticsTrackerProvider(builder.appComponent);
        vehicleStateRepositoryProvider = new VehicleStateRepositoryProvider(builder.appComponent);
        hmiSettingsRepositoryProvider = new HMISettingsRepositoryProvider(builder.appComponent);
        syncSettingsDataSourceProvider = new SyncSettingsDataSourceProvider(builder.appComponent);
        inAppMessageRepositoryProvider = new InAppMessageRepositoryProvider(builder.appComponent);
        appSettingsDaoProvider = new AppSettingsDaoProvider(builder.appComponent);
        batteryDataRepositoryProvider = new BatteryDataRepositoryProvider(builder.appComponent);
        technicalVehicleInformationRepositoryProvider = new TechnicalVehicleInformationRepositoryProvider(builder.appComponent);
        tripInfoRepositoryProvider = new TripInfoRepositoryProvider(builder.appComponent);
        // Raw-typed field (VehicleDataSync is package-private); it is only assigned here and handed
        // on to NotificationSubscriptionHandlerFactory.
        vehicleDataSyncProvider = VehicleDataSyncFactory.create(gattConnectionProvider, batteryDataRepositoryProvider,
                technicalVehicleInformationRepositoryProvider, vehicleStateRepositoryProvider, tripInfoRepositoryProvider,
                malfunctionGroupVehicleRepositoryProvider, analyticsTrackerProvider);
        // The context feeds both the service starter and the notification helper below.
        contextProvider = new ContextProvider(builder.appComponent);
        // Only the notification subscription handler receives the service starter.
        serviceStarterProvider = ServiceStarterFactory.create(contextProvider);
        // The noOp members injector means the factory's constructor inputs are the handler's only
        // injected dependencies.
        notificationSubscriptionHandlerProvider = NotificationSubscriptionHandlerFactory.create(MembersInjectors.<NotificationSubscriptionHandler>noOp(),
                gattConnectionProvider, vehicleDataSyncProvider, serviceStarterProvider, syncSettingsDataSourceProvider,
                DemoVehicleSource_Factory.create(), analyticsTrackerProvider);
        // Each presenter is exposed under the shared HmiPresenter type for the set binding.
        notificationSubscriptionHmiPresenterProvider = (Provider<HmiPresenter>) (Provider) notificationSubscriptionHandlerProvider;
        // Receives the memoized gattConnectionProvider too, so the settings sync uses the same
        // GattConnection as the data sync and the connection controller.
        hmiSettingsSyncProvider = ScreenPresenterFactory.create(MembersInjectors.<HmiSettingsSync>noOp(), gattConnectionProvider,
                hmiSettingsRepositoryProvider, DemoVehicleSource_Factory.create());
        // Generic provider types are invariant, so the cast goes through the raw type. It is
        // unchecked, so a wrong element type would only fail where the set's elements are used as
        // HmiPresenter.
        hmiSettingsSyncHmiPresenterProvider = (Provider<HmiPresenter>) (Provider) hmiSettingsSyncProvider;
        // Used solely by the connection controller.
        vehicleManagerProvider = new VehicleManagerProvider(builder.appComponent);
        // The context, an Analytics instance and the tracker go in; only the charging presenter
        // uses the result.
        notificationHelperProvider = NotificationHelper_Factory.create(contextProvider, Analytics_Factory.create(),
                analyticsTrackerProvider);
        // Also used solely by the charging presenter.
        themeControllerProvider = new ThemeControllerProvider(builder.appComponent);
        // Unlike the first two presenters, the charging presenter takes no GATT connection; it
        // works from battery data, app settings, in-app messages, the notification helper and the
        // theme controller.
        chargingPresenterProvider = ChargingPresenterFactory.create(MembersInjectors.<ChargingPresenter>noOp(),
                batteryDataRepositoryProvider, appSettingsDaoProvider, inAppMessageRepositoryProvider,
                notificationHelperProvider, themeControllerProvider, analyticsTrackerProvider);
        chargingHmiPresenterProvider = (Provider<HmiPresenter>) (Provider) chargingPresenterProvider;
        // The in-app message presenter also has no GATT input; MalfunctionClassifier_Factory
        // supplies its classifier.
        inAppMessagePresenterProvider = InAppMessagePresenterFactory.create(MembersInjectors.<InAppMessagePresenter>noOp(),
                inAppMessageRepositoryProvider, malfunctionGroupVehicleRepositoryProvider, MalfunctionClassifier_Factory.create());
        // Same raw double cast as for the other presenters, making the fourth member of the set.
        inAppMessageHmiPresenterProvider = (Provider<HmiPresenter>) (Provider) inAppMessagePresenterProvider;
        // The set holds the four presenter providers; a new presenter needs its provider built
        // above and one more addProvider(...) call here.
        hmiPresentersProvider = SetFactory.<HmiPresenter>builder(4, 0)
                .addProvider(notificationSubscriptionHmiPresenterProvider)
                .addProvider(hmiSettingsSyncHmiPresenterProvider)
                .addProvider(chargingHmiPresenterProvider)
                .addProvider(inAppMessageHmiPresenterProvider)
                .build();
        // The connection controller is the only consumer of the presenter set and shares
        // gattConnectionProvider with the presenters.
        vehicleConnectionControllerProvider = VehicleConnectionControllerFactory.create(gattConnectionProvider,
                vehicleManagerProvider, analyticsTrackerProvider, hmiPresentersProvider);
        // Assigned last because it needs the connection controller provider; it is used only by
        // handleService.
        hmiConnectionServiceMembersInjector = HMIConnectionServiceMembersInjector.setCallback(vehicleConnectionControllerProvider);
    }

    /**
     * The service is not created here; this fills its injected members from
     * vehicleConnectionControllerProvider. Call it before the service relies on those members.
     */
    @Override
    public void handleService(HMIConnectionService service) {
        // The injector is created in initialize during construction, so this works on any
        // component returned by build(); each call injects into the given instance only.
        hmiConnectionServiceMembersInjector.injectMembers(service);
    }

    /**
     * Each nested provider keeps the AppComponent and forwards get() to one of its methods;
     * Preconditions.checkNotNull turns a null result into a NullPointerException with the message
     * shown. This one feeds only the vehicle data sync.
     */
    private static class TripInfoRepositoryProvider implements Provider<TripInfoRepository> {
        private final AppComponent appComponent;

        TripInfoRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TripInfoRepository get() {
            return Preconditions.checkNotNull(appComponent.tripInfoRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the connection controller.
     */
    private static class VehicleManagerProvider implements Provider<VehicleManager> {
        private final AppComponent appComponent;

        VehicleManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public VehicleManager get() {
            return Preconditions.checkNotNull(appComponent.vehicleManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the charging presenter.
     */
    private static class ThemeControllerProvider implements Provider<ThemeController> {
        private final AppComponent appComponent;

        ThemeControllerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThemeController get() {
            return Preconditions.checkNotNull(appComponent.themeController(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the vehicle data sync.
     */
    private static class TechnicalVehicleInformationRepositoryProvider implements Provider<TechnicalVehicleInformationRepository> {
        private final AppComponent appComponent;

        TechnicalVehicleInformationRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TechnicalVehicleInformationRepository get() {
            return Preconditions.checkNotNull(appComponent.technicalVehicleInformationRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the vehicle data sync and the charging presenter.
     */
    private static class BatteryDataRepositoryProvider implements Provider<BatteryDataRepository> {
        private final AppComponent appComponent;

        BatteryDataRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BatteryDataRepository get() {
            return Preconditions.checkNotNull(appComponent.batteryDataRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the service starter and the notification helper; the context comes from
     * appComponent on every call.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by the charging presenter.
     */
    private static class AppSettingsDaoProvider implements Provider<AppSettingsDao> {
        private final AppComponent appComponent;

        AppSettingsDaoProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppSettingsDao get() {
            return Preconditions.checkNotNull(appComponent.appSettingsDao(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the charging presenter and the in-app message presenter.
     */
    private static class InAppMessageRepositoryProvider implements Provider<InAppMessageRepository> {
        private final AppComponent appComponent;

        InAppMessageRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public InAppMessageRepository get() {
            return Preconditions.checkNotNull(appComponent.inAppMessageRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the notification subscription handler.
     */
    private static class SyncSettingsDataSourceProvider implements Provider<SyncSettingsDataSource> {
        private final AppComponent appComponent;

        SyncSettingsDataSourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SyncSettingsDataSource get() {
            return Preconditions.checkNotNull(appComponent.syncSettingsDataSource(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the settings sync presenter built by ScreenPresenterFactory.
     */
    private static class HMISettingsRepositoryProvider implements Provider<HMISettingsRepository> {
        private final AppComponent appComponent;

        HMISettingsRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HMISettingsRepository get() {
            return Preconditions.checkNotNull(appComponent.hmiSettingsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the vehicle data sync.
     */
    private static class VehicleStateRepositoryProvider implements Provider<VehicleStateRepository> {
        private final AppComponent appComponent;

        VehicleStateRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public VehicleStateRepository get() {
            return Preconditions.checkNotNull(appComponent.vehicleStateRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to the vehicle data sync, the notification subscription and charging presenters, the
     * notification helper and the connection controller.
     */
    private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        AnalyticsTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNull(appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the vehicle data sync and the in-app message presenter.
     */
    private static class MalfunctionGroupVehicleRepositoryProvider implements Provider<MalfunctionGroupVehicleRepository> {
        private final AppComponent appComponent;

        MalfunctionGroupVehicleRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MalfunctionGroupVehicleRepository get() {
            return Preconditions.checkNotNull(appComponent.malfunctionGroupVehicleRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds GattConnectionFactory. The BLE client here comes from appComponent.rxBleClient(), not
     * from BleClientFactory.
     */
    private static class BleClientProvider implements Provider<RxBleClient> {
        private final AppComponent appComponent;

        BleClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxBleClient get() {
            // Since the GattConnection is memoized, this runs once per component, when the
            // connection is first created.
            return Preconditions.checkNotNull(appComponent.rxBleClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each build() returns a new component, and so a separate memoized GattConnection; components
     * do not share one.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails right here with NullPointerException rather than later in
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the component as HMIConnectionHandler, so callers can use it only through
         * handleService.
         */
        public HMIConnectionHandler build() {
            // Covers a builder whose appComponent(...) was never called; the message names
            // AppComponent's canonical class name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new GattClientComponent(this);
        }
    }
}
