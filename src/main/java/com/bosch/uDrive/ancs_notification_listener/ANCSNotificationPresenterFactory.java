/*
 * Builds ANCSNotificationPresenter instances. get takes a CommandQueue and a settings repository
 * from their providers, calls the package-private constructor, and then applies the members
 * injector to the new object before returning it. Each get call therefore yields a new presenter.
 * The constructor asserts its three inputs are non-null, which takes effect only when assertions
 * are enabled.
 */
package com.bosch.uDrive.ancs_notification_listener;

import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.repository2.ANCSFilterSettingsRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ANCSNotificationPresenterFactory implements Factory<ANCSNotificationPresenter> {
  private final MembersInjector<ANCSNotificationPresenter> viewProvider;
  private final Provider<CommandQueue> serverProvider;
  private final Provider<ANCSFilterSettingsRepository> settingsProvider;
  public ANCSNotificationPresenterFactory(MembersInjector<ANCSNotificationPresenter> viewProvider, Provider<CommandQueue> serverProvider, Provider<ANCSFilterSettingsRepository> settingsProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert serverProvider != null;
    this.serverProvider = serverProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }
  @Override
  public ANCSNotificationPresenter get() {
    // Member injection runs after construction, so the presenter's constructor cannot rely on any
    // injected field.
    return MembersInjectors.injectMembers(
        viewProvider,
        new ANCSNotificationPresenter(serverProvider.get(), settingsProvider.get()));
  }
public static Factory<ANCSNotificationPresenter> create(MembersInjector<ANCSNotificationPresenter> viewProvider, Provider<CommandQueue> serverProvider, Provider<ANCSFilterSettingsRepository> settingsProvider) {
    return new ANCSNotificationPresenterFactory(viewProvider, serverProvider, settingsProvider);
  }
}
