/*
 * Supplies ApiService instances by fetching a Retrofit from its provider on each get() call and
 * passing it to ApiModule.createApiService, which calls retrofit.create for the interface.
 */
package com.bosch.uDrive.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled.
   */
  public ApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.createApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }
}
