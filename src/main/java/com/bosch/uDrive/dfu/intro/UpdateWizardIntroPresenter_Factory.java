/*
 * Builds update wizard intro presenters for Dagger. Each call to get resolves the three providers,
 * passes their values to the presenter constructor, and then runs the members injector on the new
 * instance before returning it.
 */
package com.bosch.uDrive.dfu.intro;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import javax.inject.Provider;

public final class UpdateWizardIntroPresenter_Factory implements Factory<UpdateWizardIntroPresenter> {
  private final MembersInjector<UpdateWizardIntroPresenter> membersInjector;

  private final Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider;

  private final Provider<FirmwareUpdateTracker> updateCheckerProvider;

  /**
   * Supplies the AnalyticsTracker constructor argument, despite its name.
   */
  private final Provider<AnalyticsTracker> updateSettingsProvider;

  public UpdateWizardIntroPresenter_Factory(
      MembersInjector<UpdateWizardIntroPresenter> membersInjector,
      Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider,
      Provider<FirmwareUpdateTracker> updateCheckerProvider,
      Provider<AnalyticsTracker> updateSettingsProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleInfoProvider != null;
    this.vehicleInfoProvider = vehicleInfoProvider;
    assert updateCheckerProvider != null;
    this.updateCheckerProvider = updateCheckerProvider;
    assert updateSettingsProvider != null;
    this.updateSettingsProvider = updateSettingsProvider;
  }

  @Override
  public UpdateWizardIntroPresenter get() {
    // Constructor arguments are supplied first and field injection happens second, so injected
    // fields are set on a fully constructed object; every call creates a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UpdateWizardIntroPresenter(
            vehicleInfoProvider.get(),
            updateCheckerProvider.get(),
            updateSettingsProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the result as the Factory interface type.
   */
  public static Factory<UpdateWizardIntroPresenter> create(
      MembersInjector<UpdateWizardIntroPresenter> membersInjector,
      Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider,
      Provider<FirmwareUpdateTracker> updateCheckerProvider,
      Provider<AnalyticsTracker> updateSettingsProvider) {
    return new UpdateWizardIntroPresenter_Factory(
        membersInjector, vehicleInfoProvider, updateCheckerProvider, updateSettingsProvider);
  }
}
