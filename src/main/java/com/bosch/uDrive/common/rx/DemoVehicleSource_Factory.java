/*
 * An enum singleton serves as the factory for the dependency-free DemoVehicleSource; every get()
 * constructs a new instance.
 */
package com.bosch.uDrive.common.rx;

import dagger.internal.Factory;

public enum DemoVehicleSource_Factory implements Factory<DemoVehicleSource> {
  INSTANCE;

  @Override
  public DemoVehicleSource get() {
    return new DemoVehicleSource();
  }

  public static Factory<DemoVehicleSource> create() {
    return INSTANCE;
  }
}
