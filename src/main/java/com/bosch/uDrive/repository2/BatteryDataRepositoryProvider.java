package com.bosch.uDrive.repository2;

public final class BatteryDataRepositoryProvider implements a.a.d_2 {
    /**
     * Always true, so the three null checks never throw and null providers pass straight through.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final a.b_2<BatteryDataRepository> membersInjector;
    private final javax.a.a_2<VehicleManager> dataStoreProvider;
    private final javax.a.a_2<BatteryDataDao> daoProvider;

    public BatteryDataRepositoryProvider(a.b_2<BatteryDataRepository> membersInjector,
                                         javax.a.a_2<VehicleManager> dataStoreProvider,
                                         javax.a.a_2<BatteryDataDao> daoProvider) {
        if (!$assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff && dataStoreProvider == null) {
            throw new AssertionError();
        }
        this.dataStoreProvider = dataStoreProvider;
        if (!$assertionsOff && daoProvider == null) {
            throw new AssertionError();
        }
        this.daoProvider = daoProvider;
    }

    public static a.a.d_2<BatteryDataRepository> create(a.b_2<BatteryDataRepository> membersInjector,
                                                        javax.a.a_2<VehicleManager> dataStoreProvider,
                                                        javax.a.a_2<BatteryDataDao> daoProvider) {
        return new BatteryDataRepositoryProvider(membersInjector, dataStoreProvider, daoProvider);
    }

    @Override
    public Object b() {
        return provide();
    }

    public BatteryDataRepository provide() {
        // A new BatteryDataRepository is built per call, from single dataStoreProvider.b() and
        // daoProvider.b() values. The repository is then passed, with membersInjector, to
        // a.a.f_2.a and that result is returned. The dao given here is the one the repository's
        // own methods call.
        return a.a.f_2.a(membersInjector, new BatteryDataRepository(
                dataStoreProvider.b(), daoProvider.b()));
    }
}
