/*
 * Dagger factory that hands out a new AnalyticsManager on every get, taking the settings DAO and
 * the tracker from their providers at that moment; it caches no instance itself.
 */
package com.bosch.uDrive.ae;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.AppSettingsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<AppSettingsDao> settingsRepositoryProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public AnalyticsManager_Factory(
      Provider<AppSettingsDao> settingsRepositoryProvider, Provider<AnalyticsTracker> trackerProvider) {
    // These checks only run with assertions enabled; otherwise a null provider is stored and fails
    // later at get.
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return new AnalyticsManager(settingsRepositoryProvider.get(), trackerProvider.get());
  }

  public static Factory<AnalyticsManager> create(
      Provider<AppSettingsDao> settingsRepositoryProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new AnalyticsManager_Factory(settingsRepositoryProvider, trackerProvider);
  }
}
