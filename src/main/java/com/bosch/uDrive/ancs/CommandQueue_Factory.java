/*
 * Builds a new CommandQueue on every get() call from the Context its provider gives; create() is a
 * static shortcut to the constructor.
 */
package com.bosch.uDrive.ancs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandQueue_Factory implements Factory<CommandQueue> {
  private final Provider<Context> contextProvider;

  public CommandQueue_Factory(Provider<Context> contextProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider shows up first
    // at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommandQueue get() {
    return new CommandQueue(contextProvider.get());
  }

  public static Factory<CommandQueue> create(Provider<Context> contextProvider) {
    return new CommandQueue_Factory(contextProvider);
  }
}
