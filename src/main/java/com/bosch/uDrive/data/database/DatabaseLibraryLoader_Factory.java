/*
 * Stateless Dagger factory. create always returns the one shared instance, while each get builds a
 * new DatabaseLibraryLoader.
 */
package com.bosch.uDrive.data.database;

import dagger.internal.Factory;

public final class DatabaseLibraryLoader_Factory implements Factory<DatabaseLibraryLoader> {
  private static final DatabaseLibraryLoader_Factory INSTANCE = new DatabaseLibraryLoader_Factory();

  @Override
  public DatabaseLibraryLoader get() {
    return new DatabaseLibraryLoader();
  }

  public static Factory<DatabaseLibraryLoader> create() {
    return INSTANCE;
  }
}
