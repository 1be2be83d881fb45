package com.bosch.uDrive.repository2;

public final class VehicleStateRepositoryProvider implements a.a.d_2 {
    /**
     * Always true, so none of the constructor's null checks ever throw; a null provider is kept
     * and only fails later, in provide.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final a.b_2<VehicleStateRepository> membersInjector;
    private final javax.a.a_2<VehicleManager> dataStoreProvider;
    private final javax.a.a_2<VehicleStateDao> daoProvider;

    public VehicleStateRepositoryProvider(a.b_2<VehicleStateRepository> membersInjector,
                                          javax.a.a_2<VehicleManager> dataStoreProvider,
                                          javax.a.a_2<VehicleStateDao> daoProvider) {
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

    public static a.a.d_2<VehicleStateRepository> create(a.b_2<VehicleStateRepository> membersInjector,
                                                         javax.a.a_2<VehicleManager> dataStoreProvider,
                                                         javax.a.a_2<VehicleStateDao> daoProvider) {
        return new VehicleStateRepositoryProvider(membersInjector, dataStoreProvider, daoProvider);
    }

    @Override
    public Object b() {
        return provide();
    }

    public VehicleStateRepository provide() {
        // Each call builds a new VehicleStateRepository from one dataStoreProvider.b() and one
        // daoProvider.b() value. It passes the repository, with membersInjector, to a.a.f_2.a and
        // returns that result. The dao it receives is the instance the repository uses for all its
        // lookups and saves.
        return a.a.f_2.a(membersInjector, new VehicleStateRepository(
                dataStoreProvider.b(), daoProvider.b()));
    }
}
