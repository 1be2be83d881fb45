/*
 * Fills the dependency fields of an in-app message activity from five providers. The constructor
 * or create stores the providers once. Each injectMembers call on a live activity first hands the
 * theme, analytics and state providers to the base-class injector helpers. It then sets presenter
 * and adapter by calling get on their providers at that moment, so the values come from the
 * providers at injection time and none are cached here.
 */
package com.bosch.uDrive.inappmessages;

import dagger.MembersInjector;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;
import javax.inject.Provider;

public final class InAppMessageActivityMembersInjector implements MembersInjector<InAppMessageActivity> {
  private final Provider<ThemeController> themeControllerProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * Raw Provider with no type argument; it is passed unchanged to the toolbar base injector's
   * injectStateProvider.
   */
  private final Provider stateProviderProvider;
  private final Provider<InAppMessageContract.MessagePresenter> presenterProvider;
  private final Provider<InAppMessageAdapter> adapterProvider;
  /**
   * Fixed to true in the static block, so every null check in the constructor short-circuits and
   * no AssertionError is thrown; each provider is stored as given.
   */
  private static final boolean $assertionsDisabled;

  static {
    $assertionsDisabled = true;
  }
  

  public InAppMessageActivityMembersInjector(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<InAppMessageContract.MessagePresenter> presenterProvider, Provider<InAppMessageAdapter> adapterProvider) {
    if (!$assertionsDisabled && themeControllerProvider == null) {
      throw new AssertionError();
    } else {
      this.themeControllerProvider = themeControllerProvider;
      if (!$assertionsDisabled && analyticsProvider == null) {
        throw new AssertionError();
      } else {
        this.analyticsProvider = analyticsProvider;
        if (!$assertionsDisabled && stateProviderProvider == null) {
          throw new AssertionError();
        } else {
          this.stateProviderProvider = stateProviderProvider;
          if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
          } else {
            this.presenterProvider = presenterProvider;
            if (!$assertionsDisabled && adapterProvider == null) {
              throw new AssertionError();
            } else {
              this.adapterProvider = adapterProvider;
            }
          }
        }
      }
    }
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<InAppMessageActivity> create(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<InAppMessageContract.MessagePresenter> presenterProvider, Provider<InAppMessageAdapter> adapterProvider) {
    return new InAppMessageActivityMembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InAppMessageActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is touched.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base-class fields are filled first, then the activity's own. themeControllerProvider is
      // passed to both the toolbar and the theme injection.
      BaseActivity_MembersInjector.injectThemeController(instance, this.themeControllerProvider);
      AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, this.analyticsProvider);
      BaseActivity_MembersInjector.injectThemeController(instance, this.themeControllerProvider);
      AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, this.stateProviderProvider);
      // get is called on every injection, so the activity receives whatever instance the provider
      // yields at this moment.
      instance.presenter = this.presenterProvider.get();
      instance.adapter = this.adapterProvider.get();
    }
  }
}
