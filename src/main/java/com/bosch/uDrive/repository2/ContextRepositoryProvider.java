/*
 * Dagger factory that builds an InAppMessageRepository from a Context and a DatabaseCompartment
 * taken from its providers, then runs member injection on the new instance. The static create and
 * the constructor are interchangeable ways to obtain the factory.
 */
package com.bosch.uDrive.repository2;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class ContextRepositoryProvider implements Factory<InAppMessageRepository> {
  private final MembersInjector<InAppMessageRepository> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DatabaseCompartment> databaseProvider;

  public ContextRepositoryProvider(
      MembersInjector<InAppMessageRepository> membersInjector,
      Provider<Context> contextProvider,
      Provider<DatabaseCompartment> databaseProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public InAppMessageRepository get() {
    // Each call constructs a new repository from fresh provider values; nothing is cached here.
    return MembersInjectors.injectMembers(membersInjector, new InAppMessageRepository(contextProvider.get(), databaseProvider.get()));
  }

  public static Factory<InAppMessageRepository> create(
      MembersInjector<InAppMessageRepository> membersInjector,
      Provider<Context> contextProvider,
      Provider<DatabaseCompartment> databaseProvider) {
    return new ContextRepositoryProvider(membersInjector, contextProvider, databaseProvider);
  }
}
