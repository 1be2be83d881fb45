package com.bosch.uDrive.repository2;

public final class BicDataRepositoryProvider implements a.a.d_2 {
    /**
     * Always true, so none of the three null checks throw and null providers are stored as given.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final a.b_2<BicDataRepository> membersInjector;
    private final javax.a.a_2<VehicleManager> dataStoreProvider;
    private final javax.a.a_2<BicDataDao> daoProvider;

    public BicDataRepositoryProvider(a.b_2<BicDataRepository> membersInjector,
                                     javax.a.a_2<VehicleManager> dataStoreProvider,
                                     javax.a.a_2<BicDataDao> daoProvider) {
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

    public static a.a.d_2<BicDataRepository> create(a.b_2<BicDataRepository> membersInjector,
                                                    javax.a.a_2<VehicleManager> dataStoreProvider,
                                                    javax.a.a_2<BicDataDao> daoProvider) {
        return new BicDataRepositoryProvider(membersInjector, dataStoreProvider, daoProvider);
    }

    @Override
    public Object b() {
        return provide();
    }

    public BicDataRepository provide() {
        // Every call constructs a new BicDataRepository from one dataStoreProvider.b() and one
        // daoProvider.b() value. The repository is passed with membersInjector to a.a.f_2.a, and
        // that result is returned.
        return a.a.f_2.a(membersInjector, new BicDataRepository(
                dataStoreProvider.b(), daoProvider.b()));
    }
}
