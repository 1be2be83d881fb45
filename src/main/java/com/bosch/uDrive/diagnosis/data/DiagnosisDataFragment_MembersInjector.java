/*
 * Sets a DiagnosisDataFragment's presenter and adapter from two providers, read at injection time.
 * create is a static wrapper around the constructor.
 */
package com.bosch.uDrive.diagnosis.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisDataFragment_MembersInjector implements MembersInjector<DiagnosisDataFragment> {
  private final Provider<DiagnosisDataContract.Presenter> presenterProvider;

  private final Provider<DiagnosisDataAdapter> adapterProvider;

  public DiagnosisDataFragment_MembersInjector(
      Provider<DiagnosisDataContract.Presenter> presenterProvider,
      Provider<DiagnosisDataAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DiagnosisDataFragment> create(
      Provider<DiagnosisDataContract.Presenter> presenterProvider,
      Provider<DiagnosisDataAdapter> adapterProvider) {
    return new DiagnosisDataFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DiagnosisDataFragment instance) {
    // A null fragment fails here, before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // Each injection calls get(), and with DiagnosisDataAdapter_Factory behind it every fragment
    // gets a new adapter.
    instance.adapter = adapterProvider.get();
  }
}
