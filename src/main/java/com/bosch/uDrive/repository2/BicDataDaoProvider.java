package com.bosch.uDrive.repository2;

public final class BicDataDaoProvider implements a.a.d_2 {
    /**
     * Always true, so the constructor never throws on null arguments.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final a.b_2<BicDataDao> membersInjector;
    private final javax.a.a_2<b.b.a.d_2> dataStoreProvider;

    public BicDataDaoProvider(a.b_2<BicDataDao> membersInjector,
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

    public static a.a.d_2<BicDataDao> create(a.b_2<BicDataDao> membersInjector,
                                             javax.a.a_2<b.b.a.d_2> dataStoreProvider) {
        return new BicDataDaoProvider(membersInjector, dataStoreProvider);
    }

    @Override
    public Object b() {
        return provide();
    }

    public BicDataDao provide() {
        // Each call builds a new BicDataDao and returns what a.a.f_2.a produces from it and
        // membersInjector.
        return a.a.f_2.a(membersInjector, new BicDataDao(dataStoreProvider.b()));
    }
}
