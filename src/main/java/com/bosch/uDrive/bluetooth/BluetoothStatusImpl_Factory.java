/*
 * Supplies BluetoothStatusImpl for injection; one shared factory object serves every request, but
 * each get call constructs a new instance.
 */
package com.bosch.uDrive.bluetooth;

import dagger.internal.Factory;

public final class BluetoothStatusImpl_Factory implements Factory<BluetoothStatusImpl> {
  private static final BluetoothStatusImpl_Factory INSTANCE = new BluetoothStatusImpl_Factory();

  public static Factory<BluetoothStatusImpl> create() {
    return INSTANCE;
  }

  @Override
  public BluetoothStatusImpl get() {
    return new BluetoothStatusImpl();
  }
}
