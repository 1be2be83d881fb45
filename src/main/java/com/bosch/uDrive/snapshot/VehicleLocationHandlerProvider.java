/*
 * Dagger factory for VehicleLocationHandler. On each get() it fetches a Gson and a ClientHolder
 * from their providers, builds a new handler from them, then passes it through the members
 * injector so that injection follows construction.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class VehicleLocationHandlerProvider implements dagger.internal.Factory<VehicleLocationHandler> {
  private final MembersInjector<VehicleLocationHandler> vehicleLocationHandlerMembersInjector;

  private final javax.inject.Provider<Gson> gson;

  private final javax.inject.Provider<ClientHolder> client;

  public VehicleLocationHandlerProvider(
      MembersInjector<VehicleLocationHandler> vehicleLocationHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client) {
    // With assertions disabled these lines only store the values, so a null provider fails later
    // with NullPointerException in get().
    assert vehicleLocationHandlerMembersInjector != null;
    this.vehicleLocationHandlerMembersInjector = vehicleLocationHandlerMembersInjector;
    assert gson != null;
    this.gson = gson;
    assert client != null;
    this.client = client;
  }

  public static dagger.internal.Factory<VehicleLocationHandler> create(
      MembersInjector<VehicleLocationHandler> vehicleLocationHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client) {
    return new VehicleLocationHandlerProvider(
        vehicleLocationHandlerMembersInjector, gson, client);
  }

  @Override
  public VehicleLocationHandler get() {
    // The handler returned is the one constructed here, after members injection.
    return MembersInjectors.injectMembers(
        vehicleLocationHandlerMembersInjector,
        new VehicleLocationHandler(gson.get(), client.get()));
  }
}
