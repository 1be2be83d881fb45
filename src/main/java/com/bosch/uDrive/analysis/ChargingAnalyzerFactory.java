/*
 * Supplies ChargingAnalyzer instances for dependency injection. It keeps three providers and, on
 * each get(), asks each one for a value and builds a new analyzer from them. The static create
 * method returns the factory typed as Factory<ChargingAnalyzer>, for callers that only need that
 * type.
 */
package com.bosch.uDrive.analysis;

import com.bosch.uDrive.bic.debuglog.DebugLog;
import com.bosch.uDrive.network.ApiService;
import com.bosch.uDrive.bic.gson.Settings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChargingAnalyzerFactory implements Factory {
    private static final boolean $assertionsOff = true;
    private final Provider<DebugLog> configProvider;
    private final Provider<Settings> displayProvider;
    private final Provider<ApiService> vehicleSourceProvider;

    public ChargingAnalyzerFactory(Provider<ApiService> vehicleSourceProvider, Provider<Settings> displayProvider, Provider<DebugLog> configProvider) {
        // $assertionsOff is the constant true, so every condition passes at once. Each provider is
        // stored as given, null included, and the AssertionError branches are not reached.
        if (($assertionsOff || vehicleSourceProvider != null)) {
            this.vehicleSourceProvider = vehicleSourceProvider;
            if (($assertionsOff || displayProvider != null)) {
                this.displayProvider = displayProvider;
                if ($assertionsOff || configProvider != null) {
                    this.configProvider = configProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<ChargingAnalyzer> create(Provider<ApiService> vehicleSourceProvider, Provider<Settings> displayProvider, Provider<DebugLog> configProvider) {
        return new ChargingAnalyzerFactory(vehicleSourceProvider, displayProvider, configProvider);
    }

    /**
     * Provider lookups happen on every call, not at construction, and are passed in the order the
     * analyzer constructor takes them.
     */
    public ChargingAnalyzer createAnalyzer() {
        return new ChargingAnalyzer(this.vehicleSourceProvider.get(), this.displayProvider.get(), this.configProvider.get());
    }

    /**
     * The untyped get() required by the raw Factory type; it returns a ChargingAnalyzer.
     */
    @Override
    public Object get() {
        return createAnalyzer();
    }
}
