/*
 * Dagger factory that, on each get, wraps the database from its provider in a SQLCipher Cupboard
 * adapter through DatabaseModule.createDatabaseAdapter.
 */
package com.bosch.uDrive.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;
import nl.qbusict.cupboard.CupboardDatabase;

public final class DatabaseModule_ProvideDatabaseAdapterFactory implements Factory<CupboardDatabase> {
  private final DatabaseModule module;
  private final Provider<SQLiteDatabase> databaseProvider;

  public DatabaseModule_ProvideDatabaseAdapterFactory(
      DatabaseModule module, 
      Provider<SQLiteDatabase> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CupboardDatabase get() {
    // Each call asks the database provider again, so whether one database is shared depends on
    // that provider's scope. A null adapter from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.createDatabaseAdapter(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CupboardDatabase> create(DatabaseModule module, Provider<SQLiteDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDatabaseAdapterFactory(module, databaseProvider);
  }
}
