/*
 * Creates a new list presenter on each get call. createPresenter pulls a vehicle manager, a
 * message repository and an analytics tracker from the three providers and passes them to the
 * presenter's constructor. It then runs membersInjector on the result before returning it. create
 * and the constructor only store the four collaborators; no provider is read until get is called.
 */
package com.bosch.uDrive.inappmessages;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import javax.inject.Provider;

public final class InAppMessagePresenterFactory implements Factory {
    private final MembersInjector<InAppMessagePresenter> membersInjector;
    private final Provider<VehicleManager> vehicleManagerProvider;
    private final Provider<InAppMessageRepository> inAppMessageRepositoryProvider;
    /**
     * Supplies the AnalyticsTracker passed as the presenter's third constructor argument.
     */
    private final Provider<AnalyticsTracker> navigatorProvider;

    /**
     * Set to true in the static block, so the null checks in the constructor never throw and every
     * argument is stored as given.
     */
    private static final boolean $assertionsDisabled;

    static {
        $assertionsDisabled = true;
    }

    public InAppMessagePresenterFactory(MembersInjector<InAppMessagePresenter> membersInjector, Provider<VehicleManager> vehicleManagerProvider, Provider<InAppMessageRepository> inAppMessageRepositoryProvider, Provider<AnalyticsTracker> navigatorProvider) {
        if (!$assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!$assertionsDisabled && vehicleManagerProvider == null) {
                throw new AssertionError();
            } else {
                this.vehicleManagerProvider = vehicleManagerProvider;
                if (!$assertionsDisabled && inAppMessageRepositoryProvider == null) {
                    throw new AssertionError();
                } else {
                    this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
                    if (!$assertionsDisabled && navigatorProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.navigatorProvider = navigatorProvider;
                    }
                }
            }
        }
    }

    public static Factory<InAppMessagePresenter> create(MembersInjector<InAppMessagePresenter> membersInjector, Provider<VehicleManager> vehicleManagerProvider, Provider<InAppMessageRepository> inAppMessageRepositoryProvider, Provider<AnalyticsTracker> navigatorProvider) {
        return new InAppMessagePresenterFactory(membersInjector, vehicleManagerProvider, inAppMessageRepositoryProvider, navigatorProvider);
    }

    public InAppMessagePresenter createPresenter() {
        // Providers are read in constructor order: vehicle manager, then message repository, then
        // tracker. Member injection runs only after construction.
        return MembersInjectors.injectMembers(this.membersInjector, new InAppMessagePresenter(this.vehicleManagerProvider.get(), this.inAppMessageRepositoryProvider.get(), this.navigatorProvider.get()));
    }

    /**
     * Returns Object because Factory is implemented without a type argument; callers typed through
     * create receive an InAppMessagePresenter.
     */
    @Override
    public Object get() {
        return this.createPresenter();
    }
}
