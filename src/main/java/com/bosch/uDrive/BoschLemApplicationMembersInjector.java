/*
 * Dagger members injector that fills BoschLemApplication's three package-private fields from
 * providers supplied at construction. Each injectMembers call pulls one instance from each
 * provider and assigns it directly to the matching field. A null target is rejected with
 * NullPointerException before any provider is asked.
 */
package com.bosch.uDrive;

import com.bosch.uDrive.ae.AnalyticsManager;
import com.bosch.uDrive.crashreporting.CrashReportingPresenter;
import com.bosch.uDrive.sync.SyncRequestScheduler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BoschLemApplicationMembersInjector implements MembersInjector<BoschLemApplication> {
    /**
     * The static block sets this to true, so the constructor's null checks on the providers are
     * skipped.
     */
    private static final boolean assertionsDisabled;
    private final Provider<AnalyticsManager> trackerProvider;
    private final Provider<CrashReportingPresenter> initializerProvider;
    private final Provider<SyncRequestScheduler> lifecycleCallbacksProvider;

    static {
        assertionsDisabled = true;
    }

    /**
     * The parameter order is initializer, tracker, then lifecycle callbacks, which differs from
     * the order the fields are declared in. create passes its arguments through in this same
     * order.
     */
    public BoschLemApplicationMembersInjector(Provider<CrashReportingPresenter> provider, Provider<AnalyticsManager> provider2, Provider<SyncRequestScheduler> provider3) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.initializerProvider = provider;
        if (!assertionsDisabled && provider2 == null) {
            throw new AssertionError();
        }
        this.trackerProvider = provider2;
        if (!assertionsDisabled && provider3 == null) {
            throw new AssertionError();
        }
        this.lifecycleCallbacksProvider = provider3;
    }

    @Override
    public void injectMembers(BoschLemApplication boschLemApplication) {
        if (boschLemApplication == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether instances are shared depends on each
        // provider's scope.
        boschLemApplication.initializer = this.initializerProvider.get();
        boschLemApplication.tracker = this.trackerProvider.get();
        boschLemApplication.lifecycleCallbacks = this.lifecycleCallbacksProvider.get();
    }

    public static MembersInjector<BoschLemApplication> create(Provider<CrashReportingPresenter> provider, Provider<AnalyticsManager> provider2, Provider<SyncRequestScheduler> provider3) {
        return new BoschLemApplicationMembersInjector(provider, provider2, provider3);
    }
}
