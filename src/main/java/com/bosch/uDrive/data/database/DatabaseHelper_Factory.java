/*
 * Dagger factory that builds a new DatabaseHelper on each get. It takes the context, library
 * loader and model registry from their providers, then runs the members injector on the result.
 * The constructor keeps the four providers, and its asserts reject null ones only when the JVM
 * runs with assertions enabled.
 */
package com.bosch.uDrive.data.database;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import nl.qbusict.cupboard.Cupboard;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final MembersInjector<DatabaseHelper> membersInjector;
  private final Provider<Context> context;
  private final Provider<DatabaseLibraryLoader> libraryLoader;
  private final Provider<Cupboard> modelRegistry;

  public DatabaseHelper_Factory(
      MembersInjector<DatabaseHelper> membersInjector,
      Provider<Context> context,
      Provider<DatabaseLibraryLoader> libraryLoader,
      Provider<Cupboard> modelRegistry) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert context != null;
    this.context = context;
    assert libraryLoader != null;
    this.libraryLoader = libraryLoader;
    assert modelRegistry != null;
    this.modelRegistry = modelRegistry;
  }

  @Override
  public DatabaseHelper get() {
    // Every provider is asked again on each call, so whether the parts are shared depends on the
    // providers' scope, not on this factory.
    return MembersInjectors.injectMembers(membersInjector, new DatabaseHelper(context.get(), libraryLoader.get(), modelRegistry.get()));
  }

  public static Factory<DatabaseHelper> create(MembersInjector<DatabaseHelper> membersInjector, Provider<Context> context, Provider<DatabaseLibraryLoader> libraryLoader, Provider<Cupboard> modelRegistry) {
    return new DatabaseHelper_Factory(membersInjector, context, libraryLoader, modelRegistry);
  }
}
