package com.bosch.uDrive.disclaimer;

import dagger.MembersInjector;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

public final class DisclaimerActivity_MembersInjector
        implements MembersInjector<DisclaimerActivity> {

  private final Provider<ThemeController> firstProvider;
  private final Provider<Analytics> secondProvider;
  private final Provider thirdProvider;

  public DisclaimerActivity_MembersInjector(Provider<ThemeController> firstProvider, Provider<Analytics> secondProvider, Provider thirdProvider) {
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<DisclaimerActivity> create(Provider<ThemeController> firstProvider, Provider<Analytics> secondProvider, Provider thirdProvider) {
    return new DisclaimerActivity_MembersInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(DisclaimerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, firstProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, secondProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, firstProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, thirdProvider);
  }
}
