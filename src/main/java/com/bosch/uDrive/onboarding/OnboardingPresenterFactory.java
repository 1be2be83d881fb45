/*
 * Creates a new OnboardingPresenter on every get. createPresenter builds it with the Preferences
 * from storageProvider, then runs the members injector on it before returning it.
 */
package com.bosch.uDrive.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.bosch.uDrive.preferences.Preferences;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private static final boolean assertionsOff = true;
  private final MembersInjector<OnboardingPresenter> membersInjector;
  private final Provider<Preferences> storageProvider;

  public OnboardingPresenterFactory(MembersInjector<OnboardingPresenter> membersInjector,
      Provider<Preferences> storageProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && storageProvider == null) {
      throw new AssertionError();
    }
    this.storageProvider = storageProvider;
  }

  public OnboardingPresenter createPresenter() {
    // The constructor argument comes first, then membersInjector fills any injected fields.
    // MembersInjectors.injectMembers returns that same presenter.
    return MembersInjectors.injectMembers(membersInjector, new OnboardingPresenter(storageProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<OnboardingPresenter> create(
      MembersInjector<OnboardingPresenter> membersInjector,
      Provider<Preferences> storageProvider) {
    return new OnboardingPresenterFactory(membersInjector, storageProvider);
  }

  @Override
  public OnboardingPresenter get() {
    return createPresenter();
  }
}
