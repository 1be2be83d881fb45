/*
 * Supplies the single CommandQueue field of ANCSServerCleanupService from a provider. It follows
 * the same pattern as the listener service's injector: the constructor keeps the provider, and
 * injectMembers rejects a null target and then assigns the provided value.
 */
package com.bosch.uDrive.ancs_notification_listener;

import com.bosch.uDrive.ancs.CommandQueue;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ANCSServerCleanupService_MembersInjector implements MembersInjector<ANCSServerCleanupService> {
  private final Provider<CommandQueue> serverProvider;
  public ANCSServerCleanupService_MembersInjector(Provider<CommandQueue> serverProvider) {
    assert serverProvider != null;
    this.serverProvider = serverProvider;
  }
  @Override
  public void injectMembers(ANCSServerCleanupService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written directly into the service's package-visible field.
    instance.ancsServer = serverProvider.get();
  }
public static MembersInjector<ANCSServerCleanupService> create(Provider<CommandQueue> serverProvider) {
    return new ANCSServerCleanupService_MembersInjector(serverProvider);
  }
}
