/*
 * Supplies ChargingLocationProvider to the dependency graph. The factory sits in the same package
 * because the provider's constructor is package-private. It keeps one Provider for each
 * constructor argument and resolves all three only when get() is called, never at construction.
 */
package com.bosch.uDrive.charging.location;

import android.content.Context;

import com.bosch.uDrive.repository2.VehicleLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * Each get() builds a new provider from what the three providers return at that moment.
 */
public final class ChargingLocationProvider_Factory implements Factory<ChargingLocationProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider;
  private final Provider<ReactiveLocationProvider> locationProvider;

  public ChargingLocationProvider_Factory(
      Provider<Context> contextProvider,
      Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider,
      Provider<ReactiveLocationProvider> locationProvider) {
    // These asserts run only with Java assertions enabled; a null provider otherwise fails at the
    // first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert vehicleLocationRepositoryProvider != null;
    this.vehicleLocationRepositoryProvider = vehicleLocationRepositoryProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public ChargingLocationProvider get() {
    // Arguments go in the constructor's order: context, repository, location provider.
    return new ChargingLocationProvider(
        contextProvider.get(), vehicleLocationRepositoryProvider.get(), locationProvider.get());
  }

  /**
   * Static entry point; it wraps the same three providers in a new factory on every call.
   */
  public static Factory<ChargingLocationProvider> create(
      Provider<Context> contextProvider,
      Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider,
      Provider<ReactiveLocationProvider> locationProvider) {
    return new ChargingLocationProvider_Factory(
        contextProvider, vehicleLocationRepositoryProvider, locationProvider);
  }
}
