package com.bosch.uDrive.repository2;

public final class VehicleDaoProvider implements a.a.d_2 {
    /**
     * Always true, so the null checks in the constructor never throw and null arguments are stored
     * as given.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final a.b_2<VehicleDao> membersInjector;
    private final javax.a.a_2<b.b.a.d_2> dataStoreProvider;

    public VehicleDaoProvider(a.b_2<VehicleDao> membersInjector,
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

    public static a.a.d_2<VehicleDao> create(a.b_2<VehicleDao> membersInjector,
                                             javax.a.a_2<b.b.a.d_2> dataStoreProvider) {
        return new VehicleDaoProvider(membersInjector, dataStoreProvider);
    }

    @Override
    public Object b() {
        return provide();
    }

    /**
     * Each call constructs a new VehicleDao from dataStoreProvider.b() and hands it, with
     * membersInjector, to a.a.f_2.a, whose result is returned.
     */
    public VehicleDao provide() {
        return a.a.f_2.a(membersInjector, new VehicleDao(dataStoreProvider.b()));
    }
}
