/*
 * Dagger members injector for CropProfilePictureActivity. It keeps providers for the theme
 * controller, presenter and profile image storage, and injectMembers fills the activity's fields
 * from them. The fields have to be set before the activity's onCreate binds the presenter.
 */
package com.bosch.uDrive.profile.crop;

import dagger.MembersInjector;

import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

public final class CropProfilePictureActivity_MembersInjector implements MembersInjector<CropProfilePictureActivity> {
  private final Provider<ThemeController> themeControllerProvider;

  private final Provider<CropProfileContract.Presenter> presenterProvider;

  private final Provider<ProfileImageStorage> storageProvider;

  public CropProfilePictureActivity_MembersInjector(Provider<ThemeController> themeControllerProvider, Provider<CropProfileContract.Presenter> presenterProvider, Provider<ProfileImageStorage> storageProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<CropProfilePictureActivity> create(Provider<ThemeController> themeControllerProvider, Provider<CropProfileContract.Presenter> presenterProvider, Provider<ProfileImageStorage> storageProvider) {  
      return new CropProfilePictureActivity_MembersInjector(themeControllerProvider, presenterProvider, storageProvider);
  }

  @Override
  public void injectMembers(CropProfilePictureActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled first through BaseActivity's injector, then this class's own
    // fields.
    BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
    // get() is called on every injection, so whether the presenter and storage are shared depends
    // on each provider's scope.
    instance.presenter = presenterProvider.get();
    instance.storage = storageProvider.get();
  }

}
