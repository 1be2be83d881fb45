/*
 * Dagger factory that builds a FabPaddingDecoration from a Context taken from contextProvider,
 * then runs membersInjector on it before handing it out. Every get() call, and so every
 * createDecoration() call, makes a new decoration.
 */
package com.bosch.uDrive.charging_location.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import android.content.Context;

import javax.inject.Provider;

public final class FabPaddingDecorationFactory implements Factory<FabPaddingDecoration> {
    private final MembersInjector<FabPaddingDecoration> membersInjector;
    private final Provider<Context> contextProvider;

    public FabPaddingDecorationFactory(
            MembersInjector<FabPaddingDecoration> membersInjector,
            Provider<Context> contextProvider) {
        // Asserts only run when assertions are enabled; without them a null provider is stored and
        // fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FabPaddingDecoration get() {
        // The Context is fetched from the provider on each call, and
        // MembersInjectors.injectMembers hands back the same instance it just injected.
        return MembersInjectors.injectMembers(
                membersInjector,
                new FabPaddingDecoration(
                        contextProvider.get()));
    }

    public static Factory<FabPaddingDecoration> create(
            MembersInjector<FabPaddingDecoration> membersInjector,
            Provider<Context> contextProvider) {
        return new FabPaddingDecorationFactory(
                membersInjector,
                contextProvider);
    }

    /** Creates an instance and injects its members. */
    public FabPaddingDecoration createDecoration() {
        return get();
    }
}
