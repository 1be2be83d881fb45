package com.bosch.uDrive.intents;

import com.bosch.uDrive.share.FileUriProvider;
import com.bosch.uDrive.share.UriPermissionGranter;

public final class IntentLauncherFactory implements a.a.d_2<IntentLauncher> {
  private final javax.a.a_2<UriPermissionGranter> granterProvider;

  private final javax.a.a_2<FileUriProvider> uriProviderProvider;

  private final javax.a.a_2<ActivityResolver> resolverProvider;

  public IntentLauncherFactory(
      javax.a.a_2<UriPermissionGranter> granterProvider,
      javax.a.a_2<FileUriProvider> uriProviderProvider,
      javax.a.a_2<ActivityResolver> resolverProvider) {
    // assert only checks when assertions are enabled. Otherwise a null provider is stored and
    // fails on the first b() call.
    assert granterProvider != null;
    this.granterProvider = granterProvider;
    assert uriProviderProvider != null;
    this.uriProviderProvider = uriProviderProvider;
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
  }

  public static a.a.d_2<IntentLauncher> create(
      javax.a.a_2<UriPermissionGranter> granterProvider,
      javax.a.a_2<FileUriProvider> uriProviderProvider,
      javax.a.a_2<ActivityResolver> resolverProvider) {
    return new IntentLauncherFactory(granterProvider, uriProviderProvider, resolverProvider);
  }

  @Override
  public IntentLauncher b() {
    // Every call builds a new IntentLauncher from fresh values of the three provider fields.
    // Nothing is cached.
    return new IntentLauncher(granterProvider.b(), uriProviderProvider.b(), resolverProvider.b());
  }
}
