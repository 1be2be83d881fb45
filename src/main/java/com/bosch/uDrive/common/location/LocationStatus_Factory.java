package com.bosch.uDrive.common.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStatus_Factory implements Factory<LocationStatus> {
  private final Provider<Context> contextProvider;

  public LocationStatus_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationStatus get() {
    return new LocationStatus(contextProvider.get());
  }

  public static Factory<LocationStatus> create(Provider<Context> contextProvider) {
    return new LocationStatus_Factory(contextProvider);
  }
}
