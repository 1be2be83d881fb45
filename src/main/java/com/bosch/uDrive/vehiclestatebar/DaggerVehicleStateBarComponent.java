/*
 * Wires a VehicleStateBarFragment to its dependencies. Builder collects the AppComponent, and the
 * constructor runs initialize, which chains providers: the repository comes from the AppComponent,
 * a VehicleStateBarPresenter is built from that repository and a classifier, and the fragment
 * injector pulls that presenter and an Analytics instance. inject can only be called on a built
 * component. Each inject call asks the presenter factory again, and that factory constructs a new
 * presenter on every get.
 */
package com.bosch.uDrive.vehiclestatebar;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.resources.Analytics_Factory;
import com.bosch.uDrive.malfunction.MalfunctionClassifier_Factory;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerVehicleStateBarComponent implements VehicleStateBarInjector {
  private Provider<MalfunctionGroupVehicleRepository> modelProvider;
  private Provider<VehicleStateBarPresenter> presenterFactory;
  private Provider<VehicleStateBarContract.Presenter> presenterProvider;
  private MembersInjector<VehicleStateBarFragment> fragmentInjector;

  private DaggerVehicleStateBarComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The repository is fetched from the AppComponent each time get is called, not when the
    // component is built.
    this.modelProvider = new ModelProvider(builder.appComponent);
    this.presenterFactory = VehicleStateBarPresenter_Factory.create(MembersInjectors.<VehicleStateBarPresenter>noOp(), modelProvider, MalfunctionClassifier_Factory.create());
    // The double cast through a raw Provider lets the factory of the concrete presenter act as a
    // provider of the contract interface. This holds because VehicleStateBarPresenter implements
    // VehicleStateBarContract.Presenter.
    this.presenterProvider = (Provider<VehicleStateBarContract.Presenter>) (Provider) presenterFactory;
    this.fragmentInjector = VehicleStateBarFragment_MembersInjector.create(presenterProvider, Analytics_Factory.create());
  }

  @Override
  public void inject(VehicleStateBarFragment fragment) {  
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException when appComponent was never set, so initialize never receives a
     * null component.
     */
    public VehicleStateBarInjector build() {  
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleStateBarComponent(this);
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      // A null argument is rejected here, at the setter, rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
  }

  private static class ModelProvider implements Provider<MalfunctionGroupVehicleRepository> {
    private final AppComponent appComponent;
  
    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public MalfunctionGroupVehicleRepository get() {
      // A null returned by the AppComponent surfaces as an exception here, at the first get,
      // instead of later inside the presenter.
      return Preconditions.checkNotNull(appComponent.malfunctionGroupVehicleRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
