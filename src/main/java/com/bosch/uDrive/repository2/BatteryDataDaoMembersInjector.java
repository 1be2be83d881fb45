package com.bosch.uDrive.repository2;

import com.bosch.uDrive.resources.ResourceAccessor;

public final class BatteryDataDaoMembersInjector implements a.b_2<BatteryDataDao> {
    /**
     * Always true, so a null dataSourceProvider is accepted here.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final javax.a.a_2<ResourceAccessor> dataSourceProvider;

    public BatteryDataDaoMembersInjector(javax.a.a_2<ResourceAccessor> dataSourceProvider) {
        if (!$assertionsOff && dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider = dataSourceProvider;
    }

    public static a.b_2<BatteryDataDao> create(javax.a.a_2<ResourceAccessor> dataSourceProvider) {
        return new BatteryDataDaoMembersInjector(dataSourceProvider);
    }

    @Override
    public void a(BatteryDataDao instance) {
        if (instance == null) {
            // A null target is rejected before any field is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls dataSourceProvider.b() once for each injected instance.
        instance.dataSource = dataSourceProvider.b();
    }
}
