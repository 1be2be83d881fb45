/*
 * Callable that returns the active vehicle from the VehicleManager each time it is called;
 * ThemeController wraps it in Observable.fromCallable.
 */
package com.bosch.uDrive.theme;

import com.bosch.uDrive.repository2.VehicleManager;

import java.util.concurrent.Callable;

final class VehicleCallable implements Callable {
    private final VehicleManager source;

    private VehicleCallable(VehicleManager source) {
        this.source = source;
    }

    static Callable create(VehicleManager source) {
        return new VehicleCallable(source);
    }

    @Override
    public Object call() {
        return source.getActiveVehicle();
    }
}
