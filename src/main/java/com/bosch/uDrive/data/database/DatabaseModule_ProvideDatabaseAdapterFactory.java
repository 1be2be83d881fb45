package com.bosch.uDrive.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Adapter over the opened database; asking for one opens the database through its provider first.
 */
public final class DatabaseModule_ProvideDatabaseAdapterFactory implements Factory<b.b.a.c_2> {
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
  public b.b.a.c_2 get() {
    // A null adapter is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.createDatabaseAdapter(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<b.b.a.c_2> create(DatabaseModule module, Provider<SQLiteDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDatabaseAdapterFactory(module, databaseProvider);
  }
}
