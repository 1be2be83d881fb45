/*
 * Fills the injected fields of PredictionChartActivity from four providers. Three of them feed
 * fields of the base activity classes through the static helpers of their own injectors, and the
 * fourth supplies the presenter field of this class. create only wraps the constructor, and
 * injectMembers has to run before the activity touches its presenter, which
 * PredictionChartActivity does right after super.onCreate.
 */
package com.bosch.uDrive.predictionchart;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PredictionChartActivity_MembersInjector implements MembersInjector<PredictionChartActivity> {
    private final Provider<ThemeController> themeControllerProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider stateProviderProvider;
    private final Provider<PredictionChartContract.Presenter> presenterProvider;

    public PredictionChartActivity_MembersInjector(Provider<ThemeController> themeControllerProvider,
                                                   Provider<Analytics> analyticsProvider,
                                                   Provider stateProviderProvider,
                                                   Provider<PredictionChartContract.Presenter> presenterProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later when injectMembers calls it.
        assert themeControllerProvider != null;
        this.themeControllerProvider = themeControllerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert stateProviderProvider != null;
        this.stateProviderProvider = stateProviderProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PredictionChartActivity> create(Provider<ThemeController> themeControllerProvider,
                                                                  Provider<Analytics> analyticsProvider,
                                                                  Provider stateProviderProvider,
                                                                  Provider<PredictionChartContract.Presenter> presenterProvider) {
        return new PredictionChartActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PredictionChartActivity instance) {
        // A null activity is rejected up front with a clear message instead of failing inside one
        // of the helper calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectThemeController(instance, this.themeControllerProvider);
        AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, this.analyticsProvider);
        BaseActivity_MembersInjector.injectThemeController(instance, this.themeControllerProvider);
        AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, this.stateProviderProvider);
        // The presenter is fetched from its provider on every injection, so whether instances are
        // shared depends on how that provider is scoped.
        instance.presenter = this.presenterProvider.get();
    }
}
