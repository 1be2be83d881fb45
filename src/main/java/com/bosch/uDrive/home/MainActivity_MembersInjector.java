/*
 * Fills a MainActivity's injected members from four providers. The base and toolbar activity
 * helpers set the theme controller, analytics and state provider, and the presenter field is set
 * last. create only wraps the providers, and nothing is read from them until injectMembers runs.
 */
package com.bosch.uDrive.home;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ThemeController> themeControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This is a raw Provider, so its value type is not checked here; it is passed unchanged to
   * injectStateProvider.
   */
  private final Provider stateProviderProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(
        themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails at once with a NullPointerException instead of partway through the
    // calls below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ThemeController provider, held in themeControllerProvider, feeds both the toolbar and the
    // activity injection.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // Only the presenter provider is read with get here. The other providers are handed as
    // providers to the helper methods.
    instance.presenter = presenterProvider.get();
  }
}
