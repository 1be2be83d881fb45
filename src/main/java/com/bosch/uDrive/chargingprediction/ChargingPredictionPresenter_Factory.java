/*
 * Builds ChargingPredictionPresenter instances. Each get call creates a new presenter around a
 * repository taken from the provider, then runs the members injector on it before returning it.
 */
package com.bosch.uDrive.chargingprediction;

import com.bosch.uDrive.repository2.BatteryDataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory for {@link ChargingPredictionPresenter}
 */
public final class ChargingPredictionPresenter_Factory implements Factory<ChargingPredictionPresenter>
{
    private final MembersInjector<ChargingPredictionPresenter> membersInjector;
    private final Provider<BatteryDataRepository> batteryDataServiceProvider;

    public static Factory<ChargingPredictionPresenter> create(
            final MembersInjector<ChargingPredictionPresenter> membersInjector,
            final Provider<BatteryDataRepository> batteryDataServiceProvider)
    {
        return new ChargingPredictionPresenter_Factory(membersInjector, batteryDataServiceProvider);
    }

    public ChargingPredictionPresenter_Factory(
            final MembersInjector<ChargingPredictionPresenter> membersInjector,
            final Provider<BatteryDataRepository> batteryDataServiceProvider)
    {
        // Checked only when assertions are enabled; a null left here fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert batteryDataServiceProvider != null;
        this.batteryDataServiceProvider = batteryDataServiceProvider;
    }

    @Override
    public ChargingPredictionPresenter get()
    {
        // MembersInjectors.injectMembers returns the same presenter it was given, after injection.
        return MembersInjectors.injectMembers(
                membersInjector, new ChargingPredictionPresenter(batteryDataServiceProvider.get()));
    }

}
