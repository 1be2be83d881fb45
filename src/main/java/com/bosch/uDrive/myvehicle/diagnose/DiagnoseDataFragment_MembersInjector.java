/*
 * Dagger's members injector for the diagnosis card fragment. It holds one provider per injected
 * field, and each injectMembers call sets both fields from those providers. It is built through
 * create(...) with the presenter provider first and the resolver provider second.
 */
package com.bosch.uDrive.myvehicle.diagnose;

import com.bosch.uDrive.resources.Analytics;

/**
 * Assigns DiagnoseDataFragment.presenter and attributeResolver, which are package-visible so that
 * they can be set from here.
 */
public final class DiagnoseDataFragment_MembersInjector implements dagger.MembersInjector<DiagnoseDataFragment> {
    /**
     * Whether this returns a new presenter or a shared one depends on how the provider was bound
     * in the component.
     */
    private final javax.inject.Provider<DiagnoseDataContract.DiagnoseDataPresenter> presenterProvider;

    private final javax.inject.Provider<Analytics> attributeResolverProvider;


    public DiagnoseDataFragment_MembersInjector(
            javax.inject.Provider<DiagnoseDataContract.DiagnoseDataPresenter> presenterProvider,
            javax.inject.Provider<Analytics> attributeResolverProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert attributeResolverProvider != null;
        this.attributeResolverProvider = attributeResolverProvider;
    }

    public static dagger.MembersInjector<DiagnoseDataFragment> create(
            javax.inject.Provider<DiagnoseDataContract.DiagnoseDataPresenter> presenterProvider,
            javax.inject.Provider<Analytics> attributeResolverProvider) {
        return new DiagnoseDataFragment_MembersInjector(presenterProvider, attributeResolverProvider);
    }

    @Override
    public void injectMembers(DiagnoseDataFragment instance) {
        // A null target fails at once with an explicit message instead of a failure during the
        // first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again, so injecting the same fragment twice can
        // replace its presenter.
        instance.presenter = presenterProvider.get();
        instance.attributeResolver = attributeResolverProvider.get();
    }

}
