/*
 * The Dagger factory for TutorialsPresenter. Every get() builds a new presenter around the tracker
 * from the provider and passes it through the members injector. The static create(...) method only
 * wraps the two arguments in a new factory.
 */
package com.bosch.uDrive.myvehicle.tutorials;

import dagger.internal.MembersInjectors;

import com.bosch.uDrive.analytics.AnalyticsTracker;

/**
 * Builds a new presenter on every get() from the tracker provider, then runs members injection on
 * it.
 */
public final class TutorialsPresenter_Factory implements dagger.internal.Factory<TutorialsPresenter> {
    private final dagger.MembersInjector<TutorialsPresenter> membersInjector;

    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;


    public TutorialsPresenter_Factory(
            dagger.MembersInjector<TutorialsPresenter> membersInjector,
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public TutorialsPresenter get() {
        // No instance is cached here, so every caller gets a new presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new TutorialsPresenter(analyticsTrackerProvider.get()));
    }

    /**
     * The arguments are taken in the order members injector, tracker provider, the same order the
     * constructor uses.
     */
    public static dagger.internal.Factory<TutorialsPresenter> create(
            dagger.MembersInjector<TutorialsPresenter> membersInjector,
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new TutorialsPresenter_Factory(membersInjector, analyticsTrackerProvider);
    }

}
