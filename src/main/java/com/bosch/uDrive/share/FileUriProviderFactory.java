package com.bosch.uDrive.share;

import dagger.internal.Factory;

public final class FileUriProviderFactory implements Factory<FileUriProvider> {
  /**
   * The factory holds no state, so one instance is shared. get() still returns a new FileUriProvider
   * on each call.
   */
  private static final FileUriProviderFactory INSTANCE = new FileUriProviderFactory();

  public static Factory<FileUriProvider> create() {
    return INSTANCE;
  }

  @Override
  public FileUriProvider get() {
    return new FileUriProvider();
  }
}
