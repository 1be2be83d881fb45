package com.bosch.uDrive.gatt.client;

import com.b.a.u;
import com.bosch.uDrive.common.rx.DemoVehicleSource;

/**
 * Each get() builds a new GattConnection; GattClientComponent wraps this factory with a.a.c_2.a
 * before use.
 */
public final class GattConnectionFactory implements a.a.d_2 {
    /**
     * Always true, so the constructor null checks never run; a null provider fails only when get()
     * calls b() on it.
     */
    private static final boolean ASSERTIONS_OFF = true;

    private final javax.a.a_2<u> bleClientProvider;

    private final javax.a.a_2<DemoVehicleSource> storeProvider;

    public GattConnectionFactory(final javax.a.a_2<u> bleClientProvider, final javax.a.a_2<DemoVehicleSource> storeProvider) {
        if (!ASSERTIONS_OFF && bleClientProvider == null) {
            throw new AssertionError();
        }
        this.bleClientProvider = bleClientProvider;
        if (!ASSERTIONS_OFF && storeProvider == null) {
            throw new AssertionError();
        }
        this.storeProvider = storeProvider;
    }

    public static a.a.d_2<GattConnection> create(final javax.a.a_2<u> bleClientProvider, final javax.a.a_2<DemoVehicleSource> storeProvider) {
        return new GattConnectionFactory(bleClientProvider, storeProvider);
    }

    public GattConnection get() {
        return new GattConnection(bleClientProvider.b(), storeProvider.b());
    }

    @Override
    public Object b() {
        return get();
    }
}
