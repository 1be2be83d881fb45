package com.bosch.uDrive.appsettings;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the base-class members (theme controller, analytics, session) through their injector
 * helpers, then the presenter field.
 */
public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  private final Provider<ThemeController> navigatorProvider;
  private final Provider<Analytics> preferencesProvider;
  private final Provider sessionProvider;
  private final Provider<AppSettingsContract.AppSettingsPresenter> presenterProvider;
  public AppSettingsActivity_MembersInjector(Provider<ThemeController> navigatorProvider, Provider<Analytics> preferencesProvider, Provider sessionProvider, Provider<AppSettingsContract.AppSettingsPresenter> presenterProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  @Override
  public void injectMembers(AppSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same theme controller provider feeds both the toolbar-level and the activity-level
    // injector.
    BaseActivity_MembersInjector.injectThemeController(instance, navigatorProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, preferencesProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, navigatorProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, sessionProvider);
    // Set here because AppSettingsActivity.onCreate binds the presenter right after injection.
    instance.presenter = presenterProvider.get();
  }
public static MembersInjector<AppSettingsActivity> create(Provider<ThemeController> navigatorProvider, Provider<Analytics> preferencesProvider, Provider sessionProvider, Provider<AppSettingsContract.AppSettingsPresenter> presenterProvider) {
    return new AppSettingsActivity_MembersInjector(navigatorProvider, preferencesProvider, sessionProvider, presenterProvider);
  }
}
