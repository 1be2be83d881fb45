/*
 * Dagger factory for BatteryDataRepository. Each get() goes to provide(), which puts one
 * VehicleManager and one BatteryDataDao from their providers into a new repository and then runs
 * membersInjector on it. Whether repeated calls share a DAO or store is decided by those
 * providers, not here.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BatteryDataRepositoryProvider implements Factory<BatteryDataRepository> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Injector run on each newly built repository before it is returned.
     */
    private final MembersInjector<BatteryDataRepository> membersInjector;
    /**
     * Supplies the VehicleManager passed as the repository's first constructor argument, which the
     * repository forwards to VehicleObjectRepository.
     */
    private final Provider<VehicleManager> dataStoreProvider;
    /**
     * Supplies the BatteryDataDao, the second constructor argument.
     */
    private final Provider<BatteryDataDao> daoProvider;

    public BatteryDataRepositoryProvider(MembersInjector<BatteryDataRepository> membersInjector,
                                         Provider<VehicleManager> dataStoreProvider,
                                         Provider<BatteryDataDao> daoProvider) {
        if (!$assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff && dataStoreProvider == null) {
            throw new AssertionError();
        }
        this.dataStoreProvider = dataStoreProvider;
        if (!$assertionsOff && daoProvider == null) {
            throw new AssertionError();
        }
        this.daoProvider = daoProvider;
    }

    /**
     * Static entry point with the same three arguments as the constructor.
     */
    public static Factory<BatteryDataRepository> create(MembersInjector<BatteryDataRepository> membersInjector,
                                                        Provider<VehicleManager> dataStoreProvider,
                                                        Provider<BatteryDataDao> daoProvider) {
        return new BatteryDataRepositoryProvider(membersInjector, dataStoreProvider, daoProvider);
    }

    /**
     * Same result as provide(): a new repository on each call.
     */
    @Override
    public BatteryDataRepository get() {
        return provide();
    }

    public BatteryDataRepository provide() {
        // A new BatteryDataRepository is built per call, from single dataStoreProvider.get() and
        // daoProvider.get() values. The repository is then passed, with membersInjector, to
        // MembersInjectors.injectMembers and that result is returned. The dao given here is the
        // one the repository's own methods call.
        return MembersInjectors.injectMembers(membersInjector, new BatteryDataRepository(
                dataStoreProvider.get(), daoProvider.get()));
    }
}
