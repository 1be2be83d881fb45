/*
 * Wires the last-trip screen's dependencies by hand in Dagger's style: the repository comes from
 * the application component, a factory turns it into a presenter, and a members injector puts that
 * presenter into the fragment. The Builder must receive the application component before build().
 * Nothing is cached, so each inject call builds a new presenter.
 */
package com.bosch.uDrive.lasttrip;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.repository2.TripInfoRepository;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LastTripComponent implements LastTripInjector {
  private Provider<TripInfoRepository> storeProvider;

  private Provider<LastTripPresenter> lastTripPresenterProvider;

  private Provider<LastTripContract.Presenter> presenterProvider;

  private MembersInjector<LastTripFragment> fragmentInjector;

  private LastTripComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.storeProvider = new TripStoreProvider(builder.appComponent);

    // The no-op injector fits because the presenter receives everything through its constructor.
    this.lastTripPresenterProvider =
        LastTripPresenter_Factory.create(MembersInjectors.<LastTripPresenter>noOp(), storeProvider);

    // The raw cast is why unchecked warnings are suppressed: a Provider<LastTripPresenter> is not
    // a Provider<LastTripContract.Presenter> to the type system, though each presenter it returns
    // implements that interface.
    this.presenterProvider = (Provider) lastTripPresenterProvider;

    this.fragmentInjector = LastTripFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(LastTripFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public LastTripInjector build() {
      // A missing application component fails here rather than later inside TripStoreProvider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LastTripComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class TripStoreProvider implements Provider<TripInfoRepository> {
    private final AppComponent appComponent;

    TripStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TripInfoRepository get() {
      // The repository is fetched on each get(); a null one fails here with this message instead
      // of reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.tripInfoRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
