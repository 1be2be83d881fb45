/*
 * Wires the battery level screen from an AppComponent. The builder requires the AppComponent, the
 * constructor builds a provider chain once, and inject uses that chain to give the fragment a
 * presenter. Data flows from AppComponent into the repository and context providers, then the
 * VehicleInfoFactory provider, the presenter factory and finally the fragment's members injector.
 * Nothing is cached in this class, so each inject call builds a new BatteryLevelPresenterImpl.
 */
package com.bosch.uDrive.batterylevel;

import android.content.Context;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.ad.VehicleInfoFactory;
import com.bosch.uDrive.ad.VehicleInfoFactory_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBatteryLevelComponent implements com.bosch.uDrive.batterylevel.BatteryLevelComponent {
    private static final boolean assertionsDisabled;
    private Provider<BatteryDataRepository> vehicleProvider;
    private Provider<Context> contextProvider;
    private Provider<VehicleInfoFactory> dataSourceProvider;
    private Provider<BatteryLevelPresenterImpl> presenterFactory;
    private Provider<BatteryLevelContract.BatteryLevelPresenter> presenterProvider;
    private MembersInjector<BatteryLevelFragment> fragmentInjector;

    private DaggerBatteryLevelComponent(final Builder builder) {
        if (!DaggerBatteryLevelComponent.assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters, because each provider is built from ones created above it. Moving a line
     * up would pass a null provider that fails later when get() is called.
     */
    private void initialize(final Builder builder) {
        this.vehicleProvider = new VehicleManagerProvider(builder.appComponent);
        this.contextProvider = new ContextProvider(builder.appComponent);
        this.dataSourceProvider = VehicleInfoFactory_Factory.create(this.contextProvider);
        // A no-op injector, so no field injection follows the presenter's construction.
        this.presenterFactory = BatteryLevelPresenter_Factory.create(MembersInjectors.<BatteryLevelPresenterImpl>noOp(), this.vehicleProvider, this.dataSourceProvider);
        // The unchecked cast lets the impl factory serve as the interface provider, and it holds
        // because BatteryLevelPresenterImpl implements BatteryLevelPresenter.
        this.presenterProvider = (Provider<BatteryLevelContract.BatteryLevelPresenter>) (Provider) this.presenterFactory;
        this.fragmentInjector = BatteryLevelFragment_MembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(final BatteryLevelFragment fragment) {
        // Each call asks the chain for a new presenter and assigns it to the fragment.
        this.fragmentInjector.injectMembers(fragment);
    }

    static {
        assertionsDisabled = true;
    }

    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return this.provideContext();
        }

        public Context provideContext() {
            // Throws NullPointerException with this message if the AppComponent returns a null
            // context.
            return Preconditions.checkNotNull(this.appComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class VehicleManagerProvider implements Provider<BatteryDataRepository> {
        private final AppComponent appComponent;

        VehicleManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BatteryDataRepository get() {
            return this.provideVehicleRepository();
        }

        public BatteryDataRepository provideVehicleRepository() {
            // The repository is fetched from the AppComponent on every get(), and a null result
            // throws with this message.
            return Preconditions.checkNotNull(this.appComponent.batteryDataRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public BatteryLevelComponent build() {
            // Building without an AppComponent throws, and the message names the missing class.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBatteryLevelComponent(this);
        }

        public Builder appComponent(final AppComponent appComponent) {
            // A null argument is rejected here rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
