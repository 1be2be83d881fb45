package com.bosch.uDrive.oem.content;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new adapter on every get(), then runs the members injector on it.
 */
public final class OemContentListAdapter_Factory implements Factory<OemContentListAdapter> {
  private final MembersInjector<OemContentListAdapter> membersInjector;

  public OemContentListAdapter_Factory(MembersInjector<OemContentListAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OemContentListAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new OemContentListAdapter());
  }

  public static Factory<OemContentListAdapter> create(MembersInjector<OemContentListAdapter> membersInjector) {
    return new OemContentListAdapter_Factory(membersInjector);
  }
}
