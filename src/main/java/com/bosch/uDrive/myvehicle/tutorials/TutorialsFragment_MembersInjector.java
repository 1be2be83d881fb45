/*
 * Dagger's members injector for the tutorials card fragment. It sets the fragment's navigator and
 * presenter fields from their providers each time injectMembers runs. It is built through
 * create(...) with the navigator provider first.
 */
package com.bosch.uDrive.myvehicle.tutorials;

import com.bosch.uDrive.intents.IntentLauncher;

/**
 * Assigns TutorialsFragment.navigator and presenter, which are package-visible so that they can be
 * set from here.
 */
public final class TutorialsFragment_MembersInjector implements dagger.MembersInjector<TutorialsFragment> {
    private final javax.inject.Provider<IntentLauncher> navigatorProvider;

    private final javax.inject.Provider<TutorialsContract.TutorialsPresenter> presenterProvider;


    public TutorialsFragment_MembersInjector(
            javax.inject.Provider<IntentLauncher> navigatorProvider,
            javax.inject.Provider<TutorialsContract.TutorialsPresenter> presenterProvider) {
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<TutorialsFragment> create(
            javax.inject.Provider<IntentLauncher> navigatorProvider,
            javax.inject.Provider<TutorialsContract.TutorialsPresenter> presenterProvider) {
        return new TutorialsFragment_MembersInjector(navigatorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TutorialsFragment instance) {
        // A null target fails at once with an explicit message instead of a failure during the
        // first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The navigator is set before the presenter, and each one comes from a new provider call
        // on every injection.
        instance.navigator = navigatorProvider.get();
        instance.presenter = presenterProvider.get();
    }

}
