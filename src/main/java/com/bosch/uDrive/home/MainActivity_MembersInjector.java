package com.bosch.uDrive.home;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainActivity's injected fields from the four providers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ThemeController> bleManagerProvider;

  private final Provider<Analytics> loggerProvider;

  private final Provider servicesProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<ThemeController> bleManagerProvider,
      Provider<Analytics> loggerProvider,
      Provider servicesProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    // These checks only run when assertions are enabled; otherwise a null provider fails later, on
    // injection.
    assert bleManagerProvider != null;
    this.bleManagerProvider = bleManagerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ThemeController> bleManagerProvider,
      Provider<Analytics> loggerProvider,
      Provider servicesProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(
        bleManagerProvider, loggerProvider, servicesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ThemeController provider, held in bleManagerProvider, feeds both the toolbar and the
    // activity injection.
    BaseActivity_MembersInjector.injectThemeController(instance, bleManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, loggerProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, bleManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, servicesProvider);
    // Must be set before onCreate calls presenter.attachView.
    instance.presenter = presenterProvider.get();
  }
}
