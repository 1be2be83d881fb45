/*
 * Supplies an OkHttpClient by fetching a logging interceptor from its provider and handing it to
 * ApiModule.createOkHttpClient, which adds it after the interceptor that sets the JSON, token and
 * Authorization headers.
 */
package com.bosch.uDrive.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  /**
   * Null arguments are rejected only when assertions are enabled.
   */
  public OkHttpClientFactory(ApiModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    assert module != null;
    this.module = module;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested on every get(), so whether clients share one interceptor
    // depends on the provider passed in.
    return Preconditions.checkNotNull(
        module.createOkHttpClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new OkHttpClientFactory(module, interceptorProvider);
  }
}
