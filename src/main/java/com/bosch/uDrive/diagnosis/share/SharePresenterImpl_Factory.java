/*
 * Builds SharePresenterImpl instances for Dagger. get() takes one value from each of the seven
 * providers and passes them to the constructor in its parameter order. It then runs the members
 * injector on the new presenter and returns it. No instance is cached here, so each get() gives a
 * new presenter with freshly provided dependencies, unless a provider itself reuses objects.
 */
package com.bosch.uDrive.diagnosis.share;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.diagnosis.share.archive.ReportArchiver;
import com.bosch.uDrive.diagnosis.share.csv.ChargingLocationsExport;
import com.bosch.uDrive.diagnosis.share.csv.VehicleDataExport;
import com.bosch.uDrive.diagnosis.share.validation.WorkshopEmailValidator;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.UserDataDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SharePresenterImpl_Factory implements Factory<SharePresenterImpl> {

    private static final boolean $assertionsOff = true;
    /**
     * Runs over each new presenter after its constructor returns.
     */
    private final MembersInjector<SharePresenterImpl> presenterInjector;
    /**
     * One provider per constructor parameter, in the same order as SharePresenterImpl's
     * constructor.
     */
    private final Provider<WorkshopEmailValidator> validatorProvider;
    private final Provider<ReportArchiver> zipBuilderProvider;
    private final Provider<VehicleDataExport> primaryFileBuilderProvider;
    private final Provider<ChargingLocationsExport> optionalFileBuilderProvider;
    private final Provider<TechnicalVehicleInformationRepository> vehicleInfoRepositoryProvider;
    private final Provider<UserDataDataSource> userDataRepositoryProvider;
    private final Provider<AnalyticsTracker> screenTrackerProvider;

    public SharePresenterImpl_Factory(MembersInjector<SharePresenterImpl> presenterInjector,
            Provider<WorkshopEmailValidator> validatorProvider,
            Provider<ReportArchiver> zipBuilderProvider,
            Provider<VehicleDataExport> primaryFileBuilderProvider,
            Provider<ChargingLocationsExport> optionalFileBuilderProvider,
            Provider<TechnicalVehicleInformationRepository> vehicleInfoRepositoryProvider,
            Provider<UserDataDataSource> userDataRepositoryProvider,
            Provider<AnalyticsTracker> screenTrackerProvider) {
        if (!$assertionsOff && presenterInjector == null) {
            throw new AssertionError();
        }
        this.presenterInjector = presenterInjector;
        if (!$assertionsOff && validatorProvider == null) {
            throw new AssertionError();
        }
        this.validatorProvider = validatorProvider;
        if (!$assertionsOff && zipBuilderProvider == null) {
            throw new AssertionError();
        }
        this.zipBuilderProvider = zipBuilderProvider;
        if (!$assertionsOff && primaryFileBuilderProvider == null) {
            throw new AssertionError();
        }
        this.primaryFileBuilderProvider = primaryFileBuilderProvider;
        if (!$assertionsOff && optionalFileBuilderProvider == null) {
            throw new AssertionError();
        }
        this.optionalFileBuilderProvider = optionalFileBuilderProvider;
        if (!$assertionsOff && vehicleInfoRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.vehicleInfoRepositoryProvider = vehicleInfoRepositoryProvider;
        if (!$assertionsOff && userDataRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.userDataRepositoryProvider = userDataRepositoryProvider;
        if (!$assertionsOff && screenTrackerProvider == null) {
            throw new AssertionError();
        }
        this.screenTrackerProvider = screenTrackerProvider;
    }

    /**
     * Static convenience that only forwards to the constructor.
     */
    public static Factory<SharePresenterImpl> create(
            MembersInjector<SharePresenterImpl> presenterInjector,
            Provider<WorkshopEmailValidator> validatorProvider,
            Provider<ReportArchiver> zipBuilderProvider,
            Provider<VehicleDataExport> primaryFileBuilderProvider,
            Provider<ChargingLocationsExport> optionalFileBuilderProvider,
            Provider<TechnicalVehicleInformationRepository> vehicleInfoRepositoryProvider,
            Provider<UserDataDataSource> userDataRepositoryProvider,
            Provider<AnalyticsTracker> screenTrackerProvider) {
        return new SharePresenterImpl_Factory(
                presenterInjector,
                validatorProvider,
                zipBuilderProvider,
                primaryFileBuilderProvider,
                optionalFileBuilderProvider,
                vehicleInfoRepositoryProvider,
                userDataRepositoryProvider,
                screenTrackerProvider);
    }

    @Override
    public SharePresenterImpl get() {
        // Construction happens before member injection, so members set by the injector are not yet
        // available while the constructor runs. The provider values are fetched in argument order:
        // validator, archiver, primary export, location export, vehicle repository, user data
        // source, tracker.
        return MembersInjectors.injectMembers(
                presenterInjector,
                new SharePresenterImpl(
                        validatorProvider.get(),
                        zipBuilderProvider.get(),
                        primaryFileBuilderProvider.get(),
                        optionalFileBuilderProvider.get(),
                        vehicleInfoRepositoryProvider.get(),
                        userDataRepositoryProvider.get(),
                        screenTrackerProvider.get()));
    }
}
