/*
 * Supplies a new DfuControllerImpl on each get(), built with the context the provider returns at
 * that time; create() wraps a provider in a new factory.
 */
package com.bosch.uDrive.dfu.flash;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class DfuControllerImpl_Factory implements Factory<DfuControllerImpl> {
  private final Provider<Context> contextProvider;

  public DfuControllerImpl_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public DfuControllerImpl get() {
    return new DfuControllerImpl(contextProvider.get());
  }

  public static Factory<DfuControllerImpl> create(Provider<Context> contextProvider) {
    return new DfuControllerImpl_Factory(contextProvider);
  }
}
