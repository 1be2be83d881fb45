/*
 * Builds a DataRepository from a ring buffer entry DAO, a data source and a log entry DAO, each
 * taken from its own provider on every get() call.
 */
package com.bosch.uDrive.repository;

import com.bosch.uDrive.analysis.DataSource;
import com.bosch.uDrive.repository2.BicLogEntryDao;
import com.bosch.uDrive.repository2.BicRingBufferEntryDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<DataRepository> {
  private final Provider<BicRingBufferEntryDao> preferencesProvider;

  private final Provider<DataSource> sessionProvider;

  private final Provider<BicLogEntryDao> clientProvider;

  /**
   * The three asserts check the providers only when assertions are enabled; the field names match
   * the DataRepository constructor parameters they feed.
   */
  public DataRepositoryFactory(
      Provider<BicRingBufferEntryDao> preferencesProvider,
      Provider<DataSource> sessionProvider,
      Provider<BicLogEntryDao> clientProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public DataRepository get() {
    // The repository is built by calling its package-private constructor directly rather than a
    // module method, so there is no null check on the result; the providers are queried in
    // argument order.
    return new DataRepository(
        preferencesProvider.get(), sessionProvider.get(), clientProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<DataRepository> create(
      Provider<BicRingBufferEntryDao> preferencesProvider,
      Provider<DataSource> sessionProvider,
      Provider<BicLogEntryDao> clientProvider) {
    return new DataRepositoryFactory(preferencesProvider, sessionProvider, clientProvider);
  }
}
