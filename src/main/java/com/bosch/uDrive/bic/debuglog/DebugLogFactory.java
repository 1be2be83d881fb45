/*
 * Dagger factory that builds a DebugLogHolder from an ApiService provider and a BicLogEntryDao
 * provider.
 */
package com.bosch.uDrive.bic.debuglog;

import com.bosch.uDrive.network.ApiService;
import com.bosch.uDrive.repository2.BicLogEntryDao;

public final class DebugLogFactory implements dagger.internal.Factory<DebugLogHolder> {
  private final javax.inject.Provider<ApiService> settings;

  private final javax.inject.Provider<BicLogEntryDao> config;

  public DebugLogFactory(
      javax.inject.Provider<ApiService> settings, javax.inject.Provider<BicLogEntryDao> config) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException at get().
    assert settings != null;
    this.settings = settings;
    assert config != null;
    this.config = config;
  }

  public static dagger.internal.Factory<DebugLogHolder> create(
      javax.inject.Provider<ApiService> settings, javax.inject.Provider<BicLogEntryDao> config) {
    return new DebugLogFactory(settings, config);
  }

  @Override
  public DebugLogHolder get() {
    // Both providers are queried on every call, and every call constructs a new holder.
    return new DebugLogHolder(settings.get(), config.get());
  }
}
