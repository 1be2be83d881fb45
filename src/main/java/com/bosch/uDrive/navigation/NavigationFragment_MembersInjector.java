/*
 * Dagger's field injector for NavigationFragment. It holds one provider per @Inject field. On each
 * injectMembers call it asks every provider for a value and writes it straight into the fragment's
 * package-visible fields. That is why those fields are not private and why this class lives in the
 * same package.
 */
package com.bosch.uDrive.navigation;

import com.bosch.uDrive.profile.crop.ProfileImageStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector
    implements MembersInjector<NavigationFragment> {
  private final Provider<ProfileImageStorage> profilePictureProvider;

  private final Provider<NavigationContract.NavigationPresenter> presenterProvider;

  public NavigationFragment_MembersInjector(
      Provider<ProfileImageStorage> profilePictureProvider,
      Provider<NavigationContract.NavigationPresenter> presenterProvider) {
    assert profilePictureProvider != null;
    this.profilePictureProvider = profilePictureProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<ProfileImageStorage> profilePictureProvider,
      Provider<NavigationContract.NavigationPresenter> presenterProvider) {
    return new NavigationFragment_MembersInjector(profilePictureProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profilePictureProvider = profilePictureProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
