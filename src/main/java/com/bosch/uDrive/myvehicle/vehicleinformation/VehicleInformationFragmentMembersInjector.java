/*
 * Dagger members injector for VehicleInformationFragment: each injectMembers call asks the
 * provider for a presenter and writes it into the fragment's package-private presenter field,
 * which the fragment reads in onCreateView.
 */
package com.bosch.uDrive.myvehicle.vehicleinformation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VehicleInformationFragmentMembersInjector
    implements MembersInjector<VehicleInformationFragment> {
  private final Provider<VehicleInformationContract.Presenter> presenterProvider;

  public VehicleInformationFragmentMembersInjector(
      Provider<VehicleInformationContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleInformationFragment> create(
      Provider<VehicleInformationContract.Presenter> presenterProvider) {
    return new VehicleInformationFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleInformationFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
