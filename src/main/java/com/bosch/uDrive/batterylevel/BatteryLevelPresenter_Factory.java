/*
 * Creates BatteryLevelPresenterImpl instances for dependency injection. Each get() takes a fresh
 * BatteryDataRepository and VehicleInfoFactory from the providers, constructs the presenter, and
 * runs the members injector on it before returning it. No instance is cached, so every call yields
 * a new presenter. The constructor's null checks never run because the static block sets
 * assertionsDisabled to true.
 */
package com.bosch.uDrive.batterylevel;

import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.ad.VehicleInfoFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BatteryLevelPresenter_Factory implements Factory<BatteryLevelPresenterImpl> {
    private static final boolean assertionsDisabled;
    private final MembersInjector<BatteryLevelPresenterImpl> membersInjector;
    /**
     * Supplies the repository, which is the first presenter constructor argument.
     */
    private final Provider<BatteryDataRepository> vehicleProvider;
    /**
     * Supplies the VehicleInfoFactory, which is the second presenter constructor argument.
     */
    private final Provider<VehicleInfoFactory> dataSourceProvider;

    public BatteryLevelPresenter_Factory(final MembersInjector<BatteryLevelPresenterImpl> members, final Provider<BatteryDataRepository> vehicleProvider, final Provider<VehicleInfoFactory> dataSourceProvider) {
        if (!BatteryLevelPresenter_Factory.assertionsDisabled && members == null) {
            throw new AssertionError();
        }
        this.membersInjector = members;
        if (!BatteryLevelPresenter_Factory.assertionsDisabled && vehicleProvider == null) {
            throw new AssertionError();
        }
        this.vehicleProvider = vehicleProvider;
        if (!BatteryLevelPresenter_Factory.assertionsDisabled && dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Static shortcut that only calls the constructor.
     */
    public static Factory<BatteryLevelPresenterImpl> create(final MembersInjector<BatteryLevelPresenterImpl> membersInjector, final Provider<BatteryDataRepository> provider, final Provider<VehicleInfoFactory> provider2) {
        return new BatteryLevelPresenter_Factory(membersInjector, provider, provider2);
    }

    @Override
    public BatteryLevelPresenterImpl get() {
        // vehicleProvider is asked before dataSourceProvider, and injection runs on the fully
        // constructed presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new BatteryLevelPresenterImpl(this.vehicleProvider.get(), this.dataSourceProvider.get()));
    }

    static {
        assertionsDisabled = true;
    }
}
