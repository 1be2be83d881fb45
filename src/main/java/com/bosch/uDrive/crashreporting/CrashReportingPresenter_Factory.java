/*
 * Builds a new CrashReportingPresenter on each get() from a context provider and a settings DAO
 * provider.
 */
package com.bosch.uDrive.crashreporting;

import dagger.internal.Factory;

import android.content.Context;

import com.bosch.uDrive.repository2.AppSettingsDao;

import javax.inject.Provider;

public final class CrashReportingPresenter_Factory implements Factory<CrashReportingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsDao> settingsRepositoryProvider;

  public CrashReportingPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppSettingsDao> settingsRepositoryProvider) {
    // These assert statements only run when the JVM has assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CrashReportingPresenter get() {
    // Both providers are queried on every call, so each get() returns a fresh presenter. The
    // presenter does nothing until its owner calls start().
    return new CrashReportingPresenter(
        contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static Factory<CrashReportingPresenter> create(
      Provider<Context> contextProvider, Provider<AppSettingsDao> settingsRepositoryProvider) {
    return new CrashReportingPresenter_Factory(contextProvider, settingsRepositoryProvider);
  }
}
