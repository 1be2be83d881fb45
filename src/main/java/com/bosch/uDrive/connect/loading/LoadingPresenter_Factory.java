/*
 * Builds LoadingPresenter instances: each get takes a VehicleManager from its provider, constructs
 * a new presenter and passes it through the members injector before returning it.
 */
package com.bosch.uDrive.connect.loading;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.bosch.uDrive.repository2.VehicleManager;

import javax.inject.Provider;

public final class LoadingPresenter_Factory implements Factory<LoadingPresenter> {
  private final MembersInjector<LoadingPresenter> membersInjector;
  private final Provider<VehicleManager> vehicleRepositoryProvider;

  public LoadingPresenter_Factory(
      MembersInjector<LoadingPresenter> membersInjector,
      Provider<VehicleManager> vehicleRepositoryProvider) {
    // Asserts check only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public static Factory<LoadingPresenter> create(
      MembersInjector<LoadingPresenter> membersInjector,
      Provider<VehicleManager> vehicleRepositoryProvider) {
    return new LoadingPresenter_Factory(membersInjector, vehicleRepositoryProvider);
  }

  @Override
  public LoadingPresenter get() {
    // Members are injected after construction, so the presenter's constructor cannot rely on any
    // field the injector sets.
    return MembersInjectors.injectMembers(
        membersInjector, new LoadingPresenter(vehicleRepositoryProvider.get()));
  }
}
