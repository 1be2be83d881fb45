/*
 * Fills the injectable fields of ChooseLocationActivity from four providers. The theme controller,
 * analytics and state provider go in through the base-class injectors, and then the presenter and
 * colorResolver fields are set directly. The providers are fixed at construction, and each
 * injectMembers call pulls values from them with get.
 */
package com.bosch.uDrive.charging_location.choose;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLocationActivity_MembersInjector implements MembersInjector<ChooseLocationActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * Untyped provider that is handed unchanged to the toolbar base-class injector.
   */
  private final Provider stateProviderProvider;
  private final Provider<ChooseLocationContract.Presenter> presenterProvider;

  public ChooseLocationActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<ChooseLocationContract.Presenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled. Without them, a null provider
    // is accepted here.
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseLocationActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<ChooseLocationContract.Presenter> presenterProvider) {
    return new ChooseLocationActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChooseLocationActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Base-class fields are filled before the activity's own fields.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // Both values come from a fresh get call. colorResolver draws from the same provider as the
    // base-class analytics field, so whether the two share an instance depends on that provider's
    // scoping.
    instance.presenter = presenterProvider.get();
    instance.colorResolver = analyticsProvider.get();
  }
}
