/*
 * Fills the fragment's package-visible activeTypeface, inactiveTypeface and presenter fields from
 * three providers. create and the constructor only store the providers. Each injectMembers call
 * asks every provider once, so whether the fragment gets shared or fresh instances depends on
 * those providers.
 */
package com.bosch.uDrive.chargingprediction;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for {@link ChargingPredictionFragment}
 */
public final class ChargingPredictionFragment_MembersInjector implements MembersInjector<ChargingPredictionFragment>
{
    private final Provider<Typeface> activeTypefaceProvider;
    private final Provider<Typeface> inactiveTypefaceProvider;
    private final Provider<ChargingPredictionContract.Presenter> presenterProvider;

    public static MembersInjector<ChargingPredictionFragment> create(final Provider<Typeface> activeTypefaceProvider,
                                                                     final Provider<Typeface> inactiveTypefaceProvider,
                                                                     final Provider<ChargingPredictionContract.Presenter> presenterProvider)
    {
        return new ChargingPredictionFragment_MembersInjector(activeTypefaceProvider,
            inactiveTypefaceProvider,
            presenterProvider);
    }

    public ChargingPredictionFragment_MembersInjector(final Provider<Typeface> activeTypefaceProvider,
                                                      final Provider<Typeface> inactiveTypefaceProvider,
                                                      final Provider<ChargingPredictionContract.Presenter> presenterProvider)
    {
        // The asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later with a NullPointerException inside injectMembers.
        assert activeTypefaceProvider != null;
        this.activeTypefaceProvider = activeTypefaceProvider;
        assert inactiveTypefaceProvider != null;
        this.inactiveTypefaceProvider = inactiveTypefaceProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(final ChargingPredictionFragment instance)
    {
        // A null fragment is rejected before any provider is queried, so no provider is called for
        // it.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned in declaration order and must stay non-private, because they are
        // written directly from this class in the same package.
        instance.activeTypeface = activeTypefaceProvider.get();
        instance.inactiveTypeface = inactiveTypefaceProvider.get();
        instance.presenter = presenterProvider.get();
    }

}
