/*
 * Sets the fragment's package-private presenter field from a provider, so LastTripComponent can
 * fill it without reflection. A null fragment is rejected with NullPointerException, and the
 * provider is called once per injectMembers call.
 */
package com.bosch.uDrive.lasttrip;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LastTripFragment_MembersInjector implements MembersInjector<LastTripFragment> {
  private final Provider<LastTripContract.Presenter> presenterProvider;

  public LastTripFragment_MembersInjector(Provider<LastTripContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LastTripFragment> create(Provider<LastTripContract.Presenter> presenterProvider) {
    return new LastTripFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LastTripFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
