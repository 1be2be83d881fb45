package com.bosch.uDrive.gatt.client;

import android.content.Context;

import com.b.a.u;
import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.common.resources.ResourceHelper;
import com.bosch.uDrive.common.resources.ResourceHelper_Factory;
import com.bosch.uDrive.common.rx.DemoVehicleSource_Factory;
import com.bosch.uDrive.format.TripFormatter_Factory;
import com.bosch.uDrive.gatt.client.hmi.HMIConnectionManager;
import com.bosch.uDrive.gatt.client.hmi.HMIConnectionManager_Factory;
import com.bosch.uDrive.gatt.client.hmi.HMIConnectionService;
import com.bosch.uDrive.gatt.client.hmi.HMIConnectionService_MembersInjector;
import com.bosch.uDrive.gatt.client.hmi.handler.HmiHandler;
import com.bosch.uDrive.gatt.client.hmi.handler.NotificationHandler;
import com.bosch.uDrive.gatt.client.hmi.handler.NotificationHandler_Factory;
import com.bosch.uDrive.gatt.client.hmi.handler.TechnicalInfoHandler;
import com.bosch.uDrive.gatt.client.hmi.handler.TechnicalInfoHandler_Factory;
import com.bosch.uDrive.gatt.client.hmi.handler.TripHandler;
import com.bosch.uDrive.gatt.client.hmi.handler.TripHandler_Factory;
import com.bosch.uDrive.gatt.client.hmi.handler.VehicleDataHandler;
import com.bosch.uDrive.gatt.client.hmi.handler.VehicleDataHandler_Factory;
import com.bosch.uDrive.gatt.client.hmi.handler.VehicleDataMapper_Factory;
import com.bosch.uDrive.notification.NotificationController;
import com.bosch.uDrive.notification.NotificationController_Factory;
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
import com.bosch.uDrive.time.TimeSource_Factory;
import com.bosch.uDrive.units.UnitConverter;

import java.util.Set;

/**
 * Wires the dependencies of {@link HMIConnectionService}.
 */
public final class GattClientComponent implements HMIConnectionHandler {
    /**
     * Always true, so the null check in the constructor never runs; Builder.build already rejects
     * a missing appComponent.
     */
    private static final boolean ASSERTIONS_OFF = true;
    private javax.a.a_2<HmiHandler> tripHmiHandlerProvider;
    private javax.a.a_2<Set<HmiHandler>> hmiHandlersProvider;
    private javax.a.a_2<HMIConnectionManager> hmiConnectionManagerProvider;
    private a.b_2<HMIConnectionService> hmiConnectionServiceMembersInjector;
    private javax.a.a_2<u> bleClientProvider;
    private javax.a.a_2<GattConnection> gattConnectionProvider;
    private javax.a.a_2<MalfunctionGroupVehicleRepository> malfunctionGroupVehicleRepositoryProvider;
    private javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider;
    private javax.a.a_2<VehicleStateRepository> vehicleStateRepositoryProvider;
    private javax.a.a_2<HMISettingsRepository> hmiSettingsRepositoryProvider;
    private javax.a.a_2<SyncSettingsDataSource> syncSettingsDataSourceProvider;
    private javax.a.a_2<InAppMessageRepository> inAppMessageRepositoryProvider;
    private javax.a.a_2<AppSettingsDao> appSettingsDaoProvider;
    private javax.a.a_2 vehicleDataMapperProvider;
    private javax.a.a_2<Context> contextProvider;
    private javax.a.a_2<ResourceHelper> resourceHelperProvider;
    private javax.a.a_2<BatteryDataRepository> batteryDataRepositoryProvider;
    private javax.a.a_2<VehicleDataHandler> vehicleDataHandlerProvider;
    private javax.a.a_2<HmiHandler> vehicleDataHmiHandlerProvider;
    private javax.a.a_2<TechnicalVehicleInformationRepository> technicalVehicleInformationRepositoryProvider;
    private javax.a.a_2<TechnicalInfoHandler> technicalInfoHandlerProvider;
    private javax.a.a_2<HmiHandler> technicalInfoHmiHandlerProvider;
    private javax.a.a_2<VehicleManager> vehicleManagerProvider;
    private javax.a.a_2<TripInfoRepository> tripInfoRepositoryProvider;
    private javax.a.a_2<NotificationController> notificationControllerProvider;
    private javax.a.a_2<UnitConverter> unitConverterProvider;
    private javax.a.a_2<NotificationHandler> notificationHandlerProvider;
    private javax.a.a_2<HmiHandler> notificationHmiHandlerProvider;
    private javax.a.a_2<TripHandler> tripHandlerProvider;

