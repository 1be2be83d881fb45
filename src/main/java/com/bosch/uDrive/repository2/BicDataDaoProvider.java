/*
 * Dagger factory that creates a fresh BicDataDao on every get(). The DAO is built around the
 * DatabaseCompartment from dataStoreProvider and passed through membersInjector before it is
 * returned; no instance is cached.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class BicDataDaoProvider implements Factory<BicDataDao> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Applied to each new DAO through MembersInjectors.injectMembers.
     */
    private final MembersInjector<BicDataDao> membersInjector;
    /**
     * Queried once per provide() call for the store the new DAO wraps.
     */
    private final Provider<DatabaseCompartment> dataStoreProvider;

    public BicDataDaoProvider(MembersInjector<BicDataDao> membersInjector,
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
     * Static factory equivalent to the constructor.
     */
    public static Factory<BicDataDao> create(MembersInjector<BicDataDao> membersInjector,
                                             Provider<DatabaseCompartment> dataStoreProvider) {
        return new BicDataDaoProvider(membersInjector, dataStoreProvider);
    }

    /**
     * Delegates to provide(), so get() and provide() behave the same.
     */
    @Override
    public BicDataDao get() {
        return provide();
    }

    public BicDataDao provide() {
        // Each call builds a new BicDataDao and returns what MembersInjectors.injectMembers
        // produces from it and membersInjector.
        return MembersInjectors.injectMembers(membersInjector, new BicDataDao(dataStoreProvider.get()));
    }
}
