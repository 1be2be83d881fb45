/*
 * Fills a ChargingLocationsActivity from six providers in class order: first the BaseActivity
 * field, then the AbstractToolbarActivity fields, through those classes' static helpers, and last
 * this activity's own package-private fields. Each field gets one get() per injection. Whether two
 * activities share an instance therefore depends on how each provider is scoped, not on this
 * class.
 */
package com.bosch.uDrive.charging_location.list;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base-class fields first, then the presenter, the adapter and the FAB decoration, which
 * onCreate uses right after inject.
 */
public final class ChargingLocationsActivity_MembersInjector implements MembersInjector<ChargingLocationsActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * Untyped provider, passed unchanged to
   * AbstractToolbarActivity_MembersInjector.injectStateProvider.
   */
  private final Provider stateProviderProvider;
  private final Provider<ChargingLocationsContract.ChargingLocationsPresenter> presenterProvider;
  private final Provider<ChargingLocationsAdapter> adapterProvider;
  private final Provider<FabPaddingDecoration> fabPaddingDecorationProvider;

  public ChargingLocationsActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<ChargingLocationsContract.ChargingLocationsPresenter> presenterProvider,
      Provider<ChargingLocationsAdapter> adapterProvider,
      Provider<FabPaddingDecoration> fabPaddingDecorationProvider) {
    // These checks run only with Java assertions enabled; a null provider otherwise fails during
    // injectMembers.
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
    assert fabPaddingDecorationProvider != null;
    this.fabPaddingDecorationProvider = fabPaddingDecorationProvider;
  }

  /**
   * Parameters are in the same order as the constructor's, with the base-class providers first.
   */
  public static MembersInjector<ChargingLocationsActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<ChargingLocationsContract.ChargingLocationsPresenter> presenterProvider,
      Provider<ChargingLocationsAdapter> adapterProvider,
      Provider<FabPaddingDecoration> fabPaddingDecorationProvider) {
    return new ChargingLocationsActivity_MembersInjector(themeControllerProvider, analyticsProvider,
        stateProviderProvider, presenterProvider, adapterProvider, fabPaddingDecorationProvider);
  }

  @Override
  public void injectMembers(ChargingLocationsActivity instance) {
    // The null check comes before any field is touched, so a null instance is never half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // The presenter, the adapter and the decoration are the fields onCreate dereferences right
    // after inject returns.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.fabPaddingDecoration = fabPaddingDecorationProvider.get();
  }
}
