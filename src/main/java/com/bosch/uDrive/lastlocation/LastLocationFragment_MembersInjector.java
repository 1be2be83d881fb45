/*
 * Sets the three injected fields of a LastLocationFragment by pulling one instance from each
 * provider. The component creates it once, and the fragment's onCreate() reaches injectMembers()
 * through inject().
 */
package com.bosch.uDrive.lastlocation;

import dagger.MembersInjector;

import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.resources.Analytics;

import javax.inject.Provider;

public final class LastLocationFragment_MembersInjector implements MembersInjector<LastLocationFragment> {
  private final Provider<IntentLauncher> analyticsProvider;

  private final Provider<LastLocationContract.Presenter> presenterProvider;

  private final Provider<Analytics> permissionCheckerProvider;

  public LastLocationFragment_MembersInjector(
      Provider<IntentLauncher> analyticsProvider,
      Provider<LastLocationContract.Presenter> presenterProvider,
      Provider<Analytics> permissionCheckerProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert permissionCheckerProvider != null;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public void injectMembers(LastLocationFragment instance) {
    // A null fragment fails here with an explicit message instead of at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The IntentLauncher provider fills the analytics field and the Analytics provider fills
    // permissionChecker. Each call pulls fresh values from the providers, so with the presenter
    // factory the fragment gets a new presenter.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.permissionChecker = permissionCheckerProvider.get();
  }

  public static MembersInjector<LastLocationFragment> create(
      Provider<IntentLauncher> analyticsProvider,
      Provider<LastLocationContract.Presenter> presenterProvider,
      Provider<Analytics> permissionCheckerProvider) {
    return new LastLocationFragment_MembersInjector(analyticsProvider, presenterProvider, permissionCheckerProvider);
  }
}
