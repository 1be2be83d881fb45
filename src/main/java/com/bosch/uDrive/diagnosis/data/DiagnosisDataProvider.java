/*
 * Builds DiagnosisDataPresenter instances for Dagger. Each get() takes one value from each of the
 * two providers and passes them to the presenter constructor. It then runs the members injector
 * over the new object and returns it, so field injection always follows construction. Nothing is
 * cached here, so two get() calls give two separate presenters, each built from whatever the
 * providers return at that moment.
 */
package com.bosch.uDrive.diagnosis.data;

import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiagnosisDataProvider implements Factory<DiagnosisDataPresenter> {

    private static final boolean $assertionsOff = true;
    /**
     * Runs over each new presenter after its constructor returns.
     */
    private final MembersInjector<DiagnosisDataPresenter> membersInjector;
    private final Provider<MalfunctionGroupVehicleRepository> vehicleInfoProvider;
    private final Provider<MalfunctionClassifier> repositoryProvider;

    public DiagnosisDataProvider(MembersInjector<DiagnosisDataPresenter> membersInjector,
            Provider<MalfunctionGroupVehicleRepository> vehicleInfoProvider,
            Provider<MalfunctionClassifier> repositoryProvider) {
        if (!$assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff && vehicleInfoProvider == null) {
            throw new AssertionError();
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        if (!$assertionsOff && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<DiagnosisDataPresenter> create(MembersInjector<DiagnosisDataPresenter> membersInjector,
            Provider<MalfunctionGroupVehicleRepository> vehicleInfoProvider,
            Provider<MalfunctionClassifier> repositoryProvider) {
        return new DiagnosisDataProvider(membersInjector, vehicleInfoProvider, repositoryProvider);
    }

    @Override
    public DiagnosisDataPresenter get() {
        // The vehicle repository is the first constructor argument and the classifier the second.
        // The presenter is fully built before its members are injected.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DiagnosisDataPresenter(vehicleInfoProvider.get(), repositoryProvider.get())
        );
    }
}
