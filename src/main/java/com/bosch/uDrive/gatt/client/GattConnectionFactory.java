package com.bosch.uDrive.gatt.client;

import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.polidea.rxandroidble.RxBleClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new GattConnection; GattClientComponent wraps this factory with DoubleCheck.provider
 * before use.
 */
public final class GattConnectionFactory implements Factory<GattConnection> {
    /**
     * Always true, so the constructor null checks never run; a null provider fails only when get()
     * calls get() on it.
     */
    private static final boolean ASSERTIONS_OFF = true;

    private final Provider<RxBleClient> bleClientProvider;

    private final Provider<DemoVehicleSource> storeProvider;

    public GattConnectionFactory(final Provider<RxBleClient> bleClientProvider, final Provider<DemoVehicleSource> storeProvider) {
        if (!ASSERTIONS_OFF && bleClientProvider == null) {
            throw new AssertionError();
        }
        this.bleClientProvider = bleClientProvider;
        if (!ASSERTIONS_OFF && storeProvider == null) {
            throw new AssertionError();
        }
        this.storeProvider = storeProvider;
    }

    public static Factory<GattConnection> create(final Provider<RxBleClient> bleClientProvider, final Provider<DemoVehicleSource> storeProvider) {
        return new GattConnectionFactory(bleClientProvider, storeProvider);
    }

    @Override
    public GattConnection get() {
        return new GattConnection(bleClientProvider.get(), storeProvider.get());
    }
}
