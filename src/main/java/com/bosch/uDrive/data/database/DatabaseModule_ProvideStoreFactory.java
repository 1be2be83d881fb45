/*
 * Dagger factory that binds the Cupboard registry to the database adapter through
 * DatabaseModule.createStore, yielding the DatabaseCompartment that BaseDao is constructed with.
 */
package com.bosch.uDrive.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardDatabase;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class DatabaseModule_ProvideStoreFactory implements Factory<DatabaseCompartment> {
  private final DatabaseModule module;
  private final Provider<Cupboard> modelRegistryProvider;
  private final Provider<CupboardDatabase> databaseAdapter;

  public DatabaseModule_ProvideStoreFactory(
      DatabaseModule module, 
      Provider<Cupboard> modelRegistryProvider, 
      Provider<CupboardDatabase> databaseAdapter) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert modelRegistryProvider != null;
    this.modelRegistryProvider = modelRegistryProvider;
    assert databaseAdapter != null;
    this.databaseAdapter = databaseAdapter;
  }

  @Override
  public DatabaseCompartment get() {
    // The registry and the adapter are fetched in that order on every call. A null store from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(module.createStore(modelRegistryProvider.get(), databaseAdapter.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseCompartment> create(DatabaseModule module, Provider<Cupboard> modelRegistryProvider, Provider<CupboardDatabase> databaseAdapter) {
    return new DatabaseModule_ProvideStoreFactory(module, modelRegistryProvider, databaseAdapter);
  }
}
