/*
 * Dagger factory that builds a new splash presenter on each get, passing the delay source from its
 * provider, then runs the members injector on it.
 */
package com.bosch.uDrive.splash.loading;

import com.bosch.uDrive.common.rx.DemoVehicleSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoadingSplashPresenter_Factory implements Factory<LoadingSplashPresenter> {
  private final MembersInjector<LoadingSplashPresenter> membersInjector;
  private final Provider<DemoVehicleSource> timerProvider;

  public LoadingSplashPresenter_Factory(
      MembersInjector<LoadingSplashPresenter> membersInjector,
      Provider<DemoVehicleSource> timerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert timerProvider != null;
    this.timerProvider = timerProvider;
  }

  @Override
  public LoadingSplashPresenter get() {
    // The returned presenter has no view yet; the activity binds it in onCreate.
    return MembersInjectors.injectMembers(membersInjector, new LoadingSplashPresenter(timerProvider.get()));
  }

  public static Factory<LoadingSplashPresenter> create(MembersInjector<LoadingSplashPresenter> membersInjector, Provider<DemoVehicleSource> timerProvider) {
    return new LoadingSplashPresenter_Factory(membersInjector, timerProvider);
  }
}
