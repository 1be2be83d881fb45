/*
 * Fills the injected fields of UpdateWizardActivity from providers. The base-class fields are set
 * through the base classes' own injectors, and the presenter through a direct field write. The
 * constructor only stores the providers; values are taken from them on each injectMembers call, so
 * every injection asks the presenter provider again.
 */
package com.bosch.uDrive.dfu.wizard;

import dagger.MembersInjector;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

public final class UpdateWizardActivity_MembersInjector implements MembersInjector<UpdateWizardActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider stateProviderProvider;
  private final Provider<UpdateWizardContract.Presenter> presenterProvider;
  private static final boolean assertionsDisabled;
  
  public UpdateWizardActivity_MembersInjector(
      final Provider<ThemeController> themeControllerProvider, 
      final Provider<Analytics> analyticsProvider, 
      final Provider stateProviderProvider, 
      final Provider<UpdateWizardContract.Presenter> presenterProvider) {
    super();
    // assertionsDisabled is set true in the static block, so these null checks never throw and a
    // null provider is stored as it is.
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
  }
  
  
  /**
   * Static form of the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<UpdateWizardActivity> create(final Provider<ThemeController> themeControllerProvider, final Provider<Analytics> analyticsProvider, final Provider stateProviderProvider, final Provider<UpdateWizardContract.Presenter> presenterProvider) {
    return new UpdateWizardActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
  }
  
  @Override()
  public void injectMembers(final UpdateWizardActivity instance) {
    // A null target fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, this.themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, this.analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, this.themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, this.stateProviderProvider);
    // Written directly, which works because presenter has package access in the same package;
    // onCreate calls the presenter right after injection.
    instance.presenter = this.presenterProvider.get();
  }
  
  static {
    assertionsDisabled = true;
  }
}
