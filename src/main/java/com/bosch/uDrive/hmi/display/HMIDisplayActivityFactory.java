/*
 * Supplies the activity's dependencies. The theme controller goes through the base activity's
 * injector, which receives the provider itself. The presenter and navigator are taken from their
 * providers on each injectMembers call and written to the package-private fields. create is the
 * static entry point.
 */
package com.bosch.uDrive.hmi.display;

import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HMIDisplayActivityFactory implements MembersInjector<HMIDisplayActivity> {
  private final Provider<ThemeController> settingsProvider;

  private final Provider<SettingsContract.Presenter> presenterProvider;

  private final Provider<IntentLauncher> navigatorProvider;

  public HMIDisplayActivityFactory(
      Provider<ThemeController> settingsProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<IntentLauncher> navigatorProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // later, at injection.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(HMIDisplayActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, settingsProvider);
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<HMIDisplayActivity> create(
      Provider<ThemeController> settingsProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<IntentLauncher> navigatorProvider) {
    return new HMIDisplayActivityFactory(settingsProvider, presenterProvider, navigatorProvider);
  }
}
