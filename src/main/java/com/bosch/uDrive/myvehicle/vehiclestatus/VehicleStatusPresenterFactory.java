package com.bosch.uDrive.myvehicle.vehiclestatus;

import a.b_2;
import a.a.d_2;
import a.a.f_2;
import javax.a.a_2;

import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.bosch.uDrive.ad.VehicleInfoFactory;

/**
 * Builds a new presenter on every b() call from the current provider values and passes it, with
 * the members injector, to f_2.a.
 */
public final class VehicleStatusPresenterFactory implements d_2<VehicleStatusPresenter> {
  private final b_2<VehicleStatusPresenter> membersInjector;

  private final a_2<MalfunctionGroupVehicleRepository> vehicleDataSourceProvider;

  private final a_2<MalfunctionClassifier> malfunctionSeverityMapperProvider;

  private final a_2<VehicleInfoFactory> hmiMapperProvider;

  public VehicleStatusPresenterFactory(
      b_2<VehicleStatusPresenter> membersInjector,
      a_2<MalfunctionGroupVehicleRepository> vehicleDataSourceProvider,
      a_2<MalfunctionClassifier> malfunctionSeverityMapperProvider,
      a_2<VehicleInfoFactory> hmiMapperProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails only when
    // b() is called.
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
  public VehicleStatusPresenter b() {
    // Constructor argument order must stay vehicle repository, malfunction classifier, then info
    // factory.
    return f_2.a(
        membersInjector,
        new VehicleStatusPresenter(
            vehicleDataSourceProvider.b(),
            malfunctionSeverityMapperProvider.b(),
            hmiMapperProvider.b()));
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static d_2<VehicleStatusPresenter> create(
      b_2<VehicleStatusPresenter> membersInjector,
      a_2<MalfunctionGroupVehicleRepository> vehicleDataSourceProvider,
      a_2<MalfunctionClassifier> malfunctionSeverityMapperProvider,
      a_2<VehicleInfoFactory> hmiMapperProvider) {
    return new VehicleStatusPresenterFactory(
        membersInjector, vehicleDataSourceProvider, malfunctionSeverityMapperProvider, hmiMapperProvider);
  }
}
