/*
 * Builds a LanguageChooserPresenter on every get call, passing it the repository and analytics
 * tracker taken from the two providers. It then runs the presenter members injector on that
 * instance and returns the same instance.
 */
package com.bosch.uDrive.hmi.language;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LanguageChooserPresenterProvider implements Factory<LanguageChooserPresenter> {
  private final MembersInjector<LanguageChooserPresenter> presenterInjector;
  private final Provider<HMISettingsRepository> settingsManagerProvider;
  private final Provider<AnalyticsTracker> commandSenderProvider;

  public LanguageChooserPresenterProvider(MembersInjector<LanguageChooserPresenter> presenterInjector, Provider<HMISettingsRepository> settingsManagerProvider, Provider<AnalyticsTracker> commandSenderProvider) {
    // These asserts apply only when assertions are enabled; otherwise a null argument surfaces
    // only when get is called.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert settingsManagerProvider != null;
    this.settingsManagerProvider = settingsManagerProvider;
    assert commandSenderProvider != null;
    this.commandSenderProvider = commandSenderProvider;
  }

  public static Factory<LanguageChooserPresenter> create(MembersInjector<LanguageChooserPresenter> presenterInjector, Provider<HMISettingsRepository> settingsManagerProvider, Provider<AnalyticsTracker> commandSenderProvider) {
    return new LanguageChooserPresenterProvider(presenterInjector, settingsManagerProvider, commandSenderProvider);
  }

  @Override
  public LanguageChooserPresenter get() {
    // Nothing is cached here: every get creates a new presenter, so any scoping must come from
    // whatever wraps this factory.
    return MembersInjectors.injectMembers(presenterInjector, new LanguageChooserPresenter(settingsManagerProvider.get(), commandSenderProvider.get()));
  }

}
