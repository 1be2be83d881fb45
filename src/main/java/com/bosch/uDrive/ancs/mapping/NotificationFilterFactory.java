package com.bosch.uDrive.ancs.mapping;

import dagger.internal.Factory;

/**
 * Supplies a single shared factory instance, and each get creates a new, stateless
 * NotificationFilter; only the factory itself is reused.
 */
public final class NotificationFilterFactory implements Factory<NotificationFilter> {
  private static final NotificationFilterFactory INSTANCE = new NotificationFilterFactory();

  /** Returns a factory that creates an {@link NotificationFilter} instances. */
  public static Factory<NotificationFilter> getInstance() {
    return INSTANCE;
  }

  public NotificationFilter createInstance() {
    return new NotificationFilter();
  }

  @Override
  public NotificationFilter get() {
    return createInstance();
  }
}
