/*
 * Dagger factory that builds a new BatteryDataDao on each get() from the DatabaseCompartment
 * supplied by dataStoreProvider, then runs membersInjector on it before handing it out.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class BatteryDataDaoProvider implements Factory<BatteryDataDao> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final MembersInjector<BatteryDataDao> membersInjector;
    private final Provider<DatabaseCompartment> dataStoreProvider;

    public BatteryDataDaoProvider(MembersInjector<BatteryDataDao> membersInjector,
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

    public static Factory<BatteryDataDao> create(MembersInjector<BatteryDataDao> membersInjector,
                                                 Provider<DatabaseCompartment> dataStoreProvider) {
        return new BatteryDataDaoProvider(membersInjector, dataStoreProvider);
    }

    /**
     * Delegates to provide().
     */
    @Override
    public BatteryDataDao get() {
        return provide();
    }

    /**
     * Dagger's MembersInjectors.injectMembers runs the injector on the new DAO and returns that
     * same instance, so the caller receives a DAO whose injected fields are already set. No
     * instance is reused between calls.
     */
    public BatteryDataDao provide() {
        return MembersInjectors.injectMembers(membersInjector, new BatteryDataDao(dataStoreProvider.get()));
    }
}
