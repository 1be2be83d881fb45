/*
 * Fills the fragment's three injected fields from providers: the presenter and the two typefaces.
 * The constructor and create only store the providers. Each injectMembers call asks each provider
 * once and writes the result straight into the package-visible fields.
 */
package com.bosch.uDrive.rangeprediction;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RangePredictionFragment_MembersInjector implements MembersInjector<RangePredictionFragment> {

    private final Provider<RangePredictionContract.Presenter> presenterProvider;
    private final Provider<Typeface> normalTypefaceProvider;
    private final Provider<Typeface> selectedTypefaceProvider;

    /**
     * The two typeface providers share one type, so only their position tells them apart: the
     * second feeds normalTypeface and the third selectedTypeface.
     */
    public RangePredictionFragment_MembersInjector(Provider<RangePredictionContract.Presenter> presenterProvider,
                                       Provider<Typeface> normalTypefaceProvider,
                                       Provider<Typeface> selectedTypefaceProvider) {
        
        // These null checks run only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert normalTypefaceProvider != null;
        this.normalTypefaceProvider = normalTypefaceProvider;
        assert selectedTypefaceProvider != null;
        this.selectedTypefaceProvider = selectedTypefaceProvider;
    }

    public static MembersInjector<RangePredictionFragment> create(
            Provider<RangePredictionContract.Presenter> presenterProvider,
            Provider<Typeface> normalTypefaceProvider,
            Provider<Typeface> selectedTypefaceProvider) {
        
        return new RangePredictionFragment_MembersInjector(presenterProvider,
            normalTypefaceProvider,
            selectedTypefaceProvider);
    }

    @Override
    public void injectMembers(RangePredictionFragment instance) {
        // A null target fails here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        instance.presenter = presenterProvider.get();
        
        instance.normalTypeface = normalTypefaceProvider.get();
        
        instance.selectedTypeface = selectedTypefaceProvider.get();
    }
}
