package com.bosch.uDrive.myvehicle.vehiclestatus;

import a.b_2;
import javax.a.a_2;

/**
 * Sets the fragment's presenter field, taking a new value from the provider on every injection.
 */
public final class VehicleStatusFragmentMembersInjector
    implements b_2<VehicleStatusFragment> {
  private final a_2<VehicleStatusContract.Presenter> presenterProvider;

  public VehicleStatusFragmentMembersInjector(
      a_2<VehicleStatusContract.Presenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<VehicleStatusFragment> create(
      a_2<VehicleStatusContract.Presenter> presenterProvider) {
    return new VehicleStatusFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(VehicleStatusFragment instance) {
    // Injecting into null fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
