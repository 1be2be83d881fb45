/*
 * Creates a new DfuRecoveryPresenter on each get call and runs the supplied members injector on it
 * before returning it, so no instance is shared between calls.
 */
package com.bosch.uDrive.dfu.recovery.intro;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DfuRecoveryPresenter_Factory implements Factory<DfuRecoveryPresenter> {
    private final MembersInjector<DfuRecoveryPresenter> membersInjector;

    public DfuRecoveryPresenter_Factory(MembersInjector<DfuRecoveryPresenter> membersInjector) {
        // Checked only when Java assertions are enabled, so otherwise a null injector is stored as
        // it is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DfuRecoveryPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new DfuRecoveryPresenter());
    }

    /**
     * Static route to the constructor that returns the factory under its Factory interface.
     */
    public static Factory<DfuRecoveryPresenter> create(MembersInjector<DfuRecoveryPresenter> membersInjector) {
        return new DfuRecoveryPresenter_Factory(membersInjector);
    }
}
