/*
 * Creates a new ResourceAccessor on each get() call, wrapping whatever Context the provider
 * returns at that moment.
 */
package com.bosch.uDrive.resources;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ResourceAccessorFactory implements Factory<ResourceAccessor> {
  private final Provider<Context> contextProvider;

  public ResourceAccessorFactory(Provider<Context> contextProvider) {  
    // A Java assert runs only when assertions are enabled, so normally a null provider passes here
    // unchecked.
    assert contextProvider != null;  
    this.contextProvider = contextProvider;
  }

  public static Factory<ResourceAccessor> create(
      Provider<Context> contextProvider) {    return new ResourceAccessorFactory(contextProvider);
  }

  @Override
  public ResourceAccessor get() {
	  return new ResourceAccessor(contextProvider.get());
  }
}
