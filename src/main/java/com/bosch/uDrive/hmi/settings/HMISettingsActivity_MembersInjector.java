/*
 * Fills an HMISettingsActivity's base class fields and its presenter field from the providers
 * given to the constructor, and create is a shortcut for that constructor. injectMembers rejects
 * null, hands the base class fields to the base classes' static inject helpers, and assigns the
 * presenter last.
 */
package com.bosch.uDrive.hmi.settings;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.theme.ThemeController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HMISettingsActivity_MembersInjector implements MembersInjector<HMISettingsActivity> {
  private final Provider<ThemeController> themeControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider stateProviderProvider;

  private final Provider<HMISettingsContract.Presenter> presenterProvider;

  public HMISettingsActivity_MembersInjector(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<HMISettingsContract.Presenter> presenterProvider) {
    // Each provider must be non-null; the asserts check this only when assertions are enabled.
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HMISettingsActivity> create(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<HMISettingsContract.Presenter> presenterProvider) {
    return new HMISettingsActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HMISettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // Each call pulls a presenter from presenterProvider, so whether activities share one depends
    // on that provider.
    instance.presenter = presenterProvider.get();
  }
}
