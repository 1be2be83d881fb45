package com.bosch.uDrive.ancs.mapping;

import dagger.internal.Factory;

/**
 * Hands out one shared factory instance whose get returns a fresh, empty AttributeStore each time,
 * so a store is shared only if the caller reuses it.
 */
public final class AttributeStoreFactory implements Factory<AttributeStore> {
  private static final AttributeStoreFactory INSTANCE = new AttributeStoreFactory();

  /** Returns a factory that creates an {@link AttributeStore} instances. */
  public static Factory<AttributeStore> getInstance() {
    return INSTANCE;
  }

  public AttributeStore createInstance() {
    return new AttributeStore();
  }

  @Override
  public AttributeStore get() {
    return createInstance();
  }
}
