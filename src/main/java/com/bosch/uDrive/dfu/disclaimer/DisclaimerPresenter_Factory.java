/*
 * Builds a new DisclaimerPresenter on every get(), taking the repository and tracker from their
 * providers at that moment and then running the members injector over the result. create() is the
 * static entry point that wires the three collaborators together.
 */
package com.bosch.uDrive.dfu.disclaimer;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import javax.inject.Provider;

public final class DisclaimerPresenter_Factory implements Factory<DisclaimerPresenter> {
  private final MembersInjector<DisclaimerPresenter> membersInjector;

  private final Provider<TechnicalVehicleInformationRepository> repositoryProvider;

  private final Provider<FirmwareUpdateTracker> versionProvider;

  public DisclaimerPresenter_Factory(
      MembersInjector<DisclaimerPresenter> membersInjector,
      Provider<TechnicalVehicleInformationRepository> repositoryProvider,
      Provider<FirmwareUpdateTracker> versionProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert versionProvider != null;
    this.versionProvider = versionProvider;
  }

  public DisclaimerPresenter get() {
    // Each call builds a fresh presenter and passes it with membersInjector to
    // MembersInjectors.injectMembers, whose result is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new DisclaimerPresenter(repositoryProvider.get(), versionProvider.get()));
  }

  /**
   * Returns a fresh factory each time; the providers are held, not called, until get().
   */
  public static Factory<DisclaimerPresenter> create(
      MembersInjector<DisclaimerPresenter> membersInjector,
      Provider<TechnicalVehicleInformationRepository> repositoryProvider,
      Provider<FirmwareUpdateTracker> versionProvider) {
    return new DisclaimerPresenter_Factory(membersInjector, repositoryProvider, versionProvider);
  }
}
