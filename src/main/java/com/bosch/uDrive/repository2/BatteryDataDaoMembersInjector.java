/*
 * Dagger members injector that fills BatteryDataDao.dataSource with a ResourceAccessor taken from
 * dataSourceProvider, one get() per instance. The DAO's demo method reads that field.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.resources.ResourceAccessor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BatteryDataDaoMembersInjector implements MembersInjector<BatteryDataDao> {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    /**
     * Source of the ResourceAccessor assigned on each injection.
     */
    private final Provider<ResourceAccessor> dataSourceProvider;

    public BatteryDataDaoMembersInjector(Provider<ResourceAccessor> dataSourceProvider) {
        if (!$assertionsOff && dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<BatteryDataDao> create(Provider<ResourceAccessor> dataSourceProvider) {
        return new BatteryDataDaoMembersInjector(dataSourceProvider);
    }

    @Override
    public void injectMembers(BatteryDataDao instance) {
        // A null instance is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls dataSourceProvider.get() once for each injected instance.
        instance.dataSource = dataSourceProvider.get();
    }
}
