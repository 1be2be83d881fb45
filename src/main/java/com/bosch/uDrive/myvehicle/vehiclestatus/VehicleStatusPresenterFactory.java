/*
 * Dagger factory for VehicleStatusPresenter that keeps a members injector and three providers, one
 * per constructor argument. It asks the providers for new values each time a presenter is built.
 * The static create method and the public constructor produce equivalent factories.
 */
package com.bosch.uDrive.myvehicle.vehiclestatus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.bosch.uDrive.ad.VehicleInfoFactory;

/**
 * Builds a new presenter on every get() call from the current provider values and passes it, with
 * the members injector, to MembersInjectors.injectMembers.
 */
public final class VehicleStatusPresenterFactory implements Factory<VehicleStatusPresenter> {
  /**
   * Applied to each new presenter through MembersInjectors.injectMembers, whose result get
   * returns.
   */
  private final MembersInjector<VehicleStatusPresenter> membersInjector;

  /**
   * Supplies the malfunction group vehicle repository for the presenter's first constructor
   * argument.
   */
  private final Provider<MalfunctionGroupVehicleRepository> vehicleDataSourceProvider;

  private final Provider<MalfunctionClassifier> malfunctionSeverityMapperProvider;

  private final Provider<VehicleInfoFactory> hmiMapperProvider;

  public VehicleStatusPresenterFactory(
      MembersInjector<VehicleStatusPresenter> membersInjector,
      Provider<MalfunctionGroupVehicleRepository> vehicleDataSourceProvider,
      Provider<MalfunctionClassifier> malfunctionSeverityMapperProvider,
      Provider<VehicleInfoFactory> hmiMapperProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails only when
    // get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleDataSourceProvider != null;
    this.vehicleDataSourceProvider = vehicleDataSourceProvider;
    assert malfunctionSeverityMapperProvider != null;
    this.malfunctionSeverityMapperProvider = malfunctionSeverityMapperProvider;
    assert hmiMapperProvider != null;
    this.hmiMapperProvider = hmiMapperProvider;
  }

  @Override
  public VehicleStatusPresenter get() {
    // The providers are called in argument order: repository, classifier, then mapper. Each get
    // builds a separate presenter, which shares with others only what the providers return.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VehicleStatusPresenter(
            vehicleDataSourceProvider.get(),
            malfunctionSeverityMapperProvider.get(),
            hmiMapperProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, so the same assertion checks apply.
   */
  public static Factory<VehicleStatusPresenter> create(
      MembersInjector<VehicleStatusPresenter> membersInjector,
      Provider<MalfunctionGroupVehicleRepository> vehicleDataSourceProvider,
      Provider<MalfunctionClassifier> malfunctionSeverityMapperProvider,
      Provider<VehicleInfoFactory> hmiMapperProvider) {
    return new VehicleStatusPresenterFactory(
        membersInjector, vehicleDataSourceProvider, malfunctionSeverityMapperProvider, hmiMapperProvider);
  }
}
