package com.bosch.uDrive.appsettings;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.AppSettingsDao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppSettingsPresenterFactory implements Factory<AppSettingsPresenter> {
  private final MembersInjector<AppSettingsPresenter> membersInjector;

  private final Provider<AppSettingsDao> repositoryProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AppSettingsPresenterFactory(
      MembersInjector<AppSettingsPresenter> membersInjector,
      Provider<AppSettingsDao> repositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // assert only checks when assertions are enabled. Otherwise a null is stored and fails later,
    // when get() first uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<AppSettingsPresenter> create(
      MembersInjector<AppSettingsPresenter> membersInjector,
      Provider<AppSettingsDao> repositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AppSettingsPresenterFactory(membersInjector, repositoryProvider, analyticsProvider);
  }

  @Override
  public AppSettingsPresenter get() {
    // Builds a new AppSettingsPresenter on every call, with fresh values from both provider
    // fields. It then passes the presenter, along with membersInjector, to MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(
            membersInjector,
            new AppSettingsPresenter(repositoryProvider.get(), analyticsProvider.get())
    );
  }
}
