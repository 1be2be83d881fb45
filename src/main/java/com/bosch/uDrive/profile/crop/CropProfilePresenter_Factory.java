/*
 * Dagger factory for CropProfilePresenter. Each get() creates a new presenter, runs the supplied
 * members injector on it, and returns the same instance.
 */
package com.bosch.uDrive.profile.crop;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CropProfilePresenter_Factory implements Factory<CropProfilePresenter> {
  private final MembersInjector<CropProfilePresenter> baseMembersInjector;

  public CropProfilePresenter_Factory(MembersInjector<CropProfilePresenter> baseMembersInjector) { 
    // This check only runs when assertions are enabled.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
  }

  @Override
  public CropProfilePresenter get() {
    return MembersInjectors.injectMembers(baseMembersInjector, new CropProfilePresenter());
  }

  public static Factory<CropProfilePresenter> create(MembersInjector<CropProfilePresenter> baseMembersInjector) {  
      return new CropProfilePresenter_Factory(baseMembersInjector);
  }
}
