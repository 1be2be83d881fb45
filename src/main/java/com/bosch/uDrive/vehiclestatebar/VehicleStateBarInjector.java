/*
 * Single entry point that fills a VehicleStateBarFragment's dependencies;
 * DaggerVehicleStateBarComponent implements it.
 */
package com.bosch.uDrive.vehiclestatebar;

public interface VehicleStateBarInjector {
    void inject(VehicleStateBarFragment fragment);
}
