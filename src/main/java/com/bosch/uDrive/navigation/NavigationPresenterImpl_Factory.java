/*
 * Dagger factory that builds a new NavigationPresenterImpl on every get(). It asks each of the
 * four providers for its dependency in constructor order and passes them to the package-private
 * constructor, which it can reach because it sits in the presenter's package. It then runs the
 * members injector over the result. This class caches nothing itself.
 */
package com.bosch.uDrive.navigation;

import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.ad.VehicleInfoFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NavigationPresenterImpl_Factory
    implements Factory<NavigationPresenterImpl> {
  private final MembersInjector<NavigationPresenterImpl> membersInjector;

  private final Provider<VehicleManager> vehicleRepositoryProvider;

  private final Provider<UserDataDataSource> userRepositoryProvider;

  private final Provider<AppSettingsDao> appSettingsRepositoryProvider;

  private final Provider<VehicleInfoFactory> hmiSettingsProviderProvider;

  public NavigationPresenterImpl_Factory(
      MembersInjector<NavigationPresenterImpl> membersInjector,
      Provider<VehicleManager> vehicleRepositoryProvider,
      Provider<UserDataDataSource> userRepositoryProvider,
      Provider<AppSettingsDao> appSettingsRepositoryProvider,
      Provider<VehicleInfoFactory> hmiSettingsProviderProvider) {
    // The asserts check the providers only when Java assertions are enabled. With assertions off,
    // a null provider is stored and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert appSettingsRepositoryProvider != null;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    assert hmiSettingsProviderProvider != null;
    this.hmiSettingsProviderProvider = hmiSettingsProviderProvider;
  }

  @Override
  public NavigationPresenterImpl get() {
    // Each provider is asked once per get(), so the presenter receives whatever instances those
    // providers hand out, shared or new.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NavigationPresenterImpl(
            vehicleRepositoryProvider.get(),
            userRepositoryProvider.get(),
            appSettingsRepositoryProvider.get(),
            hmiSettingsProviderProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor, so callers can work with the Factory
   * type without naming this class.
   */
  public static Factory<NavigationPresenterImpl> create(
      MembersInjector<NavigationPresenterImpl> membersInjector,
      Provider<VehicleManager> vehicleRepositoryProvider,
      Provider<UserDataDataSource> userRepositoryProvider,
      Provider<AppSettingsDao> appSettingsRepositoryProvider,
      Provider<VehicleInfoFactory> hmiSettingsProviderProvider) {
    return new NavigationPresenterImpl_Factory(
        membersInjector,
        vehicleRepositoryProvider,
        userRepositoryProvider,
        appSettingsRepositoryProvider,
        hmiSettingsProviderProvider);
  }
}
