package com.bosch.uDrive.hmi.language;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base activity fields first, then the presenter. The activity calls this before
 * setContentView.
 */
public final class LanguageChooserActivityMembersInjector implements MembersInjector<LanguageChooserActivity> {
  private final Provider<ThemeController> engineProvider;
  private final Provider<Analytics> settingsProvider;
  private final Provider toolbarProvider;
  private final Provider<LanguageChooserContract.Presenter> presenterProvider;

  public LanguageChooserActivityMembersInjector(Provider<ThemeController> engineProvider, Provider<Analytics> settingsProvider, Provider toolbarProvider, Provider<LanguageChooserContract.Presenter> presenterProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails later, on first use.
    assert engineProvider != null;
    this.engineProvider = engineProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert toolbarProvider != null;
    this.toolbarProvider = toolbarProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageChooserActivity> create(Provider<ThemeController> engineProvider, Provider<Analytics> settingsProvider, Provider toolbarProvider, Provider<LanguageChooserContract.Presenter> presenterProvider) {
    return new LanguageChooserActivityMembersInjector(engineProvider, settingsProvider, toolbarProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LanguageChooserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // engineProvider supplies the ThemeController to both the toolbar and the activity injector
      // methods.
      BaseActivity_MembersInjector.injectThemeController(instance, engineProvider);
      AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, settingsProvider);
      BaseActivity_MembersInjector.injectThemeController(instance, engineProvider);
      // toolbarProvider is a raw Provider, so the type of what it returns is not checked here.
      AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, toolbarProvider);
      // A fresh get() runs on every injection. Whether that yields a new presenter depends on how
      // the presenter is bound.
      instance.presenter = presenterProvider.get();
    }
  }

}
