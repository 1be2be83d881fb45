/*
 * Builds a SettingsPresenter for Dagger. Each get() call takes one instance from every provider,
 * passes them to the constructor and then runs the members injector on the new presenter, so each
 * request creates a new presenter.
 */
package com.bosch.uDrive.hmi.display;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.ANCSFilterSettingsRepository;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    private static final boolean $assertionsDisabled;
    private final MembersInjector<SettingsPresenter> membersInjector;
    private final Provider<ANCSFilterSettingsRepository> ancsRepositoryProvider;
    private final Provider<HMISettingsRepository> hmiSettingsRepositoryProvider;
    private final Provider<AnalyticsTracker> trackerProvider;
    private final Provider<TechnicalVehicleInformationRepository> vehicleInfoRepositoryProvider;

    /**
     * Parameters come in the order HMI settings, ANCS, tracker and vehicle info, while the fields
     * list ANCS first; assignment is by name, so create must pass arguments in this parameter
     * order.
     */
    public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> membersInjector, Provider<HMISettingsRepository> provider, Provider<ANCSFilterSettingsRepository> provider2, Provider<AnalyticsTracker> provider3, Provider<TechnicalVehicleInformationRepository> provider4) {
        // The static block sets $assertionsDisabled to true, so every nested check passes, no
        // AssertionError branch is reached and null arguments are stored as given.
        if (($assertionsDisabled || membersInjector != null)) {
            this.membersInjector = membersInjector;
            if (($assertionsDisabled || provider != null)) {
                this.hmiSettingsRepositoryProvider = provider;
                if (($assertionsDisabled || provider2 != null)) {
                    this.ancsRepositoryProvider = provider2;
                    if (($assertionsDisabled || provider3 != null)) {
                        this.trackerProvider = provider3;
                        if (($assertionsDisabled || provider4 != null)) {
                            this.vehicleInfoRepositoryProvider = provider4;
                            return;
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    static {
        $assertionsDisabled = true;
    }

    public SettingsPresenter newPresenter() {
        // Provider order must match the SettingsPresenter constructor: HMI settings repository,
        // ANCS repository, tracker, vehicle info repository.
        return MembersInjectors.injectMembers(this.membersInjector, new SettingsPresenter(this.hmiSettingsRepositoryProvider.get(), this.ancsRepositoryProvider.get(), this.trackerProvider.get(), this.vehicleInfoRepositoryProvider.get()));
    }

    @Override
    public SettingsPresenter get() {
        return newPresenter();
    }

    /**
     * Static entry point that calls the constructor with the same argument order.
     */
    public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> membersInjector, Provider<HMISettingsRepository> provider, Provider<ANCSFilterSettingsRepository> provider2, Provider<AnalyticsTracker> provider3, Provider<TechnicalVehicleInformationRepository> provider4) {
        return new SettingsPresenter_Factory(membersInjector, provider, provider2, provider3, provider4);
    }
}
