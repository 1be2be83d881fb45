/*
 * Dagger factory that builds a new ReportArchiver from the provider's Context each time get is
 * called; nothing is cached, so every get yields a separate instance.
 */
package com.bosch.uDrive.diagnosis.share.archive;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ReportArchiverFactory implements Factory<ReportArchiver> {

    private final Provider<Context> contextProvider;

    public ReportArchiverFactory(Provider<Context> contextProvider) {
        // The assert runs only when Java assertions are enabled; otherwise a null provider first
        // fails as a NullPointerException in createArchiver.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ReportArchiver> create(Provider<Context> contextProvider) {
        return new ReportArchiverFactory(contextProvider);
    }

    public ReportArchiver createArchiver() {
        return new ReportArchiver(contextProvider.get());
    }

    @Override
    public ReportArchiver get() {
        return createArchiver();
    }
}
