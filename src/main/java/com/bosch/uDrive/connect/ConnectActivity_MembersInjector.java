/*
 * Injects a ConnectActivity with its dependencies. It holds seven Providers, handed in through the
 * constructor or create, and injectMembers pulls a value out of each and writes it into the
 * activity. Members declared in the base activities are set through BaseActivity_MembersInjector
 * and AbstractToolbarActivity_MembersInjector, which receive the Provider itself. The activity's
 * own fields are assigned the result of get(). Each injectMembers call asks every provider again,
 * so whether an activity gets a shared or a new instance is up to how each provider is bound.
 */
package com.bosch.uDrive.connect;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;
import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class ConnectActivity_MembersInjector implements MembersInjector<ConnectActivity> {
  private final Provider<ThemeController> themeControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Raw Provider, so the value handed to injectStateProvider is not type-checked.
   */
  private final Provider stateProviderProvider;

  private final Provider<ReactiveLocationProvider> vehicleManagerProvider;

  private final Provider<VehicleListAdapter> listAdapterProvider;

  private final Provider<ConnectContract.Presenter> bondingPresenterProvider;

  private final Provider<IntentLauncher> bluetoothStateProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Without them, a null provider is
   * stored here and fails later, with a NullPointerException inside injectMembers.
   */
  public ConnectActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<ReactiveLocationProvider> vehicleManagerProvider,
      Provider<VehicleListAdapter> listAdapterProvider,
      Provider<ConnectContract.Presenter> bondingPresenterProvider,
      Provider<IntentLauncher> bluetoothStateProvider) {
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert vehicleManagerProvider != null;
    this.vehicleManagerProvider = vehicleManagerProvider;
    assert listAdapterProvider != null;
    this.listAdapterProvider = listAdapterProvider;
    assert bondingPresenterProvider != null;
    this.bondingPresenterProvider = bondingPresenterProvider;
    assert bluetoothStateProvider != null;
    this.bluetoothStateProvider = bluetoothStateProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so callers can obtain a MembersInjector
   * without naming this class's constructor.
   */
  public static MembersInjector<ConnectActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<ReactiveLocationProvider> vehicleManagerProvider,
      Provider<VehicleListAdapter> listAdapterProvider,
      Provider<ConnectContract.Presenter> bondingPresenterProvider,
      Provider<IntentLauncher> bluetoothStateProvider) {
    return new ConnectActivity_MembersInjector(
        themeControllerProvider,
        analyticsProvider,
        stateProviderProvider,
        vehicleManagerProvider,
        listAdapterProvider,
        bondingPresenterProvider,
        bluetoothStateProvider);
  }

  @Override
  public void injectMembers(ConnectActivity instance) {
    // An explicit check, so injecting into null fails at once with a clear message instead of
    // partway through, after some members were already set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the activity's own fields.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    // analyticsProvider supplies Analytics.
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // The ReactiveLocationProvider value goes into settingsClient, and the IntentLauncher value
    // below goes into webpageLauncher. Field and provider names differ, so match them by type when
    // changing this.
    instance.settingsClient = vehicleManagerProvider.get();
    instance.vehicleListAdapter = listAdapterProvider.get();
    instance.presenter = bondingPresenterProvider.get();
    instance.webpageLauncher = bluetoothStateProvider.get();
  }
}
