/*
 * Builds StateProvider instances for dependency injection. Each get() call takes a fresh
 * AppSettingsDao and ThemeController from the two providers, constructs a StateProvider with them,
 * and then runs the members injector on the new object before returning it. The static create
 * method is a shortcut to the constructor. The constructor's null checks can throw only when
 * assertionsDisabled is false, and the static block sets it to true, so they never run.
 */
package com.bosch.uDrive.base;

import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StateProviderFactory implements Factory<StateProvider> {
    private static final boolean assertionsDisabled;
    private final MembersInjector<StateProvider> membersInjector;
    /**
     * Supplies the AppSettingsDao, which is the first StateProvider constructor argument.
     */
    private final Provider<AppSettingsDao> vehicleProvider;
    /**
     * Supplies the ThemeController, which is the second StateProvider constructor argument.
     */
    private final Provider<ThemeController> energyProvider;

    public StateProviderFactory(final MembersInjector<StateProvider> members, final Provider<AppSettingsDao> vehicleProvider, final Provider<ThemeController> energyProvider) {
        if (!StateProviderFactory.assertionsDisabled && members == null) {
            throw new AssertionError();
        }
        this.membersInjector = members;
        if (!StateProviderFactory.assertionsDisabled && vehicleProvider == null) {
            throw new AssertionError();
        }
        this.vehicleProvider = vehicleProvider;
        if (!StateProviderFactory.assertionsDisabled && energyProvider == null) {
            throw new AssertionError();
        }
        this.energyProvider = energyProvider;
    }

    public static Factory<StateProvider> create(final MembersInjector<StateProvider> membersInjector, final Provider<AppSettingsDao> provider, final Provider<ThemeController> provider2) {
        return new StateProviderFactory(membersInjector, provider, provider2);
    }

    public StateProvider get() {
        // Arguments are evaluated left to right, so vehicleProvider is asked first. Field
        // injection happens only after the constructor has finished.
        return MembersInjectors.injectMembers(this.membersInjector, new StateProvider(this.vehicleProvider.get(), this.energyProvider.get()));
    }

    static {
        assertionsDisabled = true;
    }
}
