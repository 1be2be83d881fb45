/*
 * Builds VehicleStateBarPresenter instances on demand. Each get pulls a repository and a
 * classifier from their providers, constructs a new presenter and passes it through the members
 * injector before returning it. DaggerVehicleStateBarComponent creates this factory with a no-op
 * injector, so get amounts to plain construction, and it uses the factory as the fragment's
 * presenter provider.
 */
package com.bosch.uDrive.vehiclestatebar;

import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleStateBarPresenter_Factory implements Factory<VehicleStateBarPresenter> {
  private final MembersInjector<VehicleStateBarPresenter> membersInjector;
  private final Provider<MalfunctionGroupVehicleRepository> vehicleRepositoryProvider;
  private final Provider<MalfunctionClassifier> malfunctionRepositoryProvider;

  public VehicleStateBarPresenter_Factory(MembersInjector<VehicleStateBarPresenter> membersInjector, Provider<MalfunctionGroupVehicleRepository> vehicleRepositoryProvider, Provider<MalfunctionClassifier> malfunctionRepositoryProvider) {  
    // Assertions are active only when enabled at runtime; otherwise null arguments are stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert malfunctionRepositoryProvider != null;
    this.malfunctionRepositoryProvider = malfunctionRepositoryProvider;
  }

  @Override
  public VehicleStateBarPresenter get() {  
    // There is no caching: every call yields a separate presenter, so two injected fragments never
    // share one.
    return MembersInjectors.injectMembers(
        membersInjector, new VehicleStateBarPresenter(vehicleRepositoryProvider.get(), malfunctionRepositoryProvider.get()));
  }

  public static Factory<VehicleStateBarPresenter> create(MembersInjector<VehicleStateBarPresenter> membersInjector, Provider<MalfunctionGroupVehicleRepository> vehicleRepositoryProvider, Provider<MalfunctionClassifier> malfunctionRepositoryProvider) {  
    return new VehicleStateBarPresenter_Factory(membersInjector, vehicleRepositoryProvider, malfunctionRepositoryProvider);
  }
}
