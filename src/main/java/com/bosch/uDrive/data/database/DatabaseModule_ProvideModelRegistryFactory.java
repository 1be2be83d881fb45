package com.bosch.uDrive.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get builds a new registry and registers every model class again.
 */
public final class DatabaseModule_ProvideModelRegistryFactory implements Factory<b.b.a.b_2> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideModelRegistryFactory(DatabaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public b.b.a.b_2 get() {
    // A null registry is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.createModelRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<b.b.a.b_2> create(DatabaseModule module) {
    return new DatabaseModule_ProvideModelRegistryFactory(module);
  }
}
