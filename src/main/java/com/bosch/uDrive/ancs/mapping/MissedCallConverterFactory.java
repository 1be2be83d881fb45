package com.bosch.uDrive.ancs.mapping;

import dagger.internal.Factory;

/**
 * Provides one shared factory instance; each get builds a new MissedCallConverter, which holds no
 * state, through its package-private constructor.
 */
public final class MissedCallConverterFactory implements Factory<MissedCallConverter> {
  private static final MissedCallConverterFactory INSTANCE = new MissedCallConverterFactory();

  /** Returns a factory that creates an {@link MissedCallConverter} instances. */
  public static Factory<MissedCallConverter> getInstance() {
    return INSTANCE;
  }

  public MissedCallConverter createInstance() {
    return new MissedCallConverter();
  }

  @Override
  public MissedCallConverter get() {
    return createInstance();
  }
}
