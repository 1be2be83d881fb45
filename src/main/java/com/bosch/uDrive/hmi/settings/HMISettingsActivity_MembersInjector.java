package com.bosch.uDrive.hmi.settings;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.theme.ThemeController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the activity's injected fields from the given providers.
 */
public final class HMISettingsActivity_MembersInjector implements MembersInjector<HMISettingsActivity> {
  private final Provider<ThemeController> preferencesProvider;

  private final Provider<Analytics> vehicleRepositoryProvider;

  private final Provider trackerProvider;

  private final Provider<HMISettingsContract.Presenter> presenterProvider;

  public HMISettingsActivity_MembersInjector(Provider<ThemeController> preferencesProvider, Provider<Analytics> vehicleRepositoryProvider, Provider trackerProvider, Provider<HMISettingsContract.Presenter> presenterProvider) {
    // These null checks are asserts, so they only run when assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HMISettingsActivity> create(Provider<ThemeController> preferencesProvider, Provider<Analytics> vehicleRepositoryProvider, Provider trackerProvider, Provider<HMISettingsContract.Presenter> presenterProvider) {
    return new HMISettingsActivity_MembersInjector(preferencesProvider, vehicleRepositoryProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HMISettingsActivity instance) {
    // A null instance fails before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first. The presenter field is filled last, from
    // presenterProvider.get(), on every injection.
    BaseActivity_MembersInjector.injectThemeController(instance, preferencesProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, vehicleRepositoryProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, preferencesProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
  }
}
