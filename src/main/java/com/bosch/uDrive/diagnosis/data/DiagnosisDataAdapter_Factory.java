/*
 * Creates a new DiagnosisDataAdapter on every get(), passing the Analytics instance from
 * mapperProvider, and then runs the members injector, which DaggerDiagnosisDataComponent sets to a
 * no-op. create is a static wrapper around the constructor.
 */
package com.bosch.uDrive.diagnosis.data;

import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiagnosisDataAdapter_Factory implements Factory<DiagnosisDataAdapter> {
  private final MembersInjector<DiagnosisDataAdapter> injector;

  private final Provider<Analytics> mapperProvider;

  public DiagnosisDataAdapter_Factory(
      MembersInjector<DiagnosisDataAdapter> injector,
      Provider<Analytics> mapperProvider) {
    assert injector != null;
    this.injector = injector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DiagnosisDataAdapter get() {
    // The adapter is built and injected in one step, and the injected instance is returned.
    return MembersInjectors.injectMembers(injector, new DiagnosisDataAdapter(mapperProvider.get()));
  }

  public static Factory<DiagnosisDataAdapter> create(
      MembersInjector<DiagnosisDataAdapter> injector,
      Provider<Analytics> mapperProvider) {
    return new DiagnosisDataAdapter_Factory(injector, mapperProvider);
  }
}
