/*
 * Dagger factory that opens the encrypted database through DatabaseModule.openDatabase, taking the
 * helper and the key manager from their providers.
 */
package com.bosch.uDrive.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseModule_ProvideSqlCipherDatabaseFactory implements Factory<SQLiteDatabase> {
  private final DatabaseModule module;
  private final Provider<DatabaseHelper> helper;
  private final Provider<KeyManager> keyManager;

  public DatabaseModule_ProvideSqlCipherDatabaseFactory(
      DatabaseModule module, 
      Provider<DatabaseHelper> helper, 
      Provider<KeyManager> keyManager) {
    assert module != null;
    this.module = module;
    assert helper != null;
    this.helper = helper;
    assert keyManager != null;
    this.keyManager = keyManager;
  }

  @Override
  public SQLiteDatabase get() {
    // Each call fetches a helper and a key manager and so runs getOrCreatePassphrase. The first
    // call ever may therefore generate and store a new passphrase. A null database from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.openDatabase(helper.get(), keyManager.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteDatabase> create(DatabaseModule module, Provider<DatabaseHelper> helper, Provider<KeyManager> keyManager) {
    return new DatabaseModule_ProvideSqlCipherDatabaseFactory(module, helper, keyManager);
  }
}
