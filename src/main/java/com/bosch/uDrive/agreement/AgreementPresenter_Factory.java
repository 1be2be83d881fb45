/*
 * Dagger factory for AgreementPresenter, used because the presenter's constructor is
 * package-private. It combines constructor injection of the settings DAO, preferences and tracker
 * with member injection.
 */
package com.bosch.uDrive.agreement;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.preferences.Preferences;
import com.bosch.uDrive.repository2.AppSettingsDao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new AgreementPresenter on every get call, then runs membersInjector on it.
 */
public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {

    /**
     * Fills any injected fields of the presenter after construction; the constructor arguments
     * come from the three providers.
     */
    private final MembersInjector<AgreementPresenter> membersInjector;
    private final Provider<AppSettingsDao> repositoryProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public AgreementPresenter_Factory(MembersInjector<AgreementPresenter> membersInjector,
        Provider<AppSettingsDao> repositoryProvider,
        Provider<Preferences> preferencesProvider,
        Provider<AnalyticsTracker> analyticsProvider) {

        // Asserts only run when enabled; otherwise a null is stored and fails at get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static Factory<AgreementPresenter> create(MembersInjector<AgreementPresenter> membersInjector,
        Provider<AppSettingsDao> repositoryProvider,
        Provider<Preferences> preferencesProvider,
        Provider<AnalyticsTracker> analyticsProvider) {

        return new AgreementPresenter_Factory(membersInjector, repositoryProvider, preferencesProvider,
            analyticsProvider);
    }

    @Override
    public AgreementPresenter get() {
        // The providers are asked on each get, in argument order. MembersInjectors.injectMembers
        // returns the same presenter after injecting it, so callers get a fully built instance.
        return MembersInjectors.injectMembers(membersInjector, new AgreementPresenter(repositoryProvider.get(),
        preferencesProvider.get(),
        analyticsProvider.get()));
    }
}
