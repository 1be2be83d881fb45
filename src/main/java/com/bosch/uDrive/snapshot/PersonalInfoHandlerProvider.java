/*
 * Dagger factory for PersonalInfoHandler. get() asks its three providers for a Gson, a
 * ClientHolder and a UserDataDataSource, constructs a new handler from them and then passes it
 * through the members injector, so every call yields a distinct handler.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class PersonalInfoHandlerProvider implements dagger.internal.Factory<PersonalInfoHandler> {
  private final MembersInjector<PersonalInfoHandler> personalInfoHandlerMembersInjector;

  private final javax.inject.Provider<Gson> gson;

  private final javax.inject.Provider<ClientHolder> client;

  private final javax.inject.Provider<UserDataDataSource> store;

  public PersonalInfoHandlerProvider(
      MembersInjector<PersonalInfoHandler> personalInfoHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client,
      javax.inject.Provider<UserDataDataSource> store) {
    // With assertions off these checks do nothing, and a null argument fails only at get().
    assert personalInfoHandlerMembersInjector != null;
    this.personalInfoHandlerMembersInjector = personalInfoHandlerMembersInjector;
    assert gson != null;
    this.gson = gson;
    assert client != null;
    this.client = client;
    assert store != null;
    this.store = store;
  }

  public static dagger.internal.Factory<PersonalInfoHandler> create(
      MembersInjector<PersonalInfoHandler> personalInfoHandlerMembersInjector,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<ClientHolder> client,
      javax.inject.Provider<UserDataDataSource> store) {
    return new PersonalInfoHandlerProvider(
        personalInfoHandlerMembersInjector, gson, client, store);
  }

  @Override
  public PersonalInfoHandler get() {
    // injectMembers runs field and method injection on the constructed handler and returns that
    // same object.
    return MembersInjectors.injectMembers(
        personalInfoHandlerMembersInjector, new PersonalInfoHandler(gson.get(), client.get(), store.get()));
  }
}
