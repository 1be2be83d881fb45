/*
 * Dagger factory whose get asks DatabaseModule for a Cupboard registry and rejects a null result.
 */
package com.bosch.uDrive.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import nl.qbusict.cupboard.Cupboard;

public final class DatabaseModule_ProvideModelRegistryFactory implements Factory<Cupboard> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideModelRegistryFactory(DatabaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Cupboard get() {
    // The module builds and registers a new registry on every call.
    return Preconditions.checkNotNull(module.createModelRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cupboard> create(DatabaseModule module) {
    return new DatabaseModule_ProvideModelRegistryFactory(module);
  }
}
