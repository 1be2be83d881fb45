/*
 * Dagger factory that builds AppSettingsDao instances. Each get() call creates a new DAO around
 * the DatabaseCompartment from dataStoreProvider and runs membersInjector on it before returning
 * it. Nothing is cached between calls, so two get() calls yield two separate DAO objects.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class AppSettingsDaoProvider implements Factory<AppSettingsDao> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Injector applied to each new DAO after construction, through MembersInjectors.injectMembers.
     */
    private final MembersInjector<AppSettingsDao> membersInjector;
    private final Provider<DatabaseCompartment> dataStoreProvider;

    public AppSettingsDaoProvider(MembersInjector<AppSettingsDao> membersInjector,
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
     * Static entry point equivalent to calling the constructor with the same two arguments.
     */
    public static Factory<AppSettingsDao> create(MembersInjector<AppSettingsDao> membersInjector,
                                                 Provider<DatabaseCompartment> dataStoreProvider) {
        return new AppSettingsDaoProvider(membersInjector, dataStoreProvider);
    }

    /**
     * Delegates to provide(), so get() and provide() behave the same.
     */
    @Override
    public AppSettingsDao get() {
        return provide();
    }

    public AppSettingsDao provide() {
        // Each call constructs a fresh AppSettingsDao and returns what
        // MembersInjectors.injectMembers gives for it together with membersInjector.
        return MembersInjectors.injectMembers(membersInjector, new AppSettingsDao(dataStoreProvider.get()));
    }
}
