/*
 * Dagger members injector for VehicleStatusFragment: each injectMembers call asks the provider for
 * a presenter and stores it in the fragment's package-private presenter field, which onCreateView
 * needs already set.
 */
package com.bosch.uDrive.myvehicle.vehiclestatus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VehicleStatusFragmentMembersInjector
    implements MembersInjector<VehicleStatusFragment> {
  private final Provider<VehicleStatusContract.Presenter> presenterProvider;

  public VehicleStatusFragmentMembersInjector(
      Provider<VehicleStatusContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleStatusFragment> create(
      Provider<VehicleStatusContract.Presenter> presenterProvider) {
    return new VehicleStatusFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleStatusFragment instance) {
    // A null fragment is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
