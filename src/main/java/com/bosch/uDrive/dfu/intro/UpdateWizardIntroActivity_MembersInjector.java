/*
 * Fills the injected fields of the update wizard intro activity from Dagger providers. The
 * constructor and create take the same four providers. injectMembers hands the base-class fields
 * to the base activity and toolbar injectors, then sets the presenter field directly.
 */
package com.bosch.uDrive.dfu.intro;

import dagger.MembersInjector;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import javax.inject.Provider;

public final class UpdateWizardIntroActivity_MembersInjector
    implements MembersInjector<UpdateWizardIntroActivity> {
  private final Provider<ThemeController> themeControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider stateProviderProvider;

  private final Provider<UpdateWizardContract.Presenter> presenterProvider;

  public UpdateWizardIntroActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<UpdateWizardContract.Presenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection time.
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateWizardIntroActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<UpdateWizardContract.Presenter> presenterProvider) {
    return new UpdateWizardIntroActivity_MembersInjector(
        themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateWizardIntroActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first through the parent injectors, which receive the providers
    // themselves rather than resolved values.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // The presenter is resolved from its provider at injection time, so the activity holds
    // whatever instance that provider returns; the activity binds it afterwards in onCreate.
    instance.presenter = presenterProvider.get();
  }
}
