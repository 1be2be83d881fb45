/*
 * Builds a new DataBundle on each get() from one DataSource provider and one DataRepository
 * provider, looking both up at call time.
 */
package com.bosch.uDrive.analysis;

import com.bosch.uDrive.repository.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataBundleFactory implements Factory {
    private static final boolean $assertionsOff = true;
    private final Provider<DataSource> sourceProvider;
    private final Provider<DataRepository> settingsProvider;

    public DataBundleFactory(Provider<DataSource> sourceProvider, Provider<DataRepository> settingsProvider) {
        // The constant-true $assertionsOff short-circuits these checks, so null providers are
        // stored as they are.
        if (($assertionsOff || sourceProvider != null)) {
            this.sourceProvider = sourceProvider;
            if ($assertionsOff || settingsProvider != null) {
                this.settingsProvider = settingsProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<DataBundle> create(Provider<DataSource> sourceProvider, Provider<DataRepository> settingsProvider) {
        return new DataBundleFactory(sourceProvider, settingsProvider);
    }

    /**
     * The source goes first and the repository second, matching the DataBundle constructor.
     */
    public DataBundle createBundle() {
        return new DataBundle(this.sourceProvider.get(), this.settingsProvider.get());
    }

    @Override
    public Object get() {
        return createBundle();
    }
}
