/*
 * Dagger factory for VehicleInformationPresenter that keeps a members injector and three
 * providers, one for each constructor argument. It asks the providers for fresh values each time a
 * presenter is built. The static create method and the public constructor produce equivalent
 * factories.
 */
package com.bosch.uDrive.myvehicle.vehicleinformation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.ad.VehicleInfoFactory;

/**
 * Builds a new presenter on every get() call from the current provider values and passes it, with
 * the members injector, to MembersInjectors.injectMembers.
 */
public final class VehicleInformationPresenterFactory
    implements Factory<VehicleInformationPresenter> {
  /**
   * Applied to every new presenter through MembersInjectors.injectMembers, whose result get
   * returns.
   */
  private final MembersInjector<VehicleInformationPresenter> membersInjector;

  /**
   * Supplies the battery data repository for the presenter's first constructor argument.
   */
  private final Provider<BatteryDataRepository> batteryDataSourceProvider;

  private final Provider<TechnicalVehicleInformationRepository> vehicleInfoSourceProvider;

  private final Provider<VehicleInfoFactory> hmiMapperProvider;

  public VehicleInformationPresenterFactory(
      MembersInjector<VehicleInformationPresenter> membersInjector,
      Provider<BatteryDataRepository> batteryDataSourceProvider,
      Provider<TechnicalVehicleInformationRepository> vehicleInfoSourceProvider,
      Provider<VehicleInfoFactory> hmiMapperProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails only when
    // get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert batteryDataSourceProvider != null;
    this.batteryDataSourceProvider = batteryDataSourceProvider;
    assert vehicleInfoSourceProvider != null;
    this.vehicleInfoSourceProvider = vehicleInfoSourceProvider;
    assert hmiMapperProvider != null;
    this.hmiMapperProvider = hmiMapperProvider;
  }

  @Override
  public VehicleInformationPresenter get() {
    // The providers are called in constructor argument order: battery repository, technical
    // information repository, then the mapper. Two get calls yield two separate presenters, which
    // share only what the providers themselves return.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VehicleInformationPresenter(
            batteryDataSourceProvider.get(),
            vehicleInfoSourceProvider.get(),
            hmiMapperProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, so it carries the same assertion checks.
   */
  public static Factory<VehicleInformationPresenter> create(
      MembersInjector<VehicleInformationPresenter> membersInjector,
      Provider<BatteryDataRepository> batteryDataSourceProvider,
      Provider<TechnicalVehicleInformationRepository> vehicleInfoSourceProvider,
      Provider<VehicleInfoFactory> hmiMapperProvider) {
    return new VehicleInformationPresenterFactory(
        membersInjector, batteryDataSourceProvider, vehicleInfoSourceProvider, hmiMapperProvider);
  }
}
