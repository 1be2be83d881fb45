/*
 * Supplies the HttpLoggingInterceptor built by ApiModule.createLoggingInterceptor, creating a new
 * one on every get() call.
 */
package com.bosch.uDrive.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  /**
   * The assert checks module only when assertions are enabled.
   */
  public LoggingInterceptorFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Preconditions.checkNotNull turns a null result into a NullPointerException.
    return Preconditions.checkNotNull(
        module.createLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(ApiModule module) {
    return new LoggingInterceptorFactory(module);
  }
}
