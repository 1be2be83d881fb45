package com.bosch.uDrive.oem.content;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base-class fields first, then the presenter, the card adapter and the launcher for
 * links, which onCreate uses right after inject.
 */
public final class OemContentActivity_MembersInjector implements MembersInjector<OemContentActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider stateProviderProvider;
  private final Provider<OemContentContract.OemContentPresenter> presenterProvider;
  private final Provider<OemContentListAdapter> adapterProvider;
  private final Provider<IntentLauncher> intentLauncherProvider;

  public OemContentActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<OemContentContract.OemContentPresenter> presenterProvider,
      Provider<OemContentListAdapter> adapterProvider,
      Provider<IntentLauncher> intentLauncherProvider) {
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert intentLauncherProvider != null;
    this.intentLauncherProvider = intentLauncherProvider;
  }

  public static MembersInjector<OemContentActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<OemContentContract.OemContentPresenter> presenterProvider,
      Provider<OemContentListAdapter> adapterProvider,
      Provider<IntentLauncher> intentLauncherProvider) {
    return new OemContentActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider,
        presenterProvider, adapterProvider, intentLauncherProvider);
  }

  @Override
  public void injectMembers(OemContentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.intentLauncher = intentLauncherProvider.get();
  }
}
