/*
 * Dagger factory that pulls a Context from its provider on each get() and builds a new DebugLog
 * around it.
 */
package com.bosch.uDrive.bic.debuglog;

import android.content.Context;

public final class DebugLogProvider implements dagger.internal.Factory<DebugLog> {
  private final javax.inject.Provider<Context> context;

  public DebugLogProvider(javax.inject.Provider<Context> context) {
    assert context != null;
    this.context = context;
  }

  public static dagger.internal.Factory<DebugLog> create(javax.inject.Provider<Context> context) {
    return new DebugLogProvider(context);
  }

  @Override
  public DebugLog get() {
    // The Context must be non-null, because the DebugLog constructor calls getSharedPreferences on
    // it at once.
    return new DebugLog(context.get());
  }
}
