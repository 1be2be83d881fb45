/*
 * Dagger factory for TechnicalVehicleHandler, which needs only a Gson and a ClientHolder. Each
 * get() builds a new handler from fresh provider lookups and runs members injection on it
 * afterwards.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class TechnicalVehicleHandlerProvider implements dagger.internal.Factory<TechnicalVehicleHandler> {
  private final MembersInjector<TechnicalVehicleHandler> technicalVehicleHandlerMembersInjector;

  private final javax.inject.Provider<Gson> gson;

  private final javax.inject.Provider<ClientHolder> client;

  public TechnicalVehicleHandlerProvider(
      MembersInjector<TechnicalVehicleHandler> technicalVehicleHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client) {
    // These asserts are skipped when assertions are disabled, leaving a null provider to fail with
    // NullPointerException inside get().
    assert technicalVehicleHandlerMembersInjector != null;
    this.technicalVehicleHandlerMembersInjector = technicalVehicleHandlerMembersInjector;
    assert gson != null;
    this.gson = gson;
    assert client != null;
    this.client = client;
  }

  public static dagger.internal.Factory<TechnicalVehicleHandler> create(
      MembersInjector<TechnicalVehicleHandler> technicalVehicleHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client) {
    return new TechnicalVehicleHandlerProvider(
        technicalVehicleHandlerMembersInjector, gson, client);
  }

  @Override
  public TechnicalVehicleHandler get() {
    // Construction comes first so the injector works on a complete object; the same instance is
    // returned.
    return MembersInjectors.injectMembers(
        technicalVehicleHandlerMembersInjector,
        new TechnicalVehicleHandler(gson.get(), client.get()));
  }
}
