/*
 * Dagger factory that builds a new VehicleInfoFactory on each get, taking the Context from the
 * provider at that moment.
 */
package com.bosch.uDrive.ad;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class VehicleInfoFactory_Factory implements Factory<VehicleInfoFactory> {
	private final Provider<Context> contextProvider;

	public VehicleInfoFactory_Factory(Provider<Context> contextProvider) {
		// This null check runs only when Java assertions are enabled.
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public VehicleInfoFactory get() {
		return new VehicleInfoFactory(contextProvider.get());
	}

	public static Factory<VehicleInfoFactory> create(Provider<Context> contextProvider) {
		return new VehicleInfoFactory_Factory(contextProvider);
	}
}
