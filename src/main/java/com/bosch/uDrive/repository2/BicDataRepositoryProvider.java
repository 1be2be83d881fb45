/*
 * Dagger factory for BicDataRepository. Its get() builds a new repository per call from a
 * VehicleManager and a BicDataDao taken from their providers, then runs membersInjector on it. Any
 * sharing of the store or DAO across calls is up to those providers.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BicDataRepositoryProvider implements Factory<BicDataRepository> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Injector run on each new repository; Dagger's MembersInjectors.injectMembers returns the
     * same instance it was given.
     */
    private final MembersInjector<BicDataRepository> membersInjector;
    /**
     * Source of the VehicleManager that the repository forwards to VehicleObjectRepository.
     */
    private final Provider<VehicleManager> dataStoreProvider;
    /**
     * Source of the BicDataDao that the repository both forwards to its superclass and keeps for
     * its own lookups and saves.
     */
    private final Provider<BicDataDao> daoProvider;

    public BicDataRepositoryProvider(MembersInjector<BicDataRepository> membersInjector,
                                     Provider<VehicleManager> dataStoreProvider,
                                     Provider<BicDataDao> daoProvider) {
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
     * Static entry point taking the same three arguments as the constructor.
     */
    public static Factory<BicDataRepository> create(MembersInjector<BicDataRepository> membersInjector,
                                                    Provider<VehicleManager> dataStoreProvider,
                                                    Provider<BicDataDao> daoProvider) {
        return new BicDataRepositoryProvider(membersInjector, dataStoreProvider, daoProvider);
    }

    /**
     * Delegates to provide().
     */
    @Override
    public BicDataRepository get() {
        return provide();
    }

    public BicDataRepository provide() {
        // Every call constructs a new BicDataRepository from one dataStoreProvider.get() and one
        // daoProvider.get() value. The repository is passed with membersInjector to
        // MembersInjectors.injectMembers, and that result is returned.
        return MembersInjectors.injectMembers(membersInjector, new BicDataRepository(
                dataStoreProvider.get(), daoProvider.get()));
    }
}
