package com.bosch.uDrive.bic.gson;

import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes the Settings held by GsonModule, returning the same instance the
 * module was built with.
 */
public final class SettingsProvider implements dagger.internal.Factory<Settings> {
  private final GsonModule module;

  public SettingsProvider(GsonModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<Settings> create(GsonModule module) {
    return new SettingsProvider(module);
  }

  @Override
  public Settings get() {
    // checkNotNull throws NullPointerException with this message when the module holds a null
    // Settings.
    return Preconditions.checkNotNull(
        module.getSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
