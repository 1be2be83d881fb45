/*
 * Dagger factory for VehicleListAdapter. Each get() creates a new adapter with its no-argument
 * constructor and then runs the stored MembersInjector on it, so injected fields are set only
 * after construction.
 */
package com.bosch.uDrive.connect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VehicleListAdapterProvider implements Factory<VehicleListAdapter> {
    private final MembersInjector<VehicleListAdapter> vehicleListAdapterLazy;

    public VehicleListAdapterProvider(MembersInjector<VehicleListAdapter> vehicleListAdapterLazy) {
        // Checked only when assertions are enabled; otherwise a null injector is accepted here.
        assert(vehicleListAdapterLazy != null);
        this.vehicleListAdapterLazy = vehicleListAdapterLazy;
    }

    @Override
    public VehicleListAdapter get() {
        return MembersInjectors.injectMembers(this.vehicleListAdapterLazy, new VehicleListAdapter());
    }

    public static Factory<VehicleListAdapter> create(MembersInjector<VehicleListAdapter> vehicleListAdapterLazy) {
        return new VehicleListAdapterProvider(vehicleListAdapterLazy);
    }
}
