package com.bosch.uDrive.share;

import dagger.internal.Factory;

public final class UriPermissionGranterFactory implements Factory<UriPermissionGranter> {
  /**
   * Stateless, so one instance is shared. get() returns a new UriPermissionGranter on each call.
   */
  private static final UriPermissionGranterFactory INSTANCE = new UriPermissionGranterFactory();

  public static Factory<UriPermissionGranter> create() {
    return INSTANCE;
  }

  @Override
  public UriPermissionGranter get() {
    return new UriPermissionGranter();
  }
}
