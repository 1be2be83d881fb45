/*
 * Builds a SyncManager from a data source, a local store, a handler registry and a log entry DAO,
 * each fetched from its own provider on every get() call.
 */
package com.bosch.uDrive.storage;

import com.bosch.uDrive.analysis.DataSource;
import com.bosch.uDrive.snapshot.HandlerRegistry;
import com.bosch.uDrive.repository2.BicLogEntryDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<SyncManager> {
  private final Provider<DataSource> sessionProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<HandlerRegistry> preferencesProvider;

  private final Provider<BicLogEntryDao> clientProvider;

  /**
   * Null providers are caught only when assertions are enabled; the field names follow the
   * SyncManager constructor parameters, so preferencesProvider supplies the HandlerRegistry and
   * clientProvider the log entry DAO.
   */
  public SyncManagerFactory(
      Provider<DataSource> sessionProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<HandlerRegistry> preferencesProvider,
      Provider<BicLogEntryDao> clientProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public SyncManager get() {
    // Providers are queried left to right in constructor-argument order, and the result is
    // returned without a null check.
    return new SyncManager(
        sessionProvider.get(),
        localStoreProvider.get(),
        preferencesProvider.get(),
        clientProvider.get());
  }

  /**
   * Static entry point that only forwards the four providers to the constructor.
   */
  public static Factory<SyncManager> create(
      Provider<DataSource> sessionProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<HandlerRegistry> preferencesProvider,
      Provider<BicLogEntryDao> clientProvider) {
    return new SyncManagerFactory(
        sessionProvider, localStoreProvider, preferencesProvider, clientProvider);
  }
}
