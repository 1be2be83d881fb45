/*
 * Dagger factory for BatteryStateHandler. On each get() it pulls a Gson, a ClientHolder and a
 * VehicleStateRepository from their providers, constructs a new handler and then runs the members
 * injector on it. Constructor arguments are thus resolved before any field or method injection
 * happens.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.bosch.uDrive.repository2.VehicleStateRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class BatteryStateHandlerProvider implements dagger.internal.Factory<BatteryStateHandler> {
  private final MembersInjector<BatteryStateHandler> batteryStateHandlerMembersInjector;

  private final javax.inject.Provider<Gson> gson;

  private final javax.inject.Provider<ClientHolder> client;

  private final javax.inject.Provider<VehicleStateRepository> store;

  public BatteryStateHandlerProvider(
      MembersInjector<BatteryStateHandler> batteryStateHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client,
      javax.inject.Provider<VehicleStateRepository> store) {
    // These asserts run only when assertions are enabled; with them off, a null argument is kept
    // and later fails with NullPointerException in get().
    assert batteryStateHandlerMembersInjector != null;
    this.batteryStateHandlerMembersInjector = batteryStateHandlerMembersInjector;
    assert gson != null;
    this.gson = gson;
    assert client != null;
    this.client = client;
    assert store != null;
    this.store = store;
  }

  public static dagger.internal.Factory<BatteryStateHandler> create(
      MembersInjector<BatteryStateHandler> batteryStateHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client,
      javax.inject.Provider<VehicleStateRepository> store) {
    return new BatteryStateHandlerProvider(
        batteryStateHandlerMembersInjector, gson, client, store);
  }

  @Override
  public BatteryStateHandler get() {
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        batteryStateHandlerMembersInjector,
        new BatteryStateHandler(gson.get(), client.get(), store.get()));
  }
}
