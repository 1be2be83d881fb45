/*
 * Builds UpdateWizardPresenterImpl for injection. get takes one value from each of the five
 * providers and passes them to the package-private constructor in its parameter order. It then
 * hands the new object to the members injector before returning it. The constructor only stores
 * the injector and providers, so each get call asks them again and builds a new presenter.
 */
package com.bosch.uDrive.dfu.wizard;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.polidea.rxandroidble.RxBleClient;
import com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker;
import com.bosch.uDrive.dfu.flash.DfuController;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.VehicleManager;

import javax.inject.Provider;

public final class UpdateWizardPresenterImpl_Factory implements Factory<UpdateWizardPresenterImpl> {
  /**
   * Applied to each new presenter after construction, inside get.
   */
  private final MembersInjector<UpdateWizardPresenterImpl> membersInjector;
  private final Provider<VehicleManager> vehicleRepositoryProvider;
  private final Provider<TechnicalVehicleInformationRepository> vehicleInfoRepositoryProvider;
  private final Provider<FirmwareUpdateTracker> softwareVersionStoreProvider;
  private final Provider<DfuController> dfuFlasherProvider;
  private final Provider<RxBleClient> bleClientProvider;
  private static final boolean assertionsDisabled;
  
  public UpdateWizardPresenterImpl_Factory(
      final MembersInjector<UpdateWizardPresenterImpl> membersInjector, 
      final Provider<VehicleManager> vehicleRepositoryProvider, 
      final Provider<TechnicalVehicleInformationRepository> vehicleInfoRepositoryProvider, 
      final Provider<FirmwareUpdateTracker> softwareVersionStoreProvider, 
      final Provider<DfuController> dfuFlasherProvider, 
      final Provider<RxBleClient> bleClientProvider) {
    super();
    // assertionsDisabled is set true in the static block, so none of these null checks ever
    // throws.
    if (!assertionsDisabled && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsDisabled && vehicleRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    if (!assertionsDisabled && vehicleInfoRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.vehicleInfoRepositoryProvider = vehicleInfoRepositoryProvider;
    if (!assertionsDisabled && softwareVersionStoreProvider == null) {
      throw new AssertionError();
    }
    this.softwareVersionStoreProvider = softwareVersionStoreProvider;
    if (!assertionsDisabled && dfuFlasherProvider == null) {
      throw new AssertionError();
    }
    this.dfuFlasherProvider = dfuFlasherProvider;
    if (!assertionsDisabled && bleClientProvider == null) {
      throw new AssertionError();
    }
    this.bleClientProvider = bleClientProvider;
  }
  
  
  /**
   * Static form of the constructor, taking the same six arguments in the same order.
   */
  public static Factory<UpdateWizardPresenterImpl> create(final MembersInjector<UpdateWizardPresenterImpl> membersInjector, final Provider<VehicleManager> vehicleRepositoryProvider, final Provider<TechnicalVehicleInformationRepository> vehicleInfoRepositoryProvider, final Provider<FirmwareUpdateTracker> softwareVersionStoreProvider, final Provider<DfuController> dfuFlasherProvider, final Provider<RxBleClient> bleClientProvider) {
    return new UpdateWizardPresenterImpl_Factory(membersInjector, vehicleRepositoryProvider, vehicleInfoRepositoryProvider, softwareVersionStoreProvider, dfuFlasherProvider, bleClientProvider);
  }
  
  @Override()
  public UpdateWizardPresenterImpl get() {
    // The values are passed in constructor order: vehicle manager, vehicle information repository,
    // update tracker, DFU controller, BLE client. All five types differ, so a wrong order would
    // not compile.
    return MembersInjectors.injectMembers(this.membersInjector, new UpdateWizardPresenterImpl(this.vehicleRepositoryProvider.get(), this.vehicleInfoRepositoryProvider.get(), this.softwareVersionStoreProvider.get(), this.dfuFlasherProvider.get(), this.bleClientProvider.get()));
  }
  
  static {
    // Always true, which skips every null check in the constructor.
    assertionsDisabled = true;
  }
}
