/*
 * Builds IntentLauncher instances for dependency injection from three providers, one per
 * constructor argument. create() and the constructor only store the providers, and nothing is
 * fetched from them until get().
 */
package com.bosch.uDrive.intents;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.bosch.uDrive.share.FileUriProvider;
import com.bosch.uDrive.share.UriPermissionGranter;

public final class IntentLauncherFactory implements Factory<IntentLauncher> {
  /**
   * Supplies the UriPermissionGranter that IntentLauncher uses when sharing a file.
   */
  private final Provider<UriPermissionGranter> granterProvider;

  private final Provider<FileUriProvider> uriProviderProvider;

  private final Provider<ActivityResolver> resolverProvider;

  public IntentLauncherFactory(
      Provider<UriPermissionGranter> granterProvider,
      Provider<FileUriProvider> uriProviderProvider,
      Provider<ActivityResolver> resolverProvider) {
    // assert only checks when assertions are enabled. Otherwise a null provider is stored and
    // fails on the first get() call.
    assert granterProvider != null;
    this.granterProvider = granterProvider;
    assert uriProviderProvider != null;
    this.uriProviderProvider = uriProviderProvider;
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
  }

  public static Factory<IntentLauncher> create(
      Provider<UriPermissionGranter> granterProvider,
      Provider<FileUriProvider> uriProviderProvider,
      Provider<ActivityResolver> resolverProvider) {
    return new IntentLauncherFactory(granterProvider, uriProviderProvider, resolverProvider);
  }

  @Override
  public IntentLauncher get() {
    // Each call fetches a value from every provider and builds a new IntentLauncher. The values
    // are passed in the order the constructor expects: granter, URI provider, resolver.
    return new IntentLauncher(granterProvider.get(), uriProviderProvider.get(), resolverProvider.get());
  }
}
