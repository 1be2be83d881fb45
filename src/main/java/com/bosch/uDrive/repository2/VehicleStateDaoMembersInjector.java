package com.bosch.uDrive.repository2;

import com.bosch.uDrive.resources.ResourceAccessor;

public final class VehicleStateDaoMembersInjector implements a.b_2<VehicleStateDao> {
    /**
     * Always true, so the constructor accepts a null dataSourceProvider without complaint.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final javax.a.a_2<ResourceAccessor> dataSourceProvider;

    public VehicleStateDaoMembersInjector(javax.a.a_2<ResourceAccessor> dataSourceProvider) {
        if (!$assertionsOff && dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider = dataSourceProvider;
    }

    public static a.b_2<VehicleStateDao> create(javax.a.a_2<ResourceAccessor> dataSourceProvider) {
        return new VehicleStateDaoMembersInjector(dataSourceProvider);
    }

    @Override
    public void a(VehicleStateDao instance) {
        // A null target is rejected here even though the constructor's check never fires.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls dataSourceProvider.b() once per injected instance.
        instance.dataSource = dataSourceProvider.b();
    }
}
