package com.bosch.uDrive.myvehicle.vehicleinformation;

import a.b_2;
import a.a.d_2;
import a.a.f_2;
import javax.a.a_2;

import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.ad.VehicleInfoFactory;

/**
 * Builds a new presenter on every b() call from the current provider values and passes it, with
 * the members injector, to f_2.a.
 */
public final class VehicleInformationPresenterFactory
    implements d_2<VehicleInformationPresenter> {
  private final b_2<VehicleInformationPresenter> membersInjector;

  private final a_2<BatteryDataRepository> batteryDataSourceProvider;

  private final a_2<TechnicalVehicleInformationRepository> vehicleInfoSourceProvider;

  private final a_2<VehicleInfoFactory> hmiMapperProvider;

  public VehicleInformationPresenterFactory(
      b_2<VehicleInformationPresenter> membersInjector,
      a_2<BatteryDataRepository> batteryDataSourceProvider,
      a_2<TechnicalVehicleInformationRepository> vehicleInfoSourceProvider,
      a_2<VehicleInfoFactory> hmiMapperProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails only when
    // b() is called.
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
  public VehicleInformationPresenter b() {
    // Constructor argument order must stay battery repository, technical information repository,
    // then info factory.
    return f_2.a(
        membersInjector,
        new VehicleInformationPresenter(
            batteryDataSourceProvider.b(),
            vehicleInfoSourceProvider.b(),
            hmiMapperProvider.b()));
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static d_2<VehicleInformationPresenter> create(
      b_2<VehicleInformationPresenter> membersInjector,
      a_2<BatteryDataRepository> batteryDataSourceProvider,
      a_2<TechnicalVehicleInformationRepository> vehicleInfoSourceProvider,
      a_2<VehicleInfoFactory> hmiMapperProvider) {
    return new VehicleInformationPresenterFactory(
        membersInjector, batteryDataSourceProvider, vehicleInfoSourceProvider, hmiMapperProvider);
  }
}
