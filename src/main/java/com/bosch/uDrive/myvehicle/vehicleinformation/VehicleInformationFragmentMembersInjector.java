package com.bosch.uDrive.myvehicle.vehicleinformation;

import a.b_2;
import javax.a.a_2;

/**
 * Sets the fragment's presenter field, taking a new value from the provider on every injection.
 */
public final class VehicleInformationFragmentMembersInjector
    implements b_2<VehicleInformationFragment> {
  private final a_2<VehicleInformationContract.Presenter> presenterProvider;

  public VehicleInformationFragmentMembersInjector(
      a_2<VehicleInformationContract.Presenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<VehicleInformationFragment> create(
      a_2<VehicleInformationContract.Presenter> presenterProvider) {
    return new VehicleInformationFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(VehicleInformationFragment instance) {
    // Injecting into null fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
