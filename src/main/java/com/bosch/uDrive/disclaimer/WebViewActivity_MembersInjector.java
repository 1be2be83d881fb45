/*
 * Sets the injected fields of a WebViewActivity by passing its stored providers to the static
 * helpers of the base activity injectors. The provider references are kept rather than resolved
 * values, so every injectMembers call reads from them anew.
 */
package com.bosch.uDrive.disclaimer;

import dagger.MembersInjector;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector
        implements MembersInjector<WebViewActivity> {

  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider stateProviderProvider;

  public WebViewActivity_MembersInjector(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider) {
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
  }

  /**
   * Convenience constructor wrapper that adds no logic of its own.
   */
  public static MembersInjector<WebViewActivity> create(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider) {
    return new WebViewActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Rejects a null target with NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers take the providers themselves and pull each value only while assigning the
    // corresponding field.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
  }
}
