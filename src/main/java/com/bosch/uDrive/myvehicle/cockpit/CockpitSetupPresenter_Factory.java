/*
 * Creates a new CockpitSetupPresenter on every get() and runs the members injector on it before
 * returning it. The static create method is a shorthand for the constructor.
 */
package com.bosch.uDrive.myvehicle.cockpit;

import dagger.internal.MembersInjectors;

public final class CockpitSetupPresenter_Factory implements dagger.internal.Factory<CockpitSetupPresenter> {
    private final dagger.MembersInjector<CockpitSetupPresenter> membersInjector;


    public CockpitSetupPresenter_Factory(
            dagger.MembersInjector<CockpitSetupPresenter> membersInjector) {
        // This assert runs only when assertions are enabled; otherwise a null injector is stored
        // as it is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CockpitSetupPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new CockpitSetupPresenter());
    }

    public static dagger.internal.Factory<CockpitSetupPresenter> create(
            dagger.MembersInjector<CockpitSetupPresenter> membersInjector) {
        return new CockpitSetupPresenter_Factory(membersInjector);
    }

}
