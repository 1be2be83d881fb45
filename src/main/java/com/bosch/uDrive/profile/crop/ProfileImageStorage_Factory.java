/*
 * Dagger factory for ProfileImageStorage: each get() takes a Context from the provider and builds
 * a new storage instance. Whether instances are shared depends on how the component wraps this
 * factory.
 */
package com.bosch.uDrive.profile.crop;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileImageStorage_Factory implements Factory<ProfileImageStorage> {
  private final Provider<Context> contextProvider;

  public ProfileImageStorage_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileImageStorage get() {  
    return new ProfileImageStorage(contextProvider.get());
  }

  public static Factory<ProfileImageStorage> create(Provider<Context> contextProvider) {  
      return new ProfileImageStorage_Factory(contextProvider);
  }
}
