/*
 * Builds BatteryStatePresenter instances: it constructs one with a repository taken from its
 * provider, then runs the members injector on it. The static create method wraps the two
 * dependencies in a new factory.
 */
package com.bosch.uDrive.myvehicle.batterystate;

import dagger.internal.MembersInjectors;

import com.bosch.uDrive.repository2.BatteryDataRepository;

public final class BatteryStatePresenter_Factory implements dagger.internal.Factory<BatteryStatePresenter> {
    private final dagger.MembersInjector<BatteryStatePresenter> membersInjector;

    private final javax.inject.Provider<BatteryDataRepository> dataManagerProvider;


    public BatteryStatePresenter_Factory(
            dagger.MembersInjector<BatteryStatePresenter> membersInjector,
            javax.inject.Provider<BatteryDataRepository> dataManagerProvider) {
        // Asserts run only when assertions are enabled; otherwise null arguments are stored as
        // they are.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BatteryStatePresenter get() {
        // Every call creates a new presenter and calls the repository provider again, and nothing
        // is cached here.
        return MembersInjectors.injectMembers(
                membersInjector, new BatteryStatePresenter(dataManagerProvider.get()));
    }

    public static dagger.internal.Factory<BatteryStatePresenter> create(
            dagger.MembersInjector<BatteryStatePresenter> membersInjector,
            javax.inject.Provider<BatteryDataRepository> dataManagerProvider) {
        return new BatteryStatePresenter_Factory(membersInjector, dataManagerProvider);
    }

}
