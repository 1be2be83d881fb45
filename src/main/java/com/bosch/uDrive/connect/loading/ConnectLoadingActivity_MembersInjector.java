package com.bosch.uDrive.connect.loading;

import dagger.MembersInjector;

import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

/**
 * Fills the fields of ConnectLoadingActivity: first the ThemeController of the base class, then
 * the presenter.
 */
public final class ConnectLoadingActivity_MembersInjector implements MembersInjector<ConnectLoadingActivity> {
  private final Provider<ThemeController> vehicleProvider;
  private final Provider<LoadingContract.Presenter> presenterProvider;

  public ConnectLoadingActivity_MembersInjector(
      Provider<ThemeController> vehicleProvider, Provider<LoadingContract.Presenter> presenterProvider) {
    assert vehicleProvider != null;
    this.vehicleProvider = vehicleProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConnectLoadingActivity> create(
      Provider<ThemeController> vehicleProvider, Provider<LoadingContract.Presenter> presenterProvider) {
    return new ConnectLoadingActivity_MembersInjector(vehicleProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConnectLoadingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set first, so the base class is fully injected before the presenter
    // is set.
    BaseActivity_MembersInjector.injectThemeController(instance, vehicleProvider);
    // Each injection takes a fresh get() from the provider. The provider's scope decides whether
    // the instance is shared.
    instance.presenter = presenterProvider.get();
  }
}
