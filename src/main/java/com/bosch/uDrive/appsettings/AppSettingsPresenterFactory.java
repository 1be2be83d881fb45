package com.bosch.uDrive.appsettings;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.AppSettingsDao;

public final class AppSettingsPresenterFactory implements a.a.d_2<AppSettingsPresenter> {
  private final a.b_2<AppSettingsPresenter> membersInjector;

  private final javax.a.a_2<AppSettingsDao> repositoryProvider;

  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  public AppSettingsPresenterFactory(
      a.b_2<AppSettingsPresenter> membersInjector,
      javax.a.a_2<AppSettingsDao> repositoryProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    // assert only checks when assertions are enabled. Otherwise a null is stored and fails later,
    // when b() first uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static a.a.d_2<AppSettingsPresenter> create(
      a.b_2<AppSettingsPresenter> membersInjector,
      javax.a.a_2<AppSettingsDao> repositoryProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    return new AppSettingsPresenterFactory(membersInjector, repositoryProvider, analyticsProvider);
  }

  @Override
  public AppSettingsPresenter b() {
    // Builds a new AppSettingsPresenter on every call, with fresh values from both provider
    // fields. It then passes the presenter, along with membersInjector, to a.a.f_2.a.
    return a.a.f_2.a(
            membersInjector,
            new AppSettingsPresenter(repositoryProvider.b(), analyticsProvider.b())
    );
  }
}
