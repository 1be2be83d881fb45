package com.bosch.uDrive.repository2;

public final class AppSettingsDaoProvider implements a.a.d_2 {
    /**
     * Always true, so the null checks never throw and null arguments are simply stored.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final a.b_2<AppSettingsDao> membersInjector;
    private final javax.a.a_2<b.b.a.d_2> dataStoreProvider;

    public AppSettingsDaoProvider(a.b_2<AppSettingsDao> membersInjector,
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

    public static a.a.d_2<AppSettingsDao> create(a.b_2<AppSettingsDao> membersInjector,
                                                 javax.a.a_2<b.b.a.d_2> dataStoreProvider) {
        return new AppSettingsDaoProvider(membersInjector, dataStoreProvider);
    }

    @Override
    public Object b() {
        return provide();
    }

    public AppSettingsDao provide() {
        // Each call constructs a fresh AppSettingsDao and returns what a.a.f_2.a gives for it
        // together with membersInjector.
        return a.a.f_2.a(membersInjector, new AppSettingsDao(dataStoreProvider.b()));
    }
}
