/*
 * Dagger factory that turns each get() into a new BicLogEntryDao over the DatabaseCompartment from
 * dataStoreProvider. The DAO is passed through membersInjector before being returned, and the
 * factory holds no instance between calls.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class BicLogEntryDaoProvider implements Factory<BicLogEntryDao> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Injector applied to each DAO after its constructor has run.
     */
    private final MembersInjector<BicLogEntryDao> membersInjector;
    /**
     * Asked once per provide() call for the store the DAO wraps.
     */
    private final Provider<DatabaseCompartment> dataStoreProvider;

    public BicLogEntryDaoProvider(MembersInjector<BicLogEntryDao> membersInjector,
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
     * Static equivalent of the constructor, returning the factory typed as
     * Factory<BicLogEntryDao>.
     */
    public static Factory<BicLogEntryDao> create(MembersInjector<BicLogEntryDao> membersInjector,
                                                 Provider<DatabaseCompartment> dataStoreProvider) {
        return new BicLogEntryDaoProvider(membersInjector, dataStoreProvider);
    }

    /**
     * Delegates to provide().
     */
    @Override
    public BicLogEntryDao get() {
        return provide();
    }

    public BicLogEntryDao provide() {
        // Each call constructs a new BicLogEntryDao and returns the result of
        // MembersInjectors.injectMembers for it with membersInjector.
        return MembersInjectors.injectMembers(membersInjector, new BicLogEntryDao(dataStoreProvider.get()));
    }
}
