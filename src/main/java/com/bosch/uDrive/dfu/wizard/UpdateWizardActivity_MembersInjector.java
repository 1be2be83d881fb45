package com.bosch.uDrive.dfu.wizard;

import dagger.MembersInjector;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields. The base activity fields come first, through their
 * injectors, and the presenter last.
 */
public final class UpdateWizardActivity_MembersInjector implements MembersInjector<UpdateWizardActivity> {
  private final Provider<ThemeController> settingsProvider;
  private final Provider<Analytics> trackerProvider;
  /**
   * Raw Provider, so no type is fixed for the navigator here.
   */
  private final Provider navigatorProvider;
  private final Provider<UpdateWizardContract.Presenter> presenterProvider;
  /**
   * The static block sets this to true, so the null checks in the constructor are skipped.
   */
  private static final boolean assertionsDisabled;
  
  public UpdateWizardActivity_MembersInjector(
      final Provider<ThemeController> settingsProvider, 
      final Provider<Analytics> trackerProvider, 
      final Provider navigatorProvider, 
      final Provider<UpdateWizardContract.Presenter> presenterProvider) {
    super();
    if (!assertionsDisabled && settingsProvider == null) {
      throw new AssertionError();
    }
    this.settingsProvider = settingsProvider;
    if (!assertionsDisabled && trackerProvider == null) {
      throw new AssertionError();
    }
    this.trackerProvider = trackerProvider;
    if (!assertionsDisabled && navigatorProvider == null) {
      throw new AssertionError();
    }
    this.navigatorProvider = navigatorProvider;
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }
  
  
  public static MembersInjector<UpdateWizardActivity> create(final Provider<ThemeController> settingsProvider, final Provider<Analytics> trackerProvider, final Provider navigatorProvider, final Provider<UpdateWizardContract.Presenter> presenterProvider) {
    return new UpdateWizardActivity_MembersInjector(settingsProvider, trackerProvider, navigatorProvider, presenterProvider);
  }
  
  @Override()
  public void injectMembers(final UpdateWizardActivity instance) {
    // A null instance fails here with a clear message, before any injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, this.settingsProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, this.trackerProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, this.settingsProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, this.navigatorProvider);
    // One presenter is taken from the provider per injectMembers call.
    instance.presenter = this.presenterProvider.get();
  }
  
  static {
    assertionsDisabled = true;
  }
}
