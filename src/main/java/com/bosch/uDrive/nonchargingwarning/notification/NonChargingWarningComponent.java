/*
 * Builds the object that fills the warning service's dependency fields from an AppComponent.
 * Callers go through builder().appComponent(...).build() and then call inject(service). Most
 * dependencies are wrapped in small Provider classes that ask the AppComponent on each get().
 * ChargingLocationProvider and NotificationHelper are instead assembled through their factories
 * from some of those providers. All eight resulting providers go to
 * NonChargingWarningServiceInjector, and inject() hands the service to it.
 */
package com.bosch.uDrive.nonchargingwarning.notification;

import android.content.Context;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.charging.location.ChargingLocationProvider;
import com.bosch.uDrive.charging.location.ChargingLocationProvider_Factory;
import com.bosch.uDrive.resources.Analytics_Factory;
import com.bosch.uDrive.notification.NotificationHelper;
import com.bosch.uDrive.notification.NotificationHelper_Factory;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.VehicleLocationRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * Each instance keeps one AppComponent-backed provider per dependency, all set once in initialize
 * and never reassigned.
 */
public final class NonChargingWarningComponent implements NonChargingWarningInjector {

  /**
   * Supplies the BatteryDataRepository that ends up in the service's batteryManager field.
   */
  private Provider<BatteryDataRepository> settingsProviderField;

  private Provider<VehicleManager> vehicleManagerProvider;

  private Provider<AppSettingsDao> settingsManagerProvider;

  private Provider<InAppMessageRepository> notificationManagerProvider;

  private Provider<LocationDataSource> locationManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider;

  /**
   * Supplies the ReactiveLocationProvider, taken from appComponent.locationProvider(), that is
   * passed to ChargingLocationProvider_Factory as its third argument.
   */
  private Provider<ReactiveLocationProvider> analyticsProvider;

  private Provider<ChargingLocationProvider> chargingLocationProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<ThemeController> themeControllerProvider;

  /**
   * Built last in initialize from the providers above; inject() delegates all work to it.
   */
  private MembersInjector<NonChargingWarningIntentService> serviceInjector;

  /**
   * Only Builder.build() calls this, after it has checked that appComponent is set, so the assert
   * only matters if that check is bypassed.
   */
  private NonChargingWarningComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder's constructor is private, so this is the way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: the two factory calls read contextProvider,
   * vehicleLocationRepositoryProvider, analyticsProvider and analyticsTrackerProvider. Moving a
   * factory call above the line that sets one of those fields would hand it null.
   */
  private void initialize(final Builder builder) {
    this.settingsProviderField = new BatteryManagerProvider(builder.appComponent);
    this.vehicleManagerProvider = new VehicleManagerProvider(builder.appComponent);
    this.settingsManagerProvider = new ChargingManagerProvider(builder.appComponent);
    this.notificationManagerProvider = new NotificationManagerProvider(builder.appComponent);
    this.locationManagerProvider = new LocationManagerProvider(builder.appComponent);
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.vehicleLocationRepositoryProvider = new ConfigProvider(builder.appComponent);
    this.analyticsProvider = new AnalyticsProvider(builder.appComponent);
    // Built from three of the providers above, so the service's ChargingLocationProvider depends
    // on the context, the vehicle location repository and the reactive location source.
    this.chargingLocationProvider =
        ChargingLocationProvider_Factory.create(
            contextProvider, vehicleLocationRepositoryProvider, analyticsProvider);

    this.analyticsTrackerProvider = new DataProvider(builder.appComponent);
    // Besides the shared context provider and the AnalyticsTracker provider, the helper gets a
    // provider from Analytics_Factory.create() that does not come from the AppComponent.
    this.notificationHelperProvider =
        NotificationHelper_Factory.create(
            contextProvider, Analytics_Factory.create(), analyticsTrackerProvider);

    this.themeControllerProvider = new EngineProvider(builder.appComponent);
    // The eight arguments follow the parameter order of NonChargingWarningServiceInjector.create.
    // Each provider fills the service field of the matching type.
    this.serviceInjector =
        NonChargingWarningServiceInjector.create(
            settingsProviderField,
            vehicleManagerProvider,
            settingsManagerProvider,
            notificationManagerProvider,
            locationManagerProvider,
            chargingLocationProvider,
            notificationHelperProvider,
            themeControllerProvider);
  }

  /**
   * Every call fills the given service's fields afresh, calling get() on each provider again.
   */
  @Override
  public void inject(NonChargingWarningIntentService service) {
    serviceInjector.injectMembers(service);
  }

  /**
   * The AppComponent is the only input this component needs.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException, naming AppComponent's canonical class name, when
     * appComponent(...) was never called.
     */
    public NonChargingWarningInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NonChargingWarningComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull. A later call replaces the stored
     * component, and returning this allows chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider below asks the AppComponent on every get() call. It passes a message saying that
   * method may not return null.
   */
  private static class BatteryManagerProvider implements Provider<BatteryDataRepository> {
    /**
     * The provider keeps the component rather than the repository, so the lookup waits until get()
     * is called.
     */
    private final AppComponent appComponent;

    BatteryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BatteryDataRepository get() {
      return Preconditions.checkNotNull(
          appComponent.batteryDataRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VehicleManagerProvider implements Provider<VehicleManager> {
    private final AppComponent appComponent;

    VehicleManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleManager get() {
      return Preconditions.checkNotNull(
          appComponent.vehicleManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChargingManagerProvider implements Provider<AppSettingsDao> {
    private final AppComponent appComponent;

    ChargingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppSettingsDao get() {
      return Preconditions.checkNotNull(
          appComponent.appSettingsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NotificationManagerProvider implements Provider<InAppMessageRepository> {
    private final AppComponent appComponent;

    NotificationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InAppMessageRepository get() {
      return Preconditions.checkNotNull(
          appComponent.inAppMessageRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationManagerProvider implements Provider<LocationDataSource> {
    private final AppComponent appComponent;

    LocationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationDataSource get() {
      return Preconditions.checkNotNull(
          appComponent.locationDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both factory calls in initialize.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only to build chargingLocationProvider.
   */
  private static class ConfigProvider implements Provider<VehicleLocationRepository> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleLocationRepository get() {
      return Preconditions.checkNotNull(
          appComponent.vehicleLocationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsProvider implements Provider<ReactiveLocationProvider> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReactiveLocationProvider get() {
      return Preconditions.checkNotNull(
          appComponent.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by NotificationHelper_Factory; the service never receives the AnalyticsTracker
   * directly.
   */
  private static class DataProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    DataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ThemeController whose current theme the service passes along when it shows the
   * notification.
   */
  private static class EngineProvider implements Provider<ThemeController> {
    private final AppComponent appComponent;

    EngineProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThemeController get() {
      return Preconditions.checkNotNull(
          appComponent.themeController(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
