/*
 * Dagger factory for ConnectInformationPresenterImpl. Each get() constructs a new presenter with
 * its no-argument constructor and runs the stored MembersInjector on it before returning it;
 * create wraps the constructor.
 */
package com.bosch.uDrive.connect.infoview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConnectInformationPresenterImplFactory implements Factory<ConnectInformationPresenterImpl> {
    private final MembersInjector<ConnectInformationPresenterImpl> presenterLazy;

    public ConnectInformationPresenterImplFactory(MembersInjector<ConnectInformationPresenterImpl> presenterLazy) {
        // Checked only when assertions are enabled; a null injector otherwise passes.
        assert(presenterLazy != null);
        this.presenterLazy = presenterLazy;
    }

    @Override
    public ConnectInformationPresenterImpl get() {
        return MembersInjectors.injectMembers(this.presenterLazy, new ConnectInformationPresenterImpl());
    }

    public static Factory<ConnectInformationPresenterImpl> create(MembersInjector<ConnectInformationPresenterImpl> presenterLazy) {
        return new ConnectInformationPresenterImplFactory(presenterLazy);
    }
}
