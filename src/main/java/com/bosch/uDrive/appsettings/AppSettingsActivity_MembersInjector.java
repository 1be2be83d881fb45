/*
 * Fills AppSettingsActivity's injected fields. The base-class fields come first, through the
 * injectors of BaseActivity and AbstractToolbarActivity: the theme controller, analytics and state
 * provider. The presenter comes last. The constructor keeps one provider per dependency and
 * asserts each is non-null, a check that takes effect only when assertions are enabled. The
 * activity needs these fields set before onCreate binds the presenter.
 */
package com.bosch.uDrive.appsettings;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * A raw Provider, so the type of the value is not checked here; it is handed unchanged to
   * AbstractToolbarActivity's injector.
   */
  private final Provider stateProviderProvider;
  private final Provider<AppSettingsContract.AppSettingsPresenter> presenterProvider;
  public AppSettingsActivity_MembersInjector(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<AppSettingsContract.AppSettingsPresenter> presenterProvider) {
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  @Override
  public void injectMembers(AppSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass's own presenter field.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // A presenter is taken from the provider on each injection.
    instance.presenter = presenterProvider.get();
  }
public static MembersInjector<AppSettingsActivity> create(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<AppSettingsContract.AppSettingsPresenter> presenterProvider) {
    return new AppSettingsActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
  }
}
