/*
 * Builds InAppMessagePresenter instances for Dagger. It takes one value from each of the three
 * providers, constructs the presenter and runs the members injector on it. create is a static
 * wrapper around the constructor.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InAppMessagePresenterFactory implements Factory<InAppMessagePresenter> {
  private final MembersInjector<InAppMessagePresenter> membersInjector;
  private final Provider<InAppMessageRepository> messageService;
  private final Provider<MalfunctionGroupVehicleRepository> malfunctionService;
  private final Provider<MalfunctionClassifier> malfunctionMapper;

  public InAppMessagePresenterFactory(
      MembersInjector<InAppMessagePresenter> membersInjector,
      Provider<InAppMessageRepository> messageService,
      Provider<MalfunctionGroupVehicleRepository> malfunctionService,
      Provider<MalfunctionClassifier> malfunctionMapper) {
    // These assertions are checked only when enabled in the JVM, so without them a null provider
    // is accepted here and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert messageService != null;
    this.messageService = messageService;
    assert malfunctionService != null;
    this.malfunctionService = malfunctionService;
    assert malfunctionMapper != null;
    this.malfunctionMapper = malfunctionMapper;
  }

  @Override
  public InAppMessagePresenter get() {
    // Every call yields a new presenter that registers itself with the malfunction repository and
    // starts a sync, so each instance needs its own stop() call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InAppMessagePresenter(
            messageService.get(), malfunctionService.get(), malfunctionMapper.get()));
  }

  public static Factory<InAppMessagePresenter> create(
      MembersInjector<InAppMessagePresenter> membersInjector,
      Provider<InAppMessageRepository> messageService,
      Provider<MalfunctionGroupVehicleRepository> malfunctionService,
      Provider<MalfunctionClassifier> malfunctionMapper) {
    // Creates a new factory per call; nothing is cached between calls.
    return new InAppMessagePresenterFactory(
        membersInjector, messageService, malfunctionService, malfunctionMapper);
  }
}
