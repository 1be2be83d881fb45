package com.bosch.uDrive.home;

import com.bosch.uDrive.base.ActivityInjector;
import com.bosch.uDrive.base.ToolbarActivityInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.tracking.Analytics;

/**
 * Fills MainActivity's injected fields from the four providers.
 */
public final class MainActivity_MembersInjector implements a.b_2<MainActivity> {
  private final javax.a.a_2<ThemeController> bleManagerProvider;

  private final javax.a.a_2<Analytics> loggerProvider;

  private final javax.a.a_2 servicesProvider;

  private final javax.a.a_2<HomeContract.Presenter> presenterProvider;

  public MainActivity_MembersInjector(
      javax.a.a_2<ThemeController> bleManagerProvider,
      javax.a.a_2<Analytics> loggerProvider,
      javax.a.a_2 servicesProvider,
      javax.a.a_2<HomeContract.Presenter> presenterProvider) {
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

  public static a.b_2<MainActivity> create(
      javax.a.a_2<ThemeController> bleManagerProvider,
      javax.a.a_2<Analytics> loggerProvider,
      javax.a.a_2 servicesProvider,
      javax.a.a_2<HomeContract.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(
        bleManagerProvider, loggerProvider, servicesProvider, presenterProvider);
  }

  @Override
  public void a(MainActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ThemeController provider, held in bleManagerProvider, feeds both the toolbar and the
    // activity injection.
    ToolbarActivityInjector.injectThemeController(instance, bleManagerProvider);
    ActivityInjector.injectAnalytics(instance, loggerProvider);
    ActivityInjector.injectThemeController(instance, bleManagerProvider);
    ActivityInjector.injectServices(instance, servicesProvider);
    // Must be set before onCreate calls presenter.attachView.
    instance.presenter = presenterProvider.b();
  }
}
