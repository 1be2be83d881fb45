package com.bosch.uDrive.dfu.disclaimer;

import a.a.d_2;
import a.a.f_2;
import a.b_2;

import com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import javax.a.a_2;

/**
 * Creates a new DisclaimerPresenter from the repository and tracker providers on each request.
 */
public final class DisclaimerPresenter_Factory implements d_2 {
  private final b_2<DisclaimerPresenter> membersInjector;

  private final a_2<TechnicalVehicleInformationRepository> repositoryProvider;

  private final a_2<FirmwareUpdateTracker> versionProvider;

  public DisclaimerPresenter_Factory(
      b_2<DisclaimerPresenter> membersInjector,
      a_2<TechnicalVehicleInformationRepository> repositoryProvider,
      a_2<FirmwareUpdateTracker> versionProvider) {
    // The asserts only run with JVM assertions enabled; otherwise a null provider is stored and
    // fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert versionProvider != null;
    this.versionProvider = versionProvider;
  }

  public DisclaimerPresenter get() {
    // Each call builds a fresh presenter and passes it with membersInjector to f_2.a, whose result
    // is returned.
    return f_2.a(
        membersInjector, new DisclaimerPresenter(repositoryProvider.b(), versionProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }

  public static d_2<DisclaimerPresenter> create(
      b_2<DisclaimerPresenter> membersInjector,
      a_2<TechnicalVehicleInformationRepository> repositoryProvider,
      a_2<FirmwareUpdateTracker> versionProvider) {
    return new DisclaimerPresenter_Factory(membersInjector, repositoryProvider, versionProvider);
  }
}
