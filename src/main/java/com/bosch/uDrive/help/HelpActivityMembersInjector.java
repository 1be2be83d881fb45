/*
 * Fills a HelpActivity's injected fields from five providers. Base-class fields are set through
 * the base classes' static inject helpers, and presenter and linkLauncher are assigned directly,
 * which needs them to be package-private. HelpActivity.onCreate triggers this through its activity
 * component. Each injectMembers call invokes get() on the presenter and launcher providers, so
 * whether each activity gets a new instance depends on those providers.
 */
package com.bosch.uDrive.help;

import dagger.MembersInjector;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import javax.inject.Provider;

public final class HelpActivityMembersInjector implements MembersInjector<HelpActivity> {
  /**
   * Because this constant is true, none of the constructor's null checks ever throws, and a null
   * provider is stored as given.
   */
  private static final boolean assertionsDisabled = true;
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * A raw Provider with no type argument, so its type is not checked at this point.
   */
  private final Provider stateProviderProvider;
  private final Provider<HelpContract.Presenter> presenterProvider;
  private final Provider<IntentLauncher> launcherProvider;

  public HelpActivityMembersInjector(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<HelpContract.Presenter> presenterProvider, Provider<IntentLauncher> launcherProvider) {
    if (!assertionsDisabled && themeControllerProvider == null) {
      throw new AssertionError();
    }
    this.themeControllerProvider = themeControllerProvider;
    if (!assertionsDisabled && analyticsProvider == null) {
      throw new AssertionError();
    }
    this.analyticsProvider = analyticsProvider;
    if (!assertionsDisabled && stateProviderProvider == null) {
      throw new AssertionError();
    }
    this.stateProviderProvider = stateProviderProvider;
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsDisabled && launcherProvider == null) {
      throw new AssertionError();
    }
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<HelpContract.Presenter> presenterProvider, Provider<IntentLauncher> launcherProvider) {
    return new HelpActivityMembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider, launcherProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Fails with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the activity's own fields.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // A provider's get() is called once for each injected activity.
    instance.presenter = presenterProvider.get();
    instance.linkLauncher = launcherProvider.get();
  }
}
