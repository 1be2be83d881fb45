package com.bosch.uDrive.dfu.intro;

import dagger.MembersInjector;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import javax.inject.Provider;

/**
 * Fills the activity's injected members: the base-class fields first, then the presenter.
 */
public final class UpdateWizardIntroActivity_MembersInjector
    implements MembersInjector<UpdateWizardIntroActivity> {
  private final Provider<ThemeController> dataProvider;

  private final Provider<Analytics> vehicleInfoProvider;

  private final Provider updateCheckerProvider;

  private final Provider<UpdateWizardContract.Presenter> presenterProvider;

  public UpdateWizardIntroActivity_MembersInjector(
      Provider<ThemeController> dataProvider,
      Provider<Analytics> vehicleInfoProvider,
      Provider updateCheckerProvider,
      Provider<UpdateWizardContract.Presenter> presenterProvider) {
    // These checks only run when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert vehicleInfoProvider != null;
    this.vehicleInfoProvider = vehicleInfoProvider;
    assert updateCheckerProvider != null;
    this.updateCheckerProvider = updateCheckerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateWizardIntroActivity> create(
      Provider<ThemeController> dataProvider,
      Provider<Analytics> vehicleInfoProvider,
      Provider updateCheckerProvider,
      Provider<UpdateWizardContract.Presenter> presenterProvider) {
    return new UpdateWizardIntroActivity_MembersInjector(
        dataProvider, vehicleInfoProvider, updateCheckerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateWizardIntroActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same ThemeController provider feeds both the toolbar and the activity injectors.
    BaseActivity_MembersInjector.injectThemeController(instance, dataProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, vehicleInfoProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, dataProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, updateCheckerProvider);
    // A presenter is fetched on each injection; onCreate relies on this being set before
    // attachView.
    instance.presenter = presenterProvider.get();
  }
}
