package com.bosch.uDrive.intents;

public final class ActivityResolverFactory implements a.a.d_2<ActivityResolver> {
  /**
   * Stateless, so one instance is shared. b() returns a new ActivityResolver on each call.
   */
  private static final ActivityResolverFactory INSTANCE = new ActivityResolverFactory();

  public static a.a.d_2<ActivityResolver> create() {
    return INSTANCE;
  }

  @Override
  public ActivityResolver b() {
    return new ActivityResolver();
  }
}
