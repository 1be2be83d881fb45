/*
 * Fills the teaser fragment's presenter and resourceHelper fields from two providers. The
 * providers are stored once at construction. Each injectMembers call reads one value from each
 * provider and writes it straight into the fragment's package-visible fields, so this class has to
 * stay in the fragment's package.
 */
package com.bosch.uDrive.inappmessages.teaser;

import dagger.MembersInjector;
import com.bosch.uDrive.resources.Analytics;
import javax.inject.Provider;

public final class InAppMessageTeaserFragmentMembersInjector implements MembersInjector<InAppMessageTeaserFragment> {
  private final Provider<InAppMessageTeaserContract.TeaserPresenter> presenterProvider;
  private final Provider<Analytics> resourceHelperProvider;
  /**
   * Set to true in the static block, so neither null check in the constructor can throw and both
   * providers are stored as given.
   */
  private static final boolean $assertionsDisabled;

  static {
    $assertionsDisabled = true;
  }
  

  public InAppMessageTeaserFragmentMembersInjector(Provider<InAppMessageTeaserContract.TeaserPresenter> presenterProvider, Provider<Analytics> resourceHelperProvider) {
    if (!$assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    } else {
      this.presenterProvider = presenterProvider;
      if (!$assertionsDisabled && resourceHelperProvider == null) {
        throw new AssertionError();
      } else {
        this.resourceHelperProvider = resourceHelperProvider;
      }
    }
  }

  public static MembersInjector<InAppMessageTeaserFragment> create(Provider<InAppMessageTeaserContract.TeaserPresenter> presenterProvider, Provider<Analytics> resourceHelperProvider) {
    return new InAppMessageTeaserFragmentMembersInjector(presenterProvider, resourceHelperProvider);
  }

  @Override
  public void injectMembers(InAppMessageTeaserFragment instance) {
    // A null fragment fails with a NullPointerException before either provider is read.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = this.presenterProvider.get();
      instance.resourceHelper = this.resourceHelperProvider.get();
    }
  }
}
