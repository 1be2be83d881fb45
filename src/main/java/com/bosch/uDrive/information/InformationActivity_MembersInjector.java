/*
 * Fills the injectable fields of InformationActivity from four providers. The constructor and
 * create only store the providers; injectMembers then sets the theme controller, the analytics,
 * the state provider and finally the presenter. The first three are set through static helpers of
 * the superclasses' injectors, while the presenter is assigned directly to the package-visible
 * field.
 */
package com.bosch.uDrive.information;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider stateProviderProvider;
  private final Provider<InformationComponent.InformationComponentBuilder> componentBuilderProvider;

  public InformationActivity_MembersInjector(Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<InformationComponent.InformationComponentBuilder> componentBuilderProvider) {  
    // assert only checks when assertions are enabled at runtime; otherwise a null provider is
    // stored and fails when injection uses it.
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert componentBuilderProvider != null;
    this.componentBuilderProvider = componentBuilderProvider;
  }

  public static MembersInjector<InformationActivity> create(Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<InformationComponent.InformationComponentBuilder> componentBuilderProvider) {  
      return new InformationActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, componentBuilderProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // A null activity is rejected up front with a NullPointerException, before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // Calls get() on every injection, so the activity receives whatever instance the provider
    // hands out at that moment.
    instance.presenter = componentBuilderProvider.get();
  }
}
