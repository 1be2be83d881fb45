/*
 * Dagger factory that produces a new VehicleDao on each get(). It wraps the DatabaseCompartment
 * from dataStoreProvider and passes the DAO through membersInjector. It keeps no instance, so
 * repeated get() calls return distinct DAOs.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class VehicleDaoProvider implements Factory<VehicleDao> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Injector applied to every new DAO; Dagger's MembersInjectors.injectMembers returns the same
     * instance it receives.
     */
    private final MembersInjector<VehicleDao> membersInjector;
    /**
     * Asked once per provide() call for the store the new DAO queries.
     */
    private final Provider<DatabaseCompartment> dataStoreProvider;

    public VehicleDaoProvider(MembersInjector<VehicleDao> membersInjector,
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
     * Static equivalent of the constructor, typed as Factory<VehicleDao>.
     */
    public static Factory<VehicleDao> create(MembersInjector<VehicleDao> membersInjector,
                                             Provider<DatabaseCompartment> dataStoreProvider) {
        return new VehicleDaoProvider(membersInjector, dataStoreProvider);
    }

    /**
     * Delegates to provide().
     */
    @Override
    public VehicleDao get() {
        return provide();
    }

    /**
     * Each call constructs a new VehicleDao from dataStoreProvider.get() and hands it, with
     * membersInjector, to MembersInjectors.injectMembers, whose result is returned.
     */
    public VehicleDao provide() {
        return MembersInjectors.injectMembers(membersInjector, new VehicleDao(dataStoreProvider.get()));
    }
}
