package com.bosch.uDrive.charging_location.choose;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base-class fields first, then the presenter and the colour resolver.
 */
public final class ChooseLocationActivity_MembersInjector implements MembersInjector<ChooseLocationActivity> {
  private final Provider<ThemeController> preferencesProvider;
  private final Provider<Analytics> colorResolverProvider;
  private final Provider fieldProvider;
  private final Provider<ChooseLocationContract.Presenter> presenterProvider;

  public ChooseLocationActivity_MembersInjector(
      Provider<ThemeController> preferencesProvider,
      Provider<Analytics> colorResolverProvider,
      Provider fieldProvider,
      Provider<ChooseLocationContract.Presenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert colorResolverProvider != null;
    this.colorResolverProvider = colorResolverProvider;
    assert fieldProvider != null;
    this.fieldProvider = fieldProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseLocationActivity> create(
      Provider<ThemeController> preferencesProvider,
      Provider<Analytics> colorResolverProvider,
      Provider fieldProvider,
      Provider<ChooseLocationContract.Presenter> presenterProvider) {
    return new ChooseLocationActivity_MembersInjector(preferencesProvider, colorResolverProvider, fieldProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChooseLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The same theme provider feeds both base-class injectors, so they share one binding.
    BaseActivity_MembersInjector.injectThemeController(instance, preferencesProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, colorResolverProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, preferencesProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, fieldProvider);
    // Each injection asks the providers again. Whether colorResolver is the same instance as the
    // injected analytics depends on how that binding is scoped.
    instance.presenter = presenterProvider.get();
    instance.colorResolver = colorResolverProvider.get();
  }
}
