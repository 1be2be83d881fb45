package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for VehicleStateHandler. Each get() resolves a Gson, a ClientHolder and a
 * MalfunctionGroupVehicleRepository from their providers, constructs a new handler with them and
 * then applies the members injector, so constructor arguments are in place before any field or
 * method injection.
 */
public final class VehicleStateHandlerProvider implements dagger.internal.Factory<VehicleStateHandler> {
  private final MembersInjector<VehicleStateHandler> vehicleStateHandlerMembersInjector;

  private final javax.inject.Provider<Gson> gson;

  private final javax.inject.Provider<ClientHolder> client;

  private final javax.inject.Provider<MalfunctionGroupVehicleRepository> store;

  public VehicleStateHandlerProvider(
      MembersInjector<VehicleStateHandler> vehicleStateHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client,
      javax.inject.Provider<MalfunctionGroupVehicleRepository> store) {
    // These asserts only run when assertions are enabled; otherwise a null argument is kept and
    // surfaces as a NullPointerException in get().
    assert vehicleStateHandlerMembersInjector != null;
    this.vehicleStateHandlerMembersInjector = vehicleStateHandlerMembersInjector;
    assert gson != null;
    this.gson = gson;
    assert client != null;
    this.client = client;
    assert store != null;
    this.store = store;
  }

  public static dagger.internal.Factory<VehicleStateHandler> create(
      MembersInjector<VehicleStateHandler> vehicleStateHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client,
      javax.inject.Provider<MalfunctionGroupVehicleRepository> store) {
    return new VehicleStateHandlerProvider(
        vehicleStateHandlerMembersInjector, gson, client, store);
  }

  @Override
  public VehicleStateHandler get() {
    // The three providers are queried again on every call, and injectMembers returns the same
    // freshly built handler.
    return MembersInjectors.injectMembers(
        vehicleStateHandlerMembersInjector,
        new VehicleStateHandler(gson.get(), client.get(), store.get()));
  }
}
