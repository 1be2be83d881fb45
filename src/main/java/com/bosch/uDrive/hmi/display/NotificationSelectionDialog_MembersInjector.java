/*
 * Fills NotificationSelectionDialog.iconResolver from an Analytics provider, calling get() once
 * for each injected instance.
 */
package com.bosch.uDrive.hmi.display;

import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSelectionDialog_MembersInjector implements MembersInjector<NotificationSelectionDialog> {
    private static final boolean $assertionsDisabled;
    private final Provider<Analytics> iconResolverProvider;

    @Override
    public void injectMembers(NotificationSelectionDialog instance) {
        // A null instance is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.iconResolver = this.iconResolverProvider.get();
    }

    public NotificationSelectionDialog_MembersInjector(Provider<Analytics> provider) {
        // The static block sets $assertionsDisabled to true, so this condition always holds and
        // the provider is stored without a null check.
        if (($assertionsDisabled || provider != null)) {
            this.iconResolverProvider = provider;
            return;
        }
        throw new AssertionError();
    }

    static {
        $assertionsDisabled = true;
    }

    public static MembersInjector<NotificationSelectionDialog> create(Provider<Analytics> provider) {
        return new NotificationSelectionDialog_MembersInjector(provider);
    }
}
