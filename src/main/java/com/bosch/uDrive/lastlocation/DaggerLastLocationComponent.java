/*
 * Wires the last location fragment from objects exposed by the application-level AppComponent. The
 * Builder requires an AppComponent, and initialize() then chains the providers. Context and
 * vehicle location repository come from AppComponent. The location status is built from the
 * context, and the presenter factory from the repository and the status. A members injector
 * combines these to fill the fragment's fields, and inject() runs that injector.
 */
package com.bosch.uDrive.lastlocation;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.intents.ActivityResolverFactory;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.intents.IntentLauncherFactory;
import com.bosch.uDrive.platform.location.LocationStatus;
import com.bosch.uDrive.platform.location.LocationStatus_Factory;
import com.bosch.uDrive.share.FileUriProviderFactory;
import com.bosch.uDrive.share.UriPermissionGranterFactory;
import com.bosch.uDrive.repository2.VehicleLocationRepository;
import com.bosch.uDrive.resources.Analytics_Factory;

import javax.inject.Provider;

public final class DaggerLastLocationComponent implements LastLocationComponent {
  private Provider<VehicleLocationRepository> locationRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<LocationStatus> locationStatusProvider;

  private Provider<LastLocationPresenter> presenterFactory;

  private Provider<LastLocationContract.Presenter> presenterProvider;

  private Provider<IntentLauncher> analyticsProvider;

  private MembersInjector<LastLocationFragment> fragmentMembersInjector;

  private DaggerLastLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built without any AppComponent input. The IntentLauncher gets its permission granter, file
    // URI provider and activity resolver from their own factories.
    this.analyticsProvider = IntentLauncherFactory.create(UriPermissionGranterFactory.create(), FileUriProviderFactory.create(), ActivityResolverFactory.create());
    this.locationRepositoryProvider = new LocationRepositoryProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.locationStatusProvider = LocationStatus_Factory.create(contextProvider);

    // A no-op injector means no field injection is done on the presenter. The factory queries its
    // providers on every get(), so each injected fragment receives a new presenter.
    this.presenterFactory = LastLocationPresenter_Factory.create(MembersInjectors.<LastLocationPresenter>noOp(), locationRepositoryProvider, locationStatusProvider);
    this.presenterProvider = (Provider<LastLocationContract.Presenter>) (Provider) presenterFactory;
    this.fragmentMembersInjector = LastLocationFragment_MembersInjector.create(analyticsProvider, presenterProvider, Analytics_Factory.create());
  }

  @Override
  public void inject(LastLocationFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private Builder() {
    }

    public LastLocationComponent build() {
      // Checked here, not only in the setter, because build() can be called without
      // setApplicationComponent() ever running.
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLastLocationComponent(this);
    }

    public Builder setApplicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent applicationComponent;

    ContextProvider(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The component methods are treated as non-null. A null from AppComponent fails here with a
      // NullPointerException on each get().
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationRepositoryProvider implements Provider<VehicleLocationRepository> {
    private final AppComponent applicationComponent;

    LocationRepositoryProvider(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleLocationRepository get() {
      return Preconditions.checkNotNull(applicationComponent.vehicleLocationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
