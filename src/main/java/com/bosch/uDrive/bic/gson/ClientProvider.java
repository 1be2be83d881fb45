package com.bosch.uDrive.bic.gson;

import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

/**
 * Dagger factory that builds a new ClientHolder on each get(), fetching the repository from its
 * provider at that moment.
 */
public final class ClientProvider implements dagger.internal.Factory<ClientHolder> {
  private final javax.inject.Provider<TechnicalVehicleInformationRepository> client;

  public ClientProvider(javax.inject.Provider<TechnicalVehicleInformationRepository> client) {
    // This check is active only with assertions enabled; a null provider otherwise surfaces as a
    // NullPointerException in get().
    assert client != null;
    this.client = client;
  }

  public static dagger.internal.Factory<ClientHolder> create(javax.inject.Provider<TechnicalVehicleInformationRepository> client) {
    return new ClientProvider(client);
  }

  @Override
  public ClientHolder get() {
    return new ClientHolder(client.get());
  }
}
