/*
 * The Dagger factory for DiagnoseDataPresenter. Every get() builds a new presenter from the
 * current repository and classifier providers and passes it through the members injector before
 * returning it. The static create(...) method only wraps the three arguments in a new factory.
 */
package com.bosch.uDrive.myvehicle.diagnose;

import dagger.internal.MembersInjectors;

import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;

/**
 * Builds a new presenter on every get() from the repository and classifier providers, then runs
 * members injection on it.
 */
public final class DiagnoseDataPresenter_Factory implements dagger.internal.Factory<DiagnoseDataPresenter> {
    /**
     * Applied after construction, so any members of the presenter that are set by injection are
     * filled before the presenter is returned.
     */
    private final dagger.MembersInjector<DiagnoseDataPresenter> membersInjector;

    private final javax.inject.Provider<MalfunctionGroupVehicleRepository> malfunctionGroupRepositoryProvider;

    private final javax.inject.Provider<MalfunctionClassifier> malfunctionClassifierProvider;


    public DiagnoseDataPresenter_Factory(
            dagger.MembersInjector<DiagnoseDataPresenter> membersInjector,
            javax.inject.Provider<MalfunctionGroupVehicleRepository> malfunctionGroupRepositoryProvider,
            javax.inject.Provider<MalfunctionClassifier> malfunctionClassifierProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert malfunctionGroupRepositoryProvider != null;
        this.malfunctionGroupRepositoryProvider = malfunctionGroupRepositoryProvider;
        assert malfunctionClassifierProvider != null;
        this.malfunctionClassifierProvider = malfunctionClassifierProvider;
    }

    @Override
    public DiagnoseDataPresenter get() {
        // The providers are queried on every call, and no presenter is cached here, so each caller
        // gets its own instance with its own observer registration.
        return MembersInjectors.injectMembers(membersInjector, new DiagnoseDataPresenter(
                malfunctionGroupRepositoryProvider.get(), malfunctionClassifierProvider.get()));
    }

    /**
     * The arguments are taken in the order injector, repository provider, classifier provider, the
     * same order the constructor uses.
     */
    public static dagger.internal.Factory<DiagnoseDataPresenter> create(
            dagger.MembersInjector<DiagnoseDataPresenter> membersInjector,
            javax.inject.Provider<MalfunctionGroupVehicleRepository> malfunctionGroupRepositoryProvider,
            javax.inject.Provider<MalfunctionClassifier> malfunctionClassifierProvider) {
        return new DiagnoseDataPresenter_Factory(membersInjector, malfunctionGroupRepositoryProvider,
                malfunctionClassifierProvider);
    }

}
