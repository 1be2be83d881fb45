/*
 * Builds a new driving start mode presenter on each get call. It reads the settings repository and
 * the analytics tracker from their providers and passes them to the presenter constructor. It then
 * runs the members injector on the new instance before returning it. create is a static shorthand
 * for the constructor.
 */
package com.bosch.uDrive.hmi.drivingstartmode;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrivingStartModePresenterFactory implements Factory<DrivingStartModePresenterImpl> {
    private final MembersInjector<DrivingStartModePresenterImpl> membersInjector;

    private final Provider<HMISettingsRepository> dataRepositoryProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private static final boolean assertionsDisabled;
    static {
        assertionsDisabled = true;
    }

    public DrivingStartModePresenterFactory(
            MembersInjector<DrivingStartModePresenterImpl> membersInjector,
            Provider<HMISettingsRepository> dataRepositoryProvider, Provider<AnalyticsTracker> analyticsProvider) {
        if (!assertionsDisabled && membersInjector == null) throw new AssertionError();
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && dataRepositoryProvider == null) throw new AssertionError();
        this.dataRepositoryProvider = dataRepositoryProvider;
        if (!assertionsDisabled && analyticsProvider == null) throw new AssertionError();
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Constructor arguments are resolved first and member injection runs second, so fields filled
     * by the injector are not yet set while the constructor runs.
     */
    @Override
    public DrivingStartModePresenterImpl get() {
        return MembersInjectors.injectMembers(
                membersInjector, new DrivingStartModePresenterImpl(dataRepositoryProvider.get(), analyticsProvider.get()));
    }

    public static Factory<DrivingStartModePresenterImpl> create(
            MembersInjector<DrivingStartModePresenterImpl> membersInjector,
            Provider<HMISettingsRepository> dataRepositoryProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new DrivingStartModePresenterFactory(membersInjector, dataRepositoryProvider, analyticsProvider);
    }
}
