/*
 * Creates ProfilePresenter instances for Dagger. Each get() takes a fresh value from every
 * provider, builds the presenter through its constructor, and then passes it to the members
 * injector before returning it. Nothing is cached, so two calls give two separate presenters.
 * create() only wraps the constructor.
 */
package com.bosch.uDrive.profile;

import com.bosch.uDrive.ad.VehicleInfoFactory;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.bosch.uDrive.repository2.VehicleManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(), then runs the members injector on it.
 */
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Runs after construction on the finished presenter. The constructor itself takes only the four
   * services.
   */
  private final MembersInjector<ProfilePresenter> membersInjector;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<UserDataDataSource> userDataSourceProvider;
  private final Provider<VehicleInfoFactory> vehicleInfoFactoryProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<UserDataDataSource> userDataSourceProvider,
      Provider<VehicleInfoFactory> vehicleInfoFactoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleManagerProvider != null;
    this.vehicleManagerProvider = vehicleManagerProvider;
    assert userDataSourceProvider != null;
    this.userDataSourceProvider = userDataSourceProvider;
    assert vehicleInfoFactoryProvider != null;
    this.vehicleInfoFactoryProvider = vehicleInfoFactoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Providers are read in the constructor's parameter order: vehicle manager, user data source,
    // vehicle info factory, analytics tracker. injectMembers returns the same instance it was
    // given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProfilePresenter(vehicleManagerProvider.get(), userDataSourceProvider.get(),
            vehicleInfoFactoryProvider.get(), analyticsProvider.get()));
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<UserDataDataSource> userDataSourceProvider,
      Provider<VehicleInfoFactory> vehicleInfoFactoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ProfilePresenter_Factory(membersInjector, vehicleManagerProvider, userDataSourceProvider,
        vehicleInfoFactoryProvider, analyticsProvider);
  }
}
