/*
 * Builds a new RangePredictionPresenter on each get(). It takes the battery repository and the
 * ChargePredictor from their providers, then passes the instance through the members injector
 * before returning it.
 */
package com.bosch.uDrive.rangeprediction;

import com.bosch.uDrive.charging.prediction.ChargePredictor;
import com.bosch.uDrive.repository2.BatteryDataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RangePredictionPresenter_Factory implements Factory<RangePredictionPresenter> {

    private final MembersInjector<RangePredictionPresenter> membersInjector;
    private final Provider<BatteryDataRepository> batteryRepositoryProvider;
    private final Provider<ChargePredictor> rangeMapperProvider;

    /**
     * The arguments are only stored; no provider is called until get().
     */
    public RangePredictionPresenter_Factory(MembersInjector<RangePredictionPresenter> membersInjector,
                                 Provider<BatteryDataRepository> batteryRepositoryProvider,
                                 Provider<ChargePredictor> rangeMapperProvider) {
        
        // These null checks run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert batteryRepositoryProvider != null;
        this.batteryRepositoryProvider = batteryRepositoryProvider;
        assert rangeMapperProvider != null;
        this.rangeMapperProvider = rangeMapperProvider;
    }

    public static Factory<RangePredictionPresenter> create(
            MembersInjector<RangePredictionPresenter> membersInjector,
            Provider<BatteryDataRepository> batteryRepositoryProvider,
            Provider<ChargePredictor> rangeMapperProvider) {
        
        return new RangePredictionPresenter_Factory(membersInjector,
            batteryRepositoryProvider,
            rangeMapperProvider);
    }

    @Override
    public RangePredictionPresenter get() {
        // The repository becomes the presenter's first constructor argument, rangeView, and the
        // predictor its second, rangeMapper; MembersInjectors.injectMembers returns the same
        // instance it was given.
        return MembersInjectors.injectMembers(membersInjector, new RangePredictionPresenter(batteryRepositoryProvider.get(),
        rangeMapperProvider.get()));
    }
}
