/*
 * Fills a DiagnosisActivity's fields from five providers, as a Dagger members injector. The
 * inherited base-class fields are filled first, through the BaseActivity and
 * AbstractToolbarActivity injectors. After that come the activity's own presenter and viewModel,
 * each read with a get() call at injection time. create is a static wrapper around the
 * constructor.
 */
package com.bosch.uDrive.diagnosis;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.repository2.VehicleLocationRepository;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisActivityMembersInjector implements MembersInjector<DiagnosisActivity> {
  private final Provider<ThemeController> themeControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Untyped Provider, stored as it is and passed through to the toolbar base injector's state
   * provider field.
   */
  private final Provider stateProviderProvider;

  private final Provider<DiagnosisContract.Presenter> presenterProvider;

  private final Provider<VehicleLocationRepository> viewModelProvider;

  public DiagnosisActivityMembersInjector(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<DiagnosisContract.Presenter> presenterProvider,
      Provider<VehicleLocationRepository> viewModelProvider) {
    // These checks only act when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside injectMembers.
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert stateProviderProvider != null;
    this.stateProviderProvider = stateProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same arguments, in the same order, as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<DiagnosisActivity> create(
      Provider<ThemeController> themeControllerProvider,
      Provider<Analytics> analyticsProvider,
      Provider stateProviderProvider,
      Provider<DiagnosisContract.Presenter> presenterProvider,
      Provider<VehicleLocationRepository> viewModelProvider) {
    return new DiagnosisActivityMembersInjector(
        themeControllerProvider,
        analyticsProvider,
        stateProviderProvider,
        presenterProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(DiagnosisActivity instance) {
    // A null target fails here, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // themeControllerProvider feeds both the toolbar and the base activity theme controller fields.
    BaseActivity_MembersInjector.injectThemeController(
        instance, themeControllerProvider);
    // Base-class fields are set before the activity's own fields.
    AbstractToolbarActivity_MembersInjector.injectAnalytics(
        instance, analyticsProvider);
    BaseActivity_MembersInjector.injectThemeController(
        instance, themeControllerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(
        instance, stateProviderProvider);
    // get() runs on each injection, so every activity receives whatever the provider hands out per
    // call.
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
