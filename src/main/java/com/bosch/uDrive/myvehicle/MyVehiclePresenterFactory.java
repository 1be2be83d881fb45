/*
 * Builds MyVehiclePresenter instances for Dagger. It keeps one provider per presenter constructor
 * argument plus a members injector, and each get() constructs a brand-new presenter from fresh
 * provider.get() calls, then runs the members injector on it before returning it. The static
 * create only forwards to the constructor, so both ways of building the factory store the same
 * eight references in the same roles. This factory caches nothing.
 */
package com.bosch.uDrive.myvehicle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.predictionchart.ChargeReminderScheduler;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.theme.ThemeController;
import javax.inject.Provider;

public final class MyVehiclePresenterFactory implements Factory<MyVehiclePresenter> {
    /**
     * Applied to each new presenter after construction; MembersInjectors.injectMembers returns the
     * same instance it injected.
     */
    private final MembersInjector<MyVehiclePresenter> membersInjector;
    private final Provider<VehicleManager> vehicleManagerProvider;
    private final Provider<BatteryDataRepository> batteryDataRepositoryProvider;
    private final Provider<AppSettingsDao> appSettingsDaoProvider;
    private final Provider<ThemeController> themeControllerProvider;
    private final Provider<ChargeReminderScheduler> chargeReminderSchedulerProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<CommandQueue> commandQueueProvider;

    /**
     * Constant true, so none of the constructor's null checks can throw and each reference is
     * stored as given; a null argument provider surfaces as a NullPointerException only when
     * createPresenter calls its get().
     */
    private static final boolean assertionsOff = true;

    public MyVehiclePresenterFactory(MembersInjector<MyVehiclePresenter> membersInjector,
                                     Provider<VehicleManager> vehicleRepositoryProvider,
                                     Provider<BatteryDataRepository> batteryDataRepositoryProvider,
                                     Provider<AppSettingsDao> appSettingsDaoProvider,
                                     Provider<ThemeController> themeControllerProvider,
                                     Provider<ChargeReminderScheduler> chargeReminderSchedulerProvider,
                                     Provider<AnalyticsTracker> analyticsTrackerProvider,
                                     Provider<CommandQueue> commandQueueProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && vehicleRepositoryProvider == null) {
            throw new AssertionError();
        }
        // The vehicleRepositoryProvider argument fills vehicleManagerProvider, whose value becomes
        // the presenter's first constructor argument.
        this.vehicleManagerProvider = vehicleRepositoryProvider;
        if (!assertionsOff && batteryDataRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.batteryDataRepositoryProvider = batteryDataRepositoryProvider;
        if (!assertionsOff && appSettingsDaoProvider == null) {
            throw new AssertionError();
        }
        this.appSettingsDaoProvider = appSettingsDaoProvider;
        if (!assertionsOff && themeControllerProvider == null) {
            throw new AssertionError();
        }
        this.themeControllerProvider = themeControllerProvider;
        if (!assertionsOff && chargeReminderSchedulerProvider == null) {
            throw new AssertionError();
        }
        this.chargeReminderSchedulerProvider = chargeReminderSchedulerProvider;
        if (!assertionsOff && analyticsTrackerProvider == null) {
            throw new AssertionError();
        }
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        if (!assertionsOff && commandQueueProvider == null) {
            throw new AssertionError();
        }
        this.commandQueueProvider = commandQueueProvider;
    }

    public MyVehiclePresenter createPresenter() {
        // Values are taken in the presenter constructor's parameter order: vehicle manager,
        // battery data repository, app settings DAO, theme controller, charge reminder scheduler,
        // analytics tracker, command queue; each provider is asked once per presenter.
        return MembersInjectors.injectMembers(membersInjector, new MyVehiclePresenter(vehicleManagerProvider.get(),
                batteryDataRepositoryProvider.get(),
                appSettingsDaoProvider.get(),
                themeControllerProvider.get(),
                chargeReminderSchedulerProvider.get(),
                analyticsTrackerProvider.get(),
                commandQueueProvider.get()));
    }

    @Override
    public MyVehiclePresenter get() {
        // Every call builds and injects a new presenter; repeated calls never return the same
        // instance from this factory.
        return createPresenter();
    }

    /**
     * Static entry point with the same parameters as the constructor, in the same order.
     */
    public static Factory<MyVehiclePresenter> create(MembersInjector<MyVehiclePresenter> membersInjector,
                                                     Provider<VehicleManager> vehicleRepositoryProvider,
                                                     Provider<BatteryDataRepository> batteryDataRepositoryProvider,
                                                     Provider<AppSettingsDao> appSettingsDaoProvider,
                                                     Provider<ThemeController> themeControllerProvider,
                                                     Provider<ChargeReminderScheduler> chargeReminderSchedulerProvider,
                                                     Provider<AnalyticsTracker> analyticsTrackerProvider,
                                                     Provider<CommandQueue> commandQueueProvider) {
        return new MyVehiclePresenterFactory(membersInjector,
                vehicleRepositoryProvider, batteryDataRepositoryProvider, appSettingsDaoProvider, themeControllerProvider,
                chargeReminderSchedulerProvider,analyticsTrackerProvider,commandQueueProvider);
    }
}
