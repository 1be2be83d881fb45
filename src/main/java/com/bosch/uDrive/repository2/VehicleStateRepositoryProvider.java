/*
 * Dagger factory for VehicleStateRepository. Every get() is served by provide(), which combines a
 * VehicleManager and a VehicleStateDao from their providers in a new repository and runs
 * membersInjector on it. Any sharing of those dependencies across calls is decided by the
 * providers.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleStateRepositoryProvider implements Factory<VehicleStateRepository> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Injector applied to each new repository; Dagger's MembersInjectors.injectMembers hands back
     * the same instance.
     */
    private final MembersInjector<VehicleStateRepository> membersInjector;
    /**
     * Source of the VehicleManager that the repository forwards to VehicleObjectRepository.
     */
    private final Provider<VehicleManager> dataStoreProvider;
    /**
     * Source of the VehicleStateDao passed as the second constructor argument.
     */
    private final Provider<VehicleStateDao> daoProvider;

    public VehicleStateRepositoryProvider(MembersInjector<VehicleStateRepository> membersInjector,
                                          Provider<VehicleManager> dataStoreProvider,
                                          Provider<VehicleStateDao> daoProvider) {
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
    public static Factory<VehicleStateRepository> create(MembersInjector<VehicleStateRepository> membersInjector,
                                                         Provider<VehicleManager> dataStoreProvider,
                                                         Provider<VehicleStateDao> daoProvider) {
        return new VehicleStateRepositoryProvider(membersInjector, dataStoreProvider, daoProvider);
    }

    /**
     * Same result as provide(): a new repository on each call.
     */
    @Override
    public VehicleStateRepository get() {
        return provide();
    }

    public VehicleStateRepository provide() {
        // Each call builds a new VehicleStateRepository from one dataStoreProvider.get() and one
        // daoProvider.get() value. It passes the repository, with membersInjector, to
        // MembersInjectors.injectMembers and returns that result. The dao it receives is the
        // instance the repository uses for all its lookups and saves.
        return MembersInjectors.injectMembers(membersInjector, new VehicleStateRepository(
                dataStoreProvider.get(), daoProvider.get()));
    }
}
