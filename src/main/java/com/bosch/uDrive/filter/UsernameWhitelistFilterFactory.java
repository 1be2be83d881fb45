/*
 * Supplies UsernameWhitelistFilter instances to Dagger. Each get() builds a new filter from the
 * current Context and then runs the members injector over it. The constructor's work of loading
 * and sorting the whitelist therefore finishes before any field injection.
 */
package com.bosch.uDrive.filter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsernameWhitelistFilterFactory implements Factory<UsernameWhitelistFilter> {
  private final MembersInjector<UsernameWhitelistFilter> membersInjector;

  private final Provider<Context> contextProvider;

  public UsernameWhitelistFilterFactory(
      MembersInjector<UsernameWhitelistFilter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsernameWhitelistFilter get() {
    // A new filter is built on every call and nothing here caches it, so each get() reads the
    // whitelist from resources again.
    return MembersInjectors.injectMembers(
        membersInjector, new UsernameWhitelistFilter(contextProvider.get()));
  }

  public static Factory<UsernameWhitelistFilter> create(
      MembersInjector<UsernameWhitelistFilter> membersInjector,
      Provider<Context> contextProvider) {
    return new UsernameWhitelistFilterFactory(membersInjector, contextProvider);
  }
}
