/*
 * Dagger factory for the module's ReactiveLocationProvider. get() pulls a Context from its
 * provider and calls ServiceModule.createServiceClient, and it rejects a null result because the
 * provides method is not nullable. proxyCreateServiceClient calls the same method without that
 * null check.
 */
package com.bosch.uDrive.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class ServiceModule_ProvideServiceClientFactory implements Factory<ReactiveLocationProvider> {
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideServiceClientFactory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {  
    // checkNotNull throws a NullPointerException carrying this message when the result is null.
    return Preconditions.checkNotNull(
        ServiceModule.createServiceClient(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReactiveLocationProvider> create(Provider<Context> contextProvider) {  
      return new ServiceModule_ProvideServiceClientFactory(contextProvider);
  }

  public static ReactiveLocationProvider proxyCreateServiceClient(Context context) {
      return ServiceModule.createServiceClient(context);
  }
}
