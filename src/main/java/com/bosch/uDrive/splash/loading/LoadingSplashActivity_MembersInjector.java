/*
 * Dagger members injector for the splash activity. It fills the inherited theme controller through
 * the base activity's injector, then assigns a presenter from its provider to the package-private
 * field.
 */
package com.bosch.uDrive.splash.loading;

import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingSplashActivity_MembersInjector implements MembersInjector<LoadingSplashActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<LoadingSplashContract.Presenter> presenterProvider;

  public LoadingSplashActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<LoadingSplashContract.Presenter> presenterProvider) {
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadingSplashActivity> create(Provider<ThemeController> themeControllerProvider, Provider<LoadingSplashContract.Presenter> presenterProvider) {
    return new LoadingSplashActivity_MembersInjector(themeControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoadingSplashActivity instance) {
    // A null activity is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    // The provider is asked on every injection, so whether activities share a presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
