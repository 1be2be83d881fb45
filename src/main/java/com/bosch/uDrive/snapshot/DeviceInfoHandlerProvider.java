/*
 * Dagger factory for DeviceInfoHandler. On every get() it resolves a Gson, a ClientHolder and a
 * VehicleManager, builds a fresh handler and hands it to the members injector before returning it,
 * so injection always follows construction.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.bosch.uDrive.repository2.VehicleManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class DeviceInfoHandlerProvider implements dagger.internal.Factory<DeviceInfoHandler> {
  private final MembersInjector<DeviceInfoHandler> deviceInfoHandlerMembersInjector;

  private final javax.inject.Provider<Gson> gson;

  private final javax.inject.Provider<ClientHolder> client;

  private final javax.inject.Provider<VehicleManager> store;

  public DeviceInfoHandlerProvider(
      MembersInjector<DeviceInfoHandler> deviceInfoHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client,
      javax.inject.Provider<VehicleManager> store) {
    // These null checks depend on assertions being enabled; otherwise a null provider only shows
    // up as a NullPointerException when get() calls it.
    assert deviceInfoHandlerMembersInjector != null;
    this.deviceInfoHandlerMembersInjector = deviceInfoHandlerMembersInjector;
    assert gson != null;
    this.gson = gson;
    assert client != null;
    this.client = client;
    assert store != null;
    this.store = store;
  }

  public static dagger.internal.Factory<DeviceInfoHandler> create(
      MembersInjector<DeviceInfoHandler> deviceInfoHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client,
      javax.inject.Provider<VehicleManager> store) {
    return new DeviceInfoHandlerProvider(
        deviceInfoHandlerMembersInjector, gson, client, store);
  }

  @Override
  public DeviceInfoHandler get() {
    // The returned object is the instance just constructed, after the injector has filled its
    // injectable members.
    return MembersInjectors.injectMembers(
        deviceInfoHandlerMembersInjector,
        new DeviceInfoHandler(gson.get(), client.get(), store.get()));
  }
}
