package com.bosch.uDrive.bic.gson;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes GsonModule.provideGson as the Gson binding.
 */
public final class GsonProvider implements dagger.internal.Factory<Gson> {
  private final GsonModule module;

  public GsonProvider(GsonModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<Gson> create(GsonModule module) {
    return new GsonProvider(module);
  }

  @Override
  public Gson get() {
    // checkNotNull throws NullPointerException with this message if provideGson returns null;
    // otherwise each get() returns a freshly built Gson.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
