package com.bosch.uDrive.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the store from the registry and the database adapter, creating a new one on every get.
 */
public final class DatabaseModule_ProvideStoreFactory implements Factory<b.b.a.d_2> {
  private final DatabaseModule module;
  private final Provider<b.b.a.b_2> modelRegistryProvider;
  private final Provider<b.b.a.c_2> databaseAdapter;

  public DatabaseModule_ProvideStoreFactory(
      DatabaseModule module, 
      Provider<b.b.a.b_2> modelRegistryProvider, 
      Provider<b.b.a.c_2> databaseAdapter) {
    assert module != null;
    this.module = module;
    assert modelRegistryProvider != null;
    this.modelRegistryProvider = modelRegistryProvider;
    assert databaseAdapter != null;
    this.databaseAdapter = databaseAdapter;
  }

  @Override
  public b.b.a.d_2 get() {
    // A null from createStore is turned into a NullPointerException with this message, so no null
    // store is handed out.
    return Preconditions.checkNotNull(module.createStore(modelRegistryProvider.get(), databaseAdapter.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<b.b.a.d_2> create(DatabaseModule module, Provider<b.b.a.b_2> modelRegistryProvider, Provider<b.b.a.c_2> databaseAdapter) {
    return new DatabaseModule_ProvideStoreFactory(module, modelRegistryProvider, databaseAdapter);
  }
}
