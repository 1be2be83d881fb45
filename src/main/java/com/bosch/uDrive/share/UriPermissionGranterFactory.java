package com.bosch.uDrive.share;

public final class UriPermissionGranterFactory implements a.a.d_2<UriPermissionGranter> {
  /**
   * Stateless, so one instance is shared. b() returns a new UriPermissionGranter on each call.
   */
  private static final UriPermissionGranterFactory INSTANCE = new UriPermissionGranterFactory();

  public static a.a.d_2<UriPermissionGranter> create() {
    return INSTANCE;
  }

  @Override
  public UriPermissionGranter b() {
    return new UriPermissionGranter();
  }
}
