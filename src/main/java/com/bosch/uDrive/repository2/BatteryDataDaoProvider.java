package com.bosch.uDrive.repository2;

public final class BatteryDataDaoProvider implements a.a.d_2 {
    /**
     * Always true, so the constructor stores null arguments without throwing.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final a.b_2<BatteryDataDao> membersInjector;
    private final javax.a.a_2<b.b.a.d_2> dataStoreProvider;

    public BatteryDataDaoProvider(a.b_2<BatteryDataDao> membersInjector,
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

    public static a.a.d_2<BatteryDataDao> create(a.b_2<BatteryDataDao> membersInjector,
                                                 javax.a.a_2<b.b.a.d_2> dataStoreProvider) {
        return new BatteryDataDaoProvider(membersInjector, dataStoreProvider);
    }

    @Override
    public Object b() {
        return provide();
    }

    public BatteryDataDao provide() {
        // Each call constructs a new BatteryDataDao whose dataSource is null until membersInjector
        // is applied to it.
        return a.a.f_2.a(membersInjector, new BatteryDataDao(dataStoreProvider.b()));
    }
}
