/*
 * Fills CockpitSetupFragment's package-private presenter field from a provider each time
 * injectMembers is called.
 */
package com.bosch.uDrive.myvehicle.cockpit;

public final class CockpitSetupFragment_MembersInjector implements dagger.MembersInjector<CockpitSetupFragment> {
    private final javax.inject.Provider<CockpitSetupContract.CockpitSetupPresenter> presenterProvider;


    public CockpitSetupFragment_MembersInjector(
            javax.inject.Provider<CockpitSetupContract.CockpitSetupPresenter> presenterProvider) {
        // This assert runs only when assertions are enabled; otherwise a null provider is stored
        // as it is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<CockpitSetupFragment> create(
            javax.inject.Provider<CockpitSetupContract.CockpitSetupPresenter> presenterProvider) {
        return new CockpitSetupFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CockpitSetupFragment instance) {
        // A null fragment is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a fresh get(), so whether fragments share a presenter depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }

}
