/*
 * Sets the injected fields of a ConnectLoadingActivity: the theme controller is handed to the base
 * activity's injector, then presenter is taken from its provider. Each call to injectMembers draws
 * fresh values from both providers.
 */
package com.bosch.uDrive.connect.loading;

import dagger.MembersInjector;

import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

public final class ConnectLoadingActivity_MembersInjector implements MembersInjector<ConnectLoadingActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<LoadingContract.Presenter> presenterProvider;

  public ConnectLoadingActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider, Provider<LoadingContract.Presenter> presenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConnectLoadingActivity> create(
      Provider<ThemeController> themeControllerProvider, Provider<LoadingContract.Presenter> presenterProvider) {
    return new ConnectLoadingActivity_MembersInjector(themeControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConnectLoadingActivity instance) {
    // A null target fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    instance.presenter = presenterProvider.get();
  }
}
