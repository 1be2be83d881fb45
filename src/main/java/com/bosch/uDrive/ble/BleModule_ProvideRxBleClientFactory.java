/*
 * Adapts BleModule to a Dagger Factory. Each get() asks the module for its client and throws
 * NullPointerException with the given message if the module returns null.
 */
package com.bosch.uDrive.ble;

import com.polidea.rxandroidble.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleModule_ProvideRxBleClientFactory implements Factory<RxBleClient> {
  private final BleModule module;

  public BleModule_ProvideRxBleClientFactory(BleModule module) {
    // The assert runs only when Java assertions are enabled; otherwise a null module fails later,
    // at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RxBleClient get() {
    return Preconditions.checkNotNull(
        module.provideRxBleClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBleClient> create(BleModule module) {
    return new BleModule_ProvideRxBleClientFactory(module);
  }
}
