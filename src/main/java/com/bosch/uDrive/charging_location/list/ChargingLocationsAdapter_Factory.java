/*
 * Supplies the package-private adapter to the graph. The members injector passed at creation fills
 * any injected fields of each new adapter before it is handed out.
 */
package com.bosch.uDrive.charging_location.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new ChargingLocationsAdapter on every get(), then runs the members injector on it.
 */
public final class ChargingLocationsAdapter_Factory implements Factory<ChargingLocationsAdapter> {
    private final MembersInjector<ChargingLocationsAdapter> membersInjector;

    public ChargingLocationsAdapter_Factory(MembersInjector<ChargingLocationsAdapter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ChargingLocationsAdapter get() {
        // injectMembers returns the same instance it was given, now injected.
        return MembersInjectors.injectMembers(membersInjector, new ChargingLocationsAdapter());
    }

    /**
     * Wraps the injector in a new factory on every call.
     */
    public static Factory<ChargingLocationsAdapter> create(MembersInjector<ChargingLocationsAdapter> membersInjector) {
        return new ChargingLocationsAdapter_Factory(membersInjector);
    }
}
