package com.bosch.uDrive.dfu.disclaimer;

import dagger.MembersInjector;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

/**
 * Injects the base, toolbar and disclaimer dependencies into the activity.
 */
public final class UpdateWizardDisclaimerActivity_MembersInjector implements MembersInjector<UpdateWizardDisclaimerActivity> {
  private final Provider<ThemeController> settingsProvider;

  /**
   * Despite the name, this provider supplies the Analytics instance.
   */
  private final Provider<Analytics> vehicleInfoProvider;

  /**
   * Untyped provider passed on as the toolbar dependency.
   */
  private final Provider analyticsProvider;

  private final Provider<DisclaimerContract.Presenter> presenterProvider;

  public UpdateWizardDisclaimerActivity_MembersInjector(
      Provider<ThemeController> settingsProvider,
      Provider<Analytics> vehicleInfoProvider,
      Provider analyticsProvider,
      Provider<DisclaimerContract.Presenter> presenterProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null provider is stored and
    // fails on first use.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert vehicleInfoProvider != null;
    this.vehicleInfoProvider = vehicleInfoProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateWizardDisclaimerActivity> create(
      Provider<ThemeController> settingsProvider,
      Provider<Analytics> vehicleInfoProvider,
      Provider analyticsProvider,
      Provider<DisclaimerContract.Presenter> presenterProvider) {
    return new UpdateWizardDisclaimerActivity_MembersInjector(
        settingsProvider,
        vehicleInfoProvider,
        analyticsProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(UpdateWizardDisclaimerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same settingsProvider feeds both the base and the toolbar theme controller.
    BaseActivity_MembersInjector.injectThemeController(instance, settingsProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, vehicleInfoProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, settingsProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, analyticsProvider);
    // The presenter is assigned last, after the inherited dependencies.
    instance.presenter = presenterProvider.get();
  }
}
