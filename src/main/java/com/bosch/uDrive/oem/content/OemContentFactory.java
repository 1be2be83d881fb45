/*
 * Builds an OemContentLoader on demand: each get call goes through createInstance, which takes a
 * Context from the injected provider and passes it to a new loader, so no loader is cached or
 * shared between calls.
 */
package com.bosch.uDrive.oem.content;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OemContentFactory implements Factory<OemContentLoader> {
  private static final boolean assertionsOff = true;
  private final Provider<Context> contextProvider;

  public OemContentFactory(Provider<Context> contextProvider) {
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  public OemContentLoader createInstance() {
    return new OemContentLoader(contextProvider.get());
  }

  public static Factory<OemContentLoader> create(Provider<Context> contextProvider) {
    return new OemContentFactory(contextProvider);
  }

  @Override
  public OemContentLoader get() {
    return createInstance();
  }
}
