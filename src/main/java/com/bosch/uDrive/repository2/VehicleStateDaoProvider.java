package com.bosch.uDrive.repository2;

public final class VehicleStateDaoProvider implements a.a.d_2 {
    /**
     * Always true, so the AssertionError branches below never run and null arguments are stored
     * unchanged.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final a.b_2<VehicleStateDao> membersInjector;
    private final javax.a.a_2<b.b.a.d_2> dataStoreProvider;

    public VehicleStateDaoProvider(a.b_2<VehicleStateDao> membersInjector,
                                   javax.a.a_2<b.b.a.d_2> dataStoreProvider) {
        if (!$assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff && dataStoreProvider == null) {
            throw new AssertionError();
        }
        this.dataStoreProvider = dataStoreProvider;
    }

    public static a.a.d_2<VehicleStateDao> create(a.b_2<VehicleStateDao> membersInjector,
                                                  javax.a.a_2<b.b.a.d_2> dataStoreProvider) {
        return new VehicleStateDaoProvider(membersInjector, dataStoreProvider);
    }

    @Override
    public Object b() {
        return provide();
    }

    public VehicleStateDao provide() {
        // Each call makes a new VehicleStateDao. Its dataSource is still null until
        // membersInjector has been applied to it.
        return a.a.f_2.a(membersInjector, new VehicleStateDao(dataStoreProvider.b()));
    }
}
