/*
 * Fills the presenter and settings fields of a VehicleStateBarFragment from two providers.
 * DaggerVehicleStateBarComponent creates this injector and calls injectMembers from its inject
 * method.
 */
package com.bosch.uDrive.vehiclestatebar;

import com.bosch.uDrive.resources.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VehicleStateBarFragment_MembersInjector implements MembersInjector<VehicleStateBarFragment> {
  private final Provider<VehicleStateBarContract.Presenter> presenterProvider;
  private final Provider<Analytics> settingsProvider;

  public VehicleStateBarFragment_MembersInjector(Provider<VehicleStateBarContract.Presenter> presenterProvider, Provider<Analytics> settingsProvider) {  
    // Assertions run only when enabled, so otherwise a null provider is stored and throws only
    // once injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<VehicleStateBarFragment> create(Provider<VehicleStateBarContract.Presenter> presenterProvider, Provider<Analytics> settingsProvider) {  
    return new VehicleStateBarFragment_MembersInjector(presenterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(VehicleStateBarFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again and overwrites any values set earlier.
    instance.presenter = presenterProvider.get();
    instance.settings = settingsProvider.get();
  }
}
