/*
 * Dagger members injector that fills the injectable fields of NameChargingLocationActivity after
 * the activity object exists, taking each value from its own provider. injectMembers first runs
 * the static injectors of the two base activity classes for the theme controller, analytics and
 * state provider. It then sets the presenter and the input filter directly on the activity's
 * package-visible fields. The activity uses both fields in onCreate right after its inject call,
 * so they must be set by then.
 */
package com.bosch.uDrive.charging_location.name;

import dagger.MembersInjector;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.filter.UsernameWhitelistFilter;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import javax.inject.Provider;

public final class NameChargingLocationActivityMembersInjector implements MembersInjector<NameChargingLocationActivity> {
  private final Provider<ThemeController> themeControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Raw Provider type; whatever it supplies is passed unchecked to injectStateProvider.
   */
  private final Provider stateProviderProvider;

  private final Provider<NameChargingLocationContract.NameLocationPresenter> presenterProvider;

  private final Provider<UsernameWhitelistFilter> inputFilterProvider;

  /**
   * Providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  public NameChargingLocationActivityMembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<NameChargingLocationContract.NameLocationPresenter> presenterProvider,
      Provider<UsernameWhitelistFilter> inputFilterProvider) {
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert inputFilterProvider != null;
    this.inputFilterProvider = inputFilterProvider;
  }

  @Override
  public void injectMembers(NameChargingLocationActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // themeControllerProvider supplies both the toolbar-level and the activity-level
    // ThemeController setters.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // get() is called on each injection, so whether activities share a presenter depends on the
    // provider passed in.
    instance.presenter = presenterProvider.get();
    instance.inputFilter = inputFilterProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; the raw stateProviderProvider
   * is passed through unchanged.
   */
  public static MembersInjector<NameChargingLocationActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<NameChargingLocationContract.NameLocationPresenter> presenterProvider,
      Provider<UsernameWhitelistFilter> inputFilterProvider) {
    return new NameChargingLocationActivityMembersInjector(
        themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider, inputFilterProvider);
  }
}
