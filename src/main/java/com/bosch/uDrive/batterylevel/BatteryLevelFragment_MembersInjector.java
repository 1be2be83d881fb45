/*
 * Fills BatteryLevelFragment's package-private presenter field with a new value from the provider
 * on each injectMembers call. The constructor's null check never runs because assertionsDisabled
 * is always true.
 */
package com.bosch.uDrive.batterylevel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryLevelFragment_MembersInjector implements MembersInjector<BatteryLevelFragment> {
    private static final boolean assertionsDisabled;
    private final Provider<BatteryLevelContract.BatteryLevelPresenter> presenterProvider;

    public BatteryLevelFragment_MembersInjector(final Provider<BatteryLevelContract.BatteryLevelPresenter> presenterProvider) {
        if (!BatteryLevelFragment_MembersInjector.assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BatteryLevelFragment> create(final Provider<BatteryLevelContract.BatteryLevelPresenter> provider) {
        return new BatteryLevelFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(final BatteryLevelFragment instance) {
        // A null fragment is rejected before any provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    static {
        assertionsDisabled = true;
    }
}
