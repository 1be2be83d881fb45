/*
 * Builds HelpPresenter instances for injection. Each get() takes a repository and a tracker from
 * the providers, calls the constructor, runs the members injector on the new object and returns
 * it. create() is a static shortcut for the constructor.
 */
package com.bosch.uDrive.help;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import javax.inject.Provider;

public final class HelpPresenterFactory implements Factory<HelpPresenter> {
  private final MembersInjector<HelpPresenter> membersInjector;

  private final Provider<TechnicalVehicleInformationRepository> vehicleServiceProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public HelpPresenterFactory(
      MembersInjector<HelpPresenter> membersInjector,
      Provider<TechnicalVehicleInformationRepository> vehicleServiceProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    // Java assert statements run only when assertions are enabled, so on a normal run a null
    // argument is not caught here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleServiceProvider != null;
    this.vehicleServiceProvider = vehicleServiceProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static Factory<HelpPresenter> create(
      MembersInjector<HelpPresenter> membersInjector,
      Provider<TechnicalVehicleInformationRepository> vehicleServiceProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new HelpPresenterFactory(membersInjector, vehicleServiceProvider, trackerProvider);
  }

  @Override
  public HelpPresenter get() {
    // Returns the instance that MembersInjectors.injectMembers hands back after it has run the
    // injector on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HelpPresenter(
            vehicleServiceProvider.get(),
            trackerProvider.get()));
  }
}
