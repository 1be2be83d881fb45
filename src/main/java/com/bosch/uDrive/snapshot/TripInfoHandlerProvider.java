/*
 * Dagger factory for TripInfoHandler. Each get() looks up a Gson and a ClientHolder, constructs a
 * new handler and runs the members injector on it before returning it.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class TripInfoHandlerProvider implements dagger.internal.Factory<TripInfoHandler> {
  private final MembersInjector<TripInfoHandler> tripInfoHandlerMembersInjector;

  private final javax.inject.Provider<Gson> gson;

  private final javax.inject.Provider<ClientHolder> client;

  public TripInfoHandlerProvider(
      MembersInjector<TripInfoHandler> tripInfoHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client) {
    // These checks only fire with assertions enabled; otherwise a null argument is stored and
    // breaks later in get().
    assert tripInfoHandlerMembersInjector != null;
    this.tripInfoHandlerMembersInjector = tripInfoHandlerMembersInjector;
    assert gson != null;
    this.gson = gson;
    assert client != null;
    this.client = client;
  }

  public static dagger.internal.Factory<TripInfoHandler> create(
      MembersInjector<TripInfoHandler> tripInfoHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client) {
    return new TripInfoHandlerProvider(tripInfoHandlerMembersInjector, gson, client);
  }

  @Override
  public TripInfoHandler get() {
    // injectMembers returns the same handler it was given, now with its members injected.
    return MembersInjectors.injectMembers(
        tripInfoHandlerMembersInjector, new TripInfoHandler(gson.get(), client.get()));
  }
}
