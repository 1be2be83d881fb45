package com.bosch.uDrive.dfu.flash;

import a.a.d_2;

import android.content.Context;

import javax.a.a_2;

public final class DfuControllerImpl_Factory implements d_2 {
  private final a_2<Context> contextProvider;

  public DfuControllerImpl_Factory(a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new controller on every call; the factory keeps no instance of its own.
   */
  public DfuControllerImpl get() {
    return new DfuControllerImpl(contextProvider.b());
  }

  @Override
  public Object b() {
    return get();
  }

  public static d_2<DfuControllerImpl> create(a_2<Context> contextProvider) {
    return new DfuControllerImpl_Factory(contextProvider);
  }
}
