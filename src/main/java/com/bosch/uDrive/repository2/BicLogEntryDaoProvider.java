package com.bosch.uDrive.repository2;

public final class BicLogEntryDaoProvider implements a.a.d_2 {
    /**
     * Always true, so the AssertionError branches never run and null arguments are kept as they
     * are.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final a.b_2<BicLogEntryDao> membersInjector;
    private final javax.a.a_2<b.b.a.d_2> dataStoreProvider;

    public BicLogEntryDaoProvider(a.b_2<BicLogEntryDao> membersInjector,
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

    public static a.a.d_2<BicLogEntryDao> create(a.b_2<BicLogEntryDao> membersInjector,
                                                 javax.a.a_2<b.b.a.d_2> dataStoreProvider) {
        return new BicLogEntryDaoProvider(membersInjector, dataStoreProvider);
    }

    @Override
    public Object b() {
        return provide();
    }

    public BicLogEntryDao provide() {
        // Each call constructs a new BicLogEntryDao and returns the result of a.a.f_2.a for it
        // with membersInjector.
        return a.a.f_2.a(membersInjector, new BicLogEntryDao(dataStoreProvider.b()));
    }
}
