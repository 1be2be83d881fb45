/*
 * Builds an HMISettingsPresenter each time get is called. It takes a repository and a tracker from
 * their providers, passes them to the constructor, and runs the members injector on the new
 * presenter before returning it; create is a shortcut for the constructor.
 */
package com.bosch.uDrive.hmi.settings;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HMISettingsPresenter_Factory implements Factory<HMISettingsPresenter> {
  private final MembersInjector<HMISettingsPresenter> membersInjector;

  private final Provider<HMISettingsRepository> vehicleRepositoryProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public HMISettingsPresenter_Factory(MembersInjector<HMISettingsPresenter> membersInjector, Provider<HMISettingsRepository> vehicleRepositoryProvider, Provider<AnalyticsTracker> trackerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HMISettingsPresenter get() {
    // Every call builds a new presenter and asks both providers again, so instances are shared
    // only if those providers return shared dependencies.
    return MembersInjectors.injectMembers(membersInjector, new HMISettingsPresenter(vehicleRepositoryProvider.get(), trackerProvider.get()));
  }

  public static Factory<HMISettingsPresenter> create(MembersInjector<HMISettingsPresenter> membersInjector, Provider<HMISettingsRepository> vehicleRepositoryProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new HMISettingsPresenter_Factory(membersInjector, vehicleRepositoryProvider, trackerProvider);
  }
}
