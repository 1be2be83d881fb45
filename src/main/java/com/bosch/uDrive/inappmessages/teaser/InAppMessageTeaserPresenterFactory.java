/*
 * Creates a new teaser presenter on each get call. createPresenter reads an app settings DAO and a
 * message repository from the providers and constructs the presenter with them. It then runs
 * membersInjector on the presenter before returning it. create and the constructor only store the
 * three collaborators.
 */
package com.bosch.uDrive.inappmessages.teaser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import javax.inject.Provider;

public final class InAppMessageTeaserPresenterFactory implements Factory {
    private final MembersInjector<InAppMessageTeaserPresenterImpl> membersInjector;
    private final Provider<AppSettingsDao> appSettingsRepositoryProvider;
    private final Provider<InAppMessageRepository> inAppMessageRepositoryProvider;

    /**
     * Set to true in the static block, so the constructor's null checks never throw and each
     * argument is stored as given.
     */
    private static final boolean $assertionsDisabled;

    static {
        $assertionsDisabled = true;
    }

    public InAppMessageTeaserPresenterFactory(MembersInjector<InAppMessageTeaserPresenterImpl> membersInjector, Provider<AppSettingsDao> appSettingsRepositoryProvider, Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
        if (!$assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!$assertionsDisabled && appSettingsRepositoryProvider == null) {
                throw new AssertionError();
            } else {
                this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
                if (!$assertionsDisabled && inAppMessageRepositoryProvider == null) {
                    throw new AssertionError();
                } else {
                    this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
                }
            }
        }
    }

    public static Factory<InAppMessageTeaserPresenterImpl> create(MembersInjector<InAppMessageTeaserPresenterImpl> membersInjector, Provider<AppSettingsDao> appSettingsRepositoryProvider, Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
        return new InAppMessageTeaserPresenterFactory(membersInjector, appSettingsRepositoryProvider, inAppMessageRepositoryProvider);
    }

    public InAppMessageTeaserPresenterImpl createPresenter() {
        // The settings DAO is read before the message repository, matching the presenter's
        // constructor order; member injection follows construction.
        return MembersInjectors.injectMembers(this.membersInjector, new InAppMessageTeaserPresenterImpl(this.appSettingsRepositoryProvider.get(), this.inAppMessageRepositoryProvider.get()));
    }

    /**
     * Returns Object because Factory is implemented without a type argument; callers typed through
     * create receive an InAppMessageTeaserPresenterImpl.
     */
    @Override
    public Object get() {
        return this.createPresenter();
    }
}
