/*
 * Dagger factory that produces BicRingBufferEntryDao instances. Each get call takes a
 * DatabaseCompartment from the provider, constructs a new DAO with it, and then applies the
 * members injector before returning it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class RepositoryFactory implements Factory<BicRingBufferEntryDao> {
  private final MembersInjector<BicRingBufferEntryDao> membersInjector;

  private final Provider<DatabaseCompartment> sourceProvider;

  public RepositoryFactory(
      MembersInjector<BicRingBufferEntryDao> membersInjector,
      Provider<DatabaseCompartment> sourceProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider fails only
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BicRingBufferEntryDao get() {
    // Members are injected after the constructor, so injected fields are unset while it runs.
    return MembersInjectors.injectMembers(
        membersInjector, new BicRingBufferEntryDao(sourceProvider.get()));
  }

  public static Factory<BicRingBufferEntryDao> create(
      MembersInjector<BicRingBufferEntryDao> membersInjector,
      Provider<DatabaseCompartment> sourceProvider) {
    return new RepositoryFactory(membersInjector, sourceProvider);
  }
}
