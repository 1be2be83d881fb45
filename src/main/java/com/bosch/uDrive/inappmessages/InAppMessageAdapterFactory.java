/*
 * Builds adapter instances on demand. get delegates to createAdapter, which constructs the adapter
 * with the value from resourceHelperProvider. It then runs membersInjector on the new adapter, so
 * any injected fields are filled before it is returned. Each get call produces a new adapter.
 */
package com.bosch.uDrive.inappmessages;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.bosch.uDrive.resources.Analytics;
import javax.inject.Provider;

public final class InAppMessageAdapterFactory implements Factory {
    private final MembersInjector<InAppMessageAdapter> membersInjector;
    private final Provider<Analytics> resourceHelperProvider;

    private static final boolean $assertionsDisabled;

    static {
        // Set to true, so the constructor's null checks never throw and both arguments are stored
        // as given.
        $assertionsDisabled = true;
    }

    public InAppMessageAdapterFactory(MembersInjector<InAppMessageAdapter> membersInjector, Provider<Analytics> resourceHelperProvider) {
        if (!$assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!$assertionsDisabled && resourceHelperProvider == null) {
                throw new AssertionError();
            } else {
                this.resourceHelperProvider = resourceHelperProvider;
            }
        }
    }

    public static Factory<InAppMessageAdapter> create(MembersInjector<InAppMessageAdapter> membersInjector, Provider<Analytics> resourceHelperProvider) {
        return new InAppMessageAdapterFactory(membersInjector, resourceHelperProvider);
    }

    public InAppMessageAdapter createAdapter() {
        // Constructor injection happens first and member injection second;
        // MembersInjectors.injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(this.membersInjector, new InAppMessageAdapter(this.resourceHelperProvider.get()));
    }

    @Override
    public Object get() {
        return this.createAdapter();
    }
}
