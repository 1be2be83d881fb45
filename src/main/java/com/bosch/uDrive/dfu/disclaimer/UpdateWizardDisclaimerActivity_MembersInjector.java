package com.bosch.uDrive.dfu.disclaimer;

import a.b_2;

import com.bosch.uDrive.analytics.Analytics;
import com.bosch.uDrive.base.ActivityInjector;
import com.bosch.uDrive.base.ToolbarActivityInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.a.a_2;

/**
 * Injects the base, toolbar and disclaimer dependencies into the activity.
 */
public final class UpdateWizardDisclaimerActivity_MembersInjector implements b_2<UpdateWizardDisclaimerActivity> {
  private final a_2<ThemeController> settingsProvider;

  /**
   * Despite the name, this provider supplies the Analytics instance.
   */
  private final a_2<Analytics> vehicleInfoProvider;

  /**
   * Untyped provider passed on as the toolbar dependency.
   */
  private final a_2 analyticsProvider;

  private final a_2<DisclaimerContract.Presenter> presenterProvider;

  public UpdateWizardDisclaimerActivity_MembersInjector(
      a_2<ThemeController> settingsProvider,
      a_2<Analytics> vehicleInfoProvider,
      a_2 analyticsProvider,
      a_2<DisclaimerContract.Presenter> presenterProvider) {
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

  public static b_2<UpdateWizardDisclaimerActivity> create(
      a_2<ThemeController> settingsProvider,
      a_2<Analytics> vehicleInfoProvider,
      a_2 analyticsProvider,
      a_2<DisclaimerContract.Presenter> presenterProvider) {
    return new UpdateWizardDisclaimerActivity_MembersInjector(
        settingsProvider,
        vehicleInfoProvider,
        analyticsProvider,
        presenterProvider);
  }

  @Override
  public void a(UpdateWizardDisclaimerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same settingsProvider feeds both the base and the toolbar theme controller.
    ActivityInjector.injectThemeController(instance, settingsProvider);
    ToolbarActivityInjector.injectAnalytics(instance, vehicleInfoProvider);
    ToolbarActivityInjector.injectThemeController(instance, settingsProvider);
    ToolbarActivityInjector.injectToolbarDependency(instance, analyticsProvider);
    // The presenter is assigned last, after the inherited dependencies.
    instance.presenter = presenterProvider.b();
  }
}
