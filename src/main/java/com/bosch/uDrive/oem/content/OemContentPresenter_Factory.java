package com.bosch.uDrive.oem.content;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.VehicleManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(), then runs the members injector on it.
 */
public final class OemContentPresenter_Factory implements Factory<OemContentPresenter> {
  private final MembersInjector<OemContentPresenter> membersInjector;
  private final Provider<OemContentLoader> contentLoaderProvider;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public OemContentPresenter_Factory(
      MembersInjector<OemContentPresenter> membersInjector,
      Provider<OemContentLoader> contentLoaderProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contentLoaderProvider != null;
    this.contentLoaderProvider = contentLoaderProvider;
    assert vehicleManagerProvider != null;
    this.vehicleManagerProvider = vehicleManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OemContentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new OemContentPresenter(contentLoaderProvider.get(), vehicleManagerProvider.get(), analyticsProvider.get()));
  }

  public static Factory<OemContentPresenter> create(
      MembersInjector<OemContentPresenter> membersInjector,
      Provider<OemContentLoader> contentLoaderProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new OemContentPresenter_Factory(membersInjector, contentLoaderProvider, vehicleManagerProvider,
        analyticsProvider);
  }
}
