/*
 * Supplies a new Analytics on every get(), through the single enum instance that create() returns.
 */
package com.bosch.uDrive.resources;

import dagger.internal.Factory;

public enum Analytics_Factory implements Factory<Analytics> {
  INSTANCE;

  @Override
  public Analytics get() {
    return new Analytics();
  }

  public static Factory<Analytics> create() {
    return INSTANCE;
  }
}