    /**
     * Only reachable through Builder.build, which has already checked that appComponent is set.
     */
    private GattClientComponent(Builder builder) {
        if (!ASSERTIONS_OFF && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives the provider fields as they stand when it is created,
     * so a provider must be assigned before any later line passes it on. Moving a line up would
     * hand null to that factory.
     */
    private void initialize(Builder builder) {
        bleClientProvider = new BleClientProvider(builder.appComponent);
        // This one gattConnectionProvider is passed to the mapper, both GATT handlers and the
        // connection manager, so they all draw from the same wrapped factory.
        gattConnectionProvider = a.a.c_2.a(GattConnectionFactory.create(bleClientProvider, DemoVehicleSource_Factory.create()));
        malfunctionGroupVehicleRepositoryProvider = new MalfunctionGroupVehicleRepositoryProvider(builder.appComponent);
        analyticsTrackerProvider = new AnalyticsTrackerProvider(builder.appComponent);
        vehicleStateRepositoryProvider = new VehicleStateRepositoryProvider(builder.appComponent);
        hmiSettingsRepositoryProvider = new HMISettingsRepositoryProvider(builder.appComponent);
        syncSettingsDataSourceProvider = new SyncSettingsDataSourceProvider(builder.appComponent);
        inAppMessageRepositoryProvider = new InAppMessageRepositoryProvider(builder.appComponent);
        appSettingsDaoProvider = new AppSettingsDaoProvider(builder.appComponent);
        // Raw-typed field; it is only assigned here and handed on to VehicleDataHandler_Factory.
        vehicleDataMapperProvider = VehicleDataMapper_Factory.create(gattConnectionProvider, vehicleStateRepositoryProvider,
                hmiSettingsRepositoryProvider, syncSettingsDataSourceProvider, inAppMessageRepositoryProvider,
                appSettingsDaoProvider, analyticsTrackerProvider);
        // The context feeds both the resource helper and the notification controller below.
        contextProvider = new ContextProvider(builder.appComponent);
        resourceHelperProvider = ResourceHelper_Factory.create(contextProvider);
        batteryDataRepositoryProvider = new BatteryDataRepositoryProvider(builder.appComponent);
        // DemoVehicleSource_Factory.create() is called again at each use site rather than stored
        // in a shared field.
        vehicleDataHandlerProvider = VehicleDataHandler_Factory.create(a.a.f_2.a(), gattConnectionProvider,
                vehicleDataMapperProvider, resourceHelperProvider, batteryDataRepositoryProvider,
                DemoVehicleSource_Factory.create(), analyticsTrackerProvider);
        // Each handler is exposed under the shared HmiHandler type for the set binding.
        vehicleDataHmiHandlerProvider = (javax.a.a_2<HmiHandler>) (javax.a.a_2) vehicleDataHandlerProvider;
        technicalVehicleInformationRepositoryProvider = new TechnicalVehicleInformationRepositoryProvider(builder.appComponent);
        technicalInfoHandlerProvider = TechnicalInfoHandler_Factory.create(a.a.f_2.a(), gattConnectionProvider,
                technicalVehicleInformationRepositoryProvider, DemoVehicleSource_Factory.create());
        // Generic provider types are invariant, so the cast goes through the raw type. It is
        // unchecked, so a wrong element type would only fail where the set's elements are used as
        // HmiHandler.
        technicalInfoHmiHandlerProvider = (javax.a.a_2<HmiHandler>) (javax.a.a_2) technicalInfoHandlerProvider;
        vehicleManagerProvider = new VehicleManagerProvider(builder.appComponent);
        tripInfoRepositoryProvider = new TripInfoRepositoryProvider(builder.appComponent);
        notificationControllerProvider = NotificationController_Factory.create(contextProvider, TimeSource_Factory.create(),
                analyticsTrackerProvider);
        unitConverterProvider = new UnitConverterProvider(builder.appComponent);
        notificationHandlerProvider = NotificationHandler_Factory.create(a.a.f_2.a(), vehicleStateRepositoryProvider,
                vehicleManagerProvider, tripInfoRepositoryProvider, notificationControllerProvider, unitConverterProvider,
                analyticsTrackerProvider);
        notificationHmiHandlerProvider = (javax.a.a_2<HmiHandler>) (javax.a.a_2) notificationHandlerProvider;
        tripHandlerProvider = TripHandler_Factory.create(a.a.f_2.a(), tripInfoRepositoryProvider, appSettingsDaoProvider,
                TripFormatter_Factory.create());
        tripHmiHandlerProvider = (javax.a.a_2<HmiHandler>) (javax.a.a_2) tripHandlerProvider;
        // The set holds the four handler providers; a new handler needs its provider built above
        // and one more .a(...) call here.
        hmiHandlersProvider = a.a.h_2.a(4, 0)
                .a(vehicleDataHmiHandlerProvider)
                .a(technicalInfoHmiHandlerProvider)
                .a(notificationHmiHandlerProvider)
                .a(tripHmiHandlerProvider)
                .a();
        // The connection manager is the only consumer of the handler set and shares
        // gattConnectionProvider with the handlers.
        hmiConnectionManagerProvider = HMIConnectionManager_Factory.create(gattConnectionProvider,
                malfunctionGroupVehicleRepositoryProvider, analyticsTrackerProvider, hmiHandlersProvider);
        // Assigned last because it needs the connection manager provider; it is used only by
        // handleService.
        hmiConnectionServiceMembersInjector = HMIConnectionService_MembersInjector.create(hmiConnectionManagerProvider);
    }

    /**
     * The service is not created here; this fills its injected members from
     * hmiConnectionManagerProvider. Call it before the service relies on those members.
     */
    @Override
    public void handleService(HMIConnectionService service) {
        hmiConnectionServiceMembersInjector.a(service);
    }

    /**
     * Each get() asks appComponent again; no instance is kept in this class. The other provider
     * classes below follow the same pattern.
     */
    private static class UnitConverterProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        UnitConverterProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public UnitConverter get() {
            return a.a.g_2.a(appComponent.unitConverter(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Untyped entry point used when a factory reads a provider, as GattConnectionFactory does;
         * it delegates to the typed get().
         */
        @Override
        public Object b() {
            return get();
        }
    }

    private static class TripInfoRepositoryProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        TripInfoRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public TripInfoRepository get() {
            return a.a.g_2.a(appComponent.tripInfoRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    private static class VehicleManagerProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        VehicleManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public VehicleManager get() {
            return a.a.g_2.a(appComponent.vehicleManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    private static class TechnicalVehicleInformationRepositoryProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        TechnicalVehicleInformationRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public TechnicalVehicleInformationRepository get() {
            return a.a.g_2.a(appComponent.technicalVehicleInformationRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    private static class BatteryDataRepositoryProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        BatteryDataRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public BatteryDataRepository get() {
            return a.a.g_2.a(appComponent.batteryDataRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * Feeds the resource helper and the notification controller; the context comes from
     * appComponent on every call.
     */
    private static class ContextProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Context get() {
            return a.a.g_2.a(appComponent.context(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * Shared by the vehicle data mapper and the trip handler.
     */
    private static class AppSettingsDaoProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        AppSettingsDaoProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppSettingsDao get() {
            return a.a.g_2.a(appComponent.appSettingsDao(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    private static class InAppMessageRepositoryProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        InAppMessageRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public InAppMessageRepository get() {
            return a.a.g_2.a(appComponent.inAppMessageRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    private static class SyncSettingsDataSourceProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        SyncSettingsDataSourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public SyncSettingsDataSource get() {
            return a.a.g_2.a(appComponent.syncSettingsDataSource(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    private static class HMISettingsRepositoryProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        HMISettingsRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public HMISettingsRepository get() {
            return a.a.g_2.a(appComponent.hmiSettingsRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    private static class VehicleStateRepositoryProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        VehicleStateRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public VehicleStateRepository get() {
            return a.a.g_2.a(appComponent.vehicleStateRepository(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * Passed to the mapper, the vehicle data and notification handlers, the notification
     * controller and the connection manager.
     */
    private static class AnalyticsTrackerProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        AnalyticsTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AnalyticsTracker get() {
            return a.a.g_2.a(appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    private static class MalfunctionGroupVehicleRepositoryProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        MalfunctionGroupVehicleRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public MalfunctionGroupVehicleRepository get() {
            return a.a.g_2.a(appComponent.malfunctionGroupVehicleRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * Feeds GattConnectionFactory. The BLE client here comes from appComponent.bleClient(), not
     * from BleClientFactory.
     */
    private static class BleClientProvider implements javax.a.a_2 {
        private final AppComponent appComponent;

        BleClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public u get() {
            return a.a.g_2.a(appComponent.bleClient(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * appComponent is the only input; every external dependency of the graph is read from it.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // build() still checks for null separately, which covers the case where this setter
            // was never called.
            this.appComponent = a.a.g_2.a(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException when appComponent(...) was never called. The component is
         * exposed only through HMIConnectionHandler.
         */
        public HMIConnectionHandler build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new GattClientComponent(this);
        }
    }
}
