/*
 * Wires a DiagnosisDataFragment's presenter and adapter. builder() must be given an AppComponent
 * before build(). initialize then chains the providers: the repository comes from the AppComponent
 * and, together with the classifier factory, feeds the presenter provider, while the adapter
 * provider takes the Analytics factory. Both end up in the fragment's members injector, and inject
 * only delegates to it.
 */
package com.bosch.uDrive.diagnosis.data;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.malfunction.MalfunctionClassifier_Factory;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.bosch.uDrive.resources.Analytics_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiagnosisDataComponent implements DiagnosisDataComponent {
  private Provider<MalfunctionGroupVehicleRepository> dependencyProvider;
  private Provider<DiagnosisDataPresenter> presenterProvider;
  private Provider<DiagnosisDataContract.Presenter> presenterFactory;
  private Provider<DiagnosisDataAdapter> adapterProvider;
  private MembersInjector<DiagnosisDataFragment> membersInjector;

  private DaggerDiagnosisDataComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.dependencyProvider = new DependencyProvider(builder.appComponent);
    // MembersInjectors.noOp() means the presenter gets only its constructor dependencies and no
    // field injection.
    this.presenterProvider =
        DiagnosisDataProvider.create(
            MembersInjectors.noOp(), dependencyProvider, MalfunctionClassifier_Factory.create());
    // The raw cast lets the DiagnosisDataPresenter provider serve where the contract Presenter
    // type is expected, which works because DiagnosisDataPresenter implements that interface.
    this.presenterFactory = (Provider) presenterProvider;
    this.adapterProvider =
        DiagnosisDataAdapter_Factory.create(
            MembersInjectors.noOp(), Analytics_Factory.create());
    this.membersInjector =
        DiagnosisDataFragment_MembersInjector.create(presenterFactory, adapterProvider);
  }

  @Override
  public void inject(DiagnosisDataFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public DiagnosisDataComponent build() {
      // Fails at build time with the missing type's name, rather than later at the first
      // repository lookup.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiagnosisDataComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null is rejected here, when it is set, and not only at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class DependencyProvider implements Provider<MalfunctionGroupVehicleRepository> {
    private final AppComponent appComponent;

    DependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MalfunctionGroupVehicleRepository get() {
      // Asks the AppComponent on every get(), and a null result becomes an exception carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.malfunctionGroupVehicleRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
