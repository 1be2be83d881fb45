/*
 * Copies dependencies into the package fields of an OnboardingActivity. The constructor stores one
 * provider per dependency, and each injectMembers call asks each provider for a value once. Every
 * injected activity therefore receives whatever instances those providers return at that moment.
 */
package com.bosch.uDrive.onboarding;

import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills presenter and tracker, and sets the theme controller through BaseActivity_MembersInjector.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private static final boolean assertionsOff = true;
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<OnboardingContract.OnboardingPresenterContract> presenterProvider;
  private final Provider<IntentLauncher> trackerProvider;

  public OnboardingActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<OnboardingContract.OnboardingPresenterContract> presenterProvider,
      Provider<IntentLauncher> trackerProvider) {
    if (!assertionsOff && themeControllerProvider == null) {
      throw new AssertionError();
    }
    this.themeControllerProvider = themeControllerProvider;
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && trackerProvider == null) {
      throw new AssertionError();
    }
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The theme controller is set first, through the base activity's injector. The base class
    // field is filled before the fields of this subclass.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    instance.presenter = presenterProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Static entry point that builds the injector from the three providers. It adds nothing beyond
   * the constructor.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<OnboardingContract.OnboardingPresenterContract> presenterProvider,
      Provider<IntentLauncher> trackerProvider) {
    return new OnboardingActivity_MembersInjector(themeControllerProvider, presenterProvider, trackerProvider);
  }
}
