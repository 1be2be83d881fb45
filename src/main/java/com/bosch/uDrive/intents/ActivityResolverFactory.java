package com.bosch.uDrive.intents;

import dagger.internal.Factory;

public final class ActivityResolverFactory implements Factory<ActivityResolver> {
  /**
   * Stateless, so one instance is shared. get() returns a new ActivityResolver on each call.
   */
  private static final ActivityResolverFactory INSTANCE = new ActivityResolverFactory();

  public static Factory<ActivityResolver> create() {
    return INSTANCE;
  }

  @Override
  public ActivityResolver get() {
    return new ActivityResolver();
  }
}
