/*
 * Dagger factory that builds a new VehicleStateDao on each get() around the DatabaseCompartment
 * from dataStoreProvider, and runs membersInjector on it before returning it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class VehicleStateDaoProvider implements Factory<VehicleStateDao> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Injector run on each new DAO.
     */
    private final MembersInjector<VehicleStateDao> membersInjector;
    private final Provider<DatabaseCompartment> dataStoreProvider;

    public VehicleStateDaoProvider(MembersInjector<VehicleStateDao> membersInjector,
                                   Provider<DatabaseCompartment> dataStoreProvider) {
        if (!$assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff && dataStoreProvider == null) {
            throw new AssertionError();
        }
        this.dataStoreProvider = dataStoreProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<VehicleStateDao> create(MembersInjector<VehicleStateDao> membersInjector,
                                                  Provider<DatabaseCompartment> dataStoreProvider) {
        return new VehicleStateDaoProvider(membersInjector, dataStoreProvider);
    }

    /**
     * Delegates to provide().
     */
    @Override
    public VehicleStateDao get() {
        return provide();
    }

    /**
     * Dagger's MembersInjectors.injectMembers applies the injector to the new DAO and returns that
     * same object, so the DAO comes back with its injected fields set. No instance is reused
     * between calls.
     */
    public VehicleStateDao provide() {
        return MembersInjectors.injectMembers(membersInjector, new VehicleStateDao(dataStoreProvider.get()));
    }
}
