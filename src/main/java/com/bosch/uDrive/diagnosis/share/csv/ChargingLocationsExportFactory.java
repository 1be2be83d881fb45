/*
 * Builds ChargingLocationsExport instances for Dagger from one Provider per constructor argument.
 * On each get it asks every Provider for a value, constructs a new exporter with those values and
 * passes it through the members injector before returning it. Nothing is cached, so two get calls
 * give two separate exporters.
 */
package com.bosch.uDrive.diagnosis.share.csv;

import android.content.Context;

import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ChargingLocationsExportFactory implements Factory<ChargingLocationsExport> {
    /**
     * Applies any field or method injection to the exporter after it has been constructed.
     */
    private final MembersInjector<ChargingLocationsExport> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider;
    private final Provider<LocationDataSource> locationSourceProvider;

    public ChargingLocationsExportFactory(
            MembersInjector<ChargingLocationsExport> membersInjector,
            Provider<Context> contextProvider,
            Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider,
            Provider<LocationDataSource> locationSourceProvider) {
        // These are assert statements, so they run only when the runtime enables assertions;
        // otherwise a null argument is stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert vehicleInfoProvider != null;
        this.vehicleInfoProvider = vehicleInfoProvider;
        assert locationSourceProvider != null;
        this.locationSourceProvider = locationSourceProvider;
    }

    @Override
    public ChargingLocationsExport get() {
        return newInstance();
    }

    /**
     * Static wrapper over the constructor, returned as the Factory interface so that callers
     * depend only on get.
     */
    public static Factory<ChargingLocationsExport> create(
            MembersInjector<ChargingLocationsExport> membersInjector,
            Provider<Context> contextProvider,
            Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider,
            Provider<LocationDataSource> locationSourceProvider) {
        return new ChargingLocationsExportFactory(
                membersInjector, contextProvider, vehicleInfoProvider, locationSourceProvider);
    }

    public ChargingLocationsExport newInstance() {
        // Arguments follow the exporter's constructor order: context, vehicle information
        // repository, then location source. injectMembers returns the same object after injecting
        // it.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ChargingLocationsExport(
                        contextProvider.get(),
                        vehicleInfoProvider.get(),
                        locationSourceProvider.get()));
    }
}
