/*
 * Injects a ProfileActivity's dependencies from six providers that the constructor or the create
 * factory receives and keeps. Three providers go unchanged to the static helpers of the two
 * base-activity injectors. The activity's own three fields are set here with one get() call each.
 * The injector keeps no state but its providers, so one instance can inject any number of
 * activities.
 */
package com.bosch.uDrive.profile;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.filter.UsernameWhitelistFilter;
import com.bosch.uDrive.profile.crop.ProfileImageStorage;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base-class fields first, then the presenter, the picture storage and the name filter,
 * which onCreate uses right after inject.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * Raw Provider with no type argument; this class passes it on to the toolbar-activity injector
   * and never reads a value from it.
   */
  private final Provider stateProviderProvider;
  private final Provider<ProfileContract.ProfilePresenter> presenterProvider;
  private final Provider<ProfileImageStorage> storageProvider;
  private final Provider<UsernameWhitelistFilter> inputFilterProvider;

  public ProfileActivity_MembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<ProfileContract.ProfilePresenter> presenterProvider,
      Provider<ProfileImageStorage> storageProvider,
      Provider<UsernameWhitelistFilter> inputFilterProvider) {
    // These asserts only run when assertions are enabled (-ea). Otherwise a null provider is
    // stored, and for the last three it shows up as a NullPointerException when injectMembers
    // calls get().
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert inputFilterProvider != null;
    this.inputFilterProvider = inputFilterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same six
   * providers.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<ProfileContract.ProfilePresenter> presenterProvider,
      Provider<ProfileImageStorage> storageProvider,
      Provider<UsernameWhitelistFilter> inputFilterProvider) {
    return new ProfileActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider,
        presenterProvider, storageProvider, inputFilterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Rejects a null target before any helper or provider is touched, so no provider is consulted
    // for a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    // get() is called again on every injection, so whether two activities share one object depends
    // on how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.storage = storageProvider.get();
    instance.inputFilter = inputFilterProvider.get();
  }
}
