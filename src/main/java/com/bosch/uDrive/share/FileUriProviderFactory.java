package com.bosch.uDrive.share;

public final class FileUriProviderFactory implements a.a.d_2<FileUriProvider> {
  /**
   * The factory holds no state, so one instance is shared. b() still returns a new FileUriProvider
   * on each call.
   */
  private static final FileUriProviderFactory INSTANCE = new FileUriProviderFactory();

  public static a.a.d_2<FileUriProvider> create() {
    return INSTANCE;
  }

  @Override
  public FileUriProvider b() {
    return new FileUriProvider();
  }
}
