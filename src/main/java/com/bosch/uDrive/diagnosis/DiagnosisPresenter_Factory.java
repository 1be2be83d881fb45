/*
 * Builds a new DiagnosisPresenter on each get(). The two constructor arguments come from the
 * repository and tracker providers, and membersInjector is then applied to the new instance.
 * create is a static wrapper around the constructor with the same argument order.
 */
package com.bosch.uDrive.diagnosis;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.VehicleManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiagnosisPresenter_Factory implements Factory<DiagnosisPresenter> {
  private final MembersInjector<DiagnosisPresenter> membersInjector;

  private final Provider<VehicleManager> repositoryProvider;

  /**
   * Despite its name, this supplies the AnalyticsTracker, which becomes the presenter's second
   * constructor argument.
   */
  private final Provider<AnalyticsTracker> navigatorProvider;

  public DiagnosisPresenter_Factory(
      MembersInjector<DiagnosisPresenter> membersInjector,
      Provider<VehicleManager> repositoryProvider,
      Provider<AnalyticsTracker> navigatorProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DiagnosisPresenter get() {
    // Both providers are queried fresh on every call, and the injected presenter is the value
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector, new DiagnosisPresenter(repositoryProvider.get(), navigatorProvider.get()));
  }

  public static Factory<DiagnosisPresenter> create(
      MembersInjector<DiagnosisPresenter> membersInjector,
      Provider<VehicleManager> repositoryProvider,
      Provider<AnalyticsTracker> navigatorProvider) {
    return new DiagnosisPresenter_Factory(
        membersInjector, repositoryProvider, navigatorProvider);
  }
}
