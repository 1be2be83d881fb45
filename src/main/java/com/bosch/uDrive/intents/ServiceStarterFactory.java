package com.bosch.uDrive.intents;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ServiceStarterFactory implements Factory<ServiceStarter> {
  private final Provider<Context> contextProvider;

  public ServiceStarterFactory(Provider<Context> contextProvider) {
    // Only checked when assertions are enabled. A null would otherwise fail on the first get() call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ServiceStarter> create(Provider<Context> contextProvider) {
    return new ServiceStarterFactory(contextProvider);
  }

  @Override
  public ServiceStarter get() {
    // A new ServiceStarter on each call, using the Context from contextProvider at that moment.
    return new ServiceStarter(contextProvider.get());
  }
}
