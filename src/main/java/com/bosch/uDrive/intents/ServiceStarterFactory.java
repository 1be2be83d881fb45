package com.bosch.uDrive.intents;

import android.content.Context;

public final class ServiceStarterFactory implements a.a.d_2<ServiceStarter> {
  private final javax.a.a_2<Context> contextProvider;

  public ServiceStarterFactory(javax.a.a_2<Context> contextProvider) {
    // Only checked when assertions are enabled. A null would otherwise fail on the first b() call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static a.a.d_2<ServiceStarter> create(javax.a.a_2<Context> contextProvider) {
    return new ServiceStarterFactory(contextProvider);
  }

  @Override
  public ServiceStarter b() {
    // A new ServiceStarter on each call, using the Context from contextProvider at that moment.
    return new ServiceStarter(contextProvider.b());
  }
}
