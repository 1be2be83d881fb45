/*
 * Fills an UpdateWizardDisclaimerActivity's injected fields: the base-class theme controller, the
 * toolbar-class analytics and state provider, and the activity's own presenter. Each injectMembers
 * call invokes get() on the providers, so the presenter's lifetime depends on how
 * presenterProvider is scoped.
 */
package com.bosch.uDrive.dfu.disclaimer;

import dagger.MembersInjector;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

public final class UpdateWizardDisclaimerActivity_MembersInjector implements MembersInjector<UpdateWizardDisclaimerActivity> {
  private final Provider<ThemeController> themeControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider stateProviderProvider;

  private final Provider<DisclaimerContract.Presenter> presenterProvider;

  public UpdateWizardDisclaimerActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<DisclaimerContract.Presenter> presenterProvider) {
    // These checks run only with assertions enabled; without them a null provider surfaces at
    // injection time.
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point; the providers are stored and not queried until injectMembers.
   */
  public static MembersInjector<UpdateWizardDisclaimerActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<DisclaimerContract.Presenter> presenterProvider) {
    return new UpdateWizardDisclaimerActivity_MembersInjector(
        themeControllerProvider,
        analyticsProvider,
        stateProviderProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(UpdateWizardDisclaimerActivity instance) {
    // A null target is rejected before any provider is called, so no provider side effects occur.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same themeControllerProvider feeds both the base and the toolbar theme controller.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // The presenter is assigned last, after the inherited fields are in place.
    instance.presenter = presenterProvider.get();
  }
}
