/*
 * Fills a LanguageChooserActivity's injected fields from four providers: the base activity's theme
 * controller, the toolbar's analytics and state provider, and the presenter. The base-class
 * injector helpers run first, and then the presenter field is assigned directly. The constructor
 * and create only hold the providers, and nothing is resolved until injectMembers runs.
 */
package com.bosch.uDrive.hmi.language;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageChooserActivityMembersInjector implements MembersInjector<LanguageChooserActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider stateProviderProvider;
  private final Provider<LanguageChooserContract.Presenter> presenterProvider;

  public LanguageChooserActivityMembersInjector(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<LanguageChooserContract.Presenter> presenterProvider) {
    // These asserts run only when the JVM enables assertions, so otherwise a null provider passes
    // here and fails later during injection.
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageChooserActivity> create(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<LanguageChooserContract.Presenter> presenterProvider) {
    return new LanguageChooserActivityMembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LanguageChooserActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // themeControllerProvider supplies the ThemeController to both the toolbar and the activity
      // injector methods.
      BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
      AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
      BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
      // stateProviderProvider is a raw Provider, so the type of what it returns is not checked
      // here.
      AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
      // The presenter provider is queried once per injection, so each activity gets whatever
      // instance that provider returns for that call.
      instance.presenter = presenterProvider.get();
    }
  }

}
