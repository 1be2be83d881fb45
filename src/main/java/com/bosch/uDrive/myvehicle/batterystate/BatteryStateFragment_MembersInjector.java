/*
 * Fills BatteryStateFragment's package-private presenter field from a provider, taking a new value
 * each time injectMembers runs.
 */
package com.bosch.uDrive.myvehicle.batterystate;

public final class BatteryStateFragment_MembersInjector implements dagger.MembersInjector<BatteryStateFragment> {
    private final javax.inject.Provider<BatteryStateContract.BatteryStatePresenter> presenterProvider;


    public BatteryStateFragment_MembersInjector(
            javax.inject.Provider<BatteryStateContract.BatteryStatePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<BatteryStateFragment> create(
            javax.inject.Provider<BatteryStateContract.BatteryStatePresenter> presenterProvider) {
        return new BatteryStateFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BatteryStateFragment instance) {
        // A null fragment is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a fresh get(), so whether fragments share a presenter depends on how the
        // provider is scoped.
        instance.presenter = presenterProvider.get();
    }

}
