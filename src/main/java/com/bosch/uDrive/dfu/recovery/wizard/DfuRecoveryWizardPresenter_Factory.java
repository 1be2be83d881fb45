/*
 * Builds a new DfuRecoveryWizardPresenter on each get call and runs the members injector on it
 * before returning it. The Bluetooth client and the vehicle manager are taken from their providers
 * at the moment of each call. Whether two presenters share these collaborators depends on how
 * those providers are scoped. The constructor's null checks use assert, so they run only when
 * assertions are enabled.
 */
package com.bosch.uDrive.dfu.recovery.wizard;

import com.polidea.rxandroidble.RxBleClient;
import com.bosch.uDrive.repository2.VehicleManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DfuRecoveryWizardPresenter_Factory implements Factory<DfuRecoveryWizardPresenter> {
    private final MembersInjector<DfuRecoveryWizardPresenter> membersInjector;
    private final Provider<RxBleClient> bleClientProvider;
    private final Provider<VehicleManager> vehicleManagerProvider;

    public DfuRecoveryWizardPresenter_Factory(MembersInjector<DfuRecoveryWizardPresenter> membersInjector,
                                              Provider<RxBleClient> bleClientProvider,
                                              Provider<VehicleManager> vehicleManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert bleClientProvider != null;
        this.bleClientProvider = bleClientProvider;
        assert vehicleManagerProvider != null;
        this.vehicleManagerProvider = vehicleManagerProvider;
    }

    @Override
    public DfuRecoveryWizardPresenter get() {
        // Both constructor arguments are fetched before the presenter exists, and member injection
        // runs only on the fully constructed instance.
        return MembersInjectors.injectMembers(
                membersInjector, new DfuRecoveryWizardPresenter(bleClientProvider.get(), vehicleManagerProvider.get()));
    }

    /**
     * Static route to the constructor that returns the factory under its Factory interface.
     */
    public static Factory<DfuRecoveryWizardPresenter> create(MembersInjector<DfuRecoveryWizardPresenter> membersInjector,
                                                             Provider<RxBleClient> bleClientProvider,
                                                             Provider<VehicleManager> vehicleManagerProvider) {
        return new DfuRecoveryWizardPresenter_Factory(membersInjector, bleClientProvider, vehicleManagerProvider);
    }
}
