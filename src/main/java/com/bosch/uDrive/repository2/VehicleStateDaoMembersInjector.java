/*
 * Dagger members injector that sets VehicleStateDao.dataSource to a ResourceAccessor from
 * dataSourceProvider, one get() per DAO, so the DAO's demo method can read its resources.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.resources.ResourceAccessor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VehicleStateDaoMembersInjector implements MembersInjector<VehicleStateDao> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Source of the ResourceAccessor assigned on each injection.
     */
    private final Provider<ResourceAccessor> dataSourceProvider;

    public VehicleStateDaoMembersInjector(Provider<ResourceAccessor> dataSourceProvider) {
        if (!$assertionsOff && dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<VehicleStateDao> create(Provider<ResourceAccessor> dataSourceProvider) {
        return new VehicleStateDaoMembersInjector(dataSourceProvider);
    }

    @Override
    public void injectMembers(VehicleStateDao instance) {
        // A null DAO is rejected with NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls dataSourceProvider.get() once per injected instance.
        instance.dataSource = dataSourceProvider.get();
    }
}
