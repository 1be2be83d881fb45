package com.bosch.uDrive.disclaimer;

import dagger.MembersInjector;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector
        implements MembersInjector<WebViewActivity> {

  private final Provider<ThemeController> firstProvider;
  private final Provider<Analytics> secondProvider;
  private final Provider thirdProvider;

  public WebViewActivity_MembersInjector(Provider<ThemeController> firstProvider, Provider<Analytics> secondProvider, Provider thirdProvider) {
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<ThemeController> firstProvider, Provider<Analytics> secondProvider, Provider thirdProvider) {
    return new WebViewActivity_MembersInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, firstProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, secondProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, firstProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, thirdProvider);
  }
}
