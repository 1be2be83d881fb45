/*
 * Dagger Factory that builds a new PredictionChartPresenter each time get is called. The
 * constructor stores a MembersInjector and one Provider for each presenter dependency. get then
 * pulls a value from every provider, passes them to the presenter constructor in its parameter
 * order, and returns the result of MembersInjectors.injectMembers on the new instance. create is a
 * static shortcut to the constructor with the same arguments.
 */
package com.bosch.uDrive.predictionchart;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.charging.prediction.ChargePredictor;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.VehicleManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PredictionChartPresenterFactory implements Factory<PredictionChartPresenter> {
  private static final boolean assertionsDisabled;

  static {
    assertionsDisabled = true;
  }

  /**
   * Applied to each new presenter in get, after construction.
   */
  private final MembersInjector<PredictionChartPresenter> membersInjector;

  private final Provider<BatteryDataRepository> batteryServiceProvider;

  private final Provider<VehicleManager> vehicleServiceProvider;

  /**
   * Supplies the ReminderTimeMarkers from which the presenter reads its charge durations at
   * construction.
   */
  private final Provider<ReminderTimeMarkers> chartConfigProvider;

  private final Provider<ChartCurveCalculator> curveCalculatorProvider;

  /**
   * Supplies the scheduler the presenter uses to store, read and cancel the reminder snapshot and
   * to tell whether one is running.
   */
  private final Provider<ChargeReminderScheduler> snapshotStoreProvider;

  private final Provider<ChargePredictor> predictorProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  /**
   * Only keeps the injector and providers; no dependency is resolved until get is called.
   */
  public PredictionChartPresenterFactory(
      MembersInjector<PredictionChartPresenter> membersInjector,
      Provider<BatteryDataRepository> batteryServiceProvider,
      Provider<VehicleManager> vehicleServiceProvider,
      Provider<ReminderTimeMarkers> chartConfigProvider,
      Provider<ChartCurveCalculator> curveCalculatorProvider,
      Provider<ChargeReminderScheduler> snapshotStoreProvider,
      Provider<ChargePredictor> predictorProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    if (!assertionsDisabled && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsDisabled && batteryServiceProvider == null) {
      throw new AssertionError();
    }
    this.batteryServiceProvider = batteryServiceProvider;
    if (!assertionsDisabled && vehicleServiceProvider == null) {
      throw new AssertionError();
    }
    this.vehicleServiceProvider = vehicleServiceProvider;
    if (!assertionsDisabled && chartConfigProvider == null) {
      throw new AssertionError();
    }
    this.chartConfigProvider = chartConfigProvider;
    if (!assertionsDisabled && curveCalculatorProvider == null) {
      throw new AssertionError();
    }
    this.curveCalculatorProvider = curveCalculatorProvider;
    if (!assertionsDisabled && snapshotStoreProvider == null) {
      throw new AssertionError();
    }
    this.snapshotStoreProvider = snapshotStoreProvider;
    if (!assertionsDisabled && predictorProvider == null) {
      throw new AssertionError();
    }
    this.predictorProvider = predictorProvider;
    if (!assertionsDisabled && trackerProvider == null) {
      throw new AssertionError();
    }
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns the instance typed as Factory, so callers depend only on that interface.
   */
  public static Factory<PredictionChartPresenter> create(
      MembersInjector<PredictionChartPresenter> membersInjector,
      Provider<BatteryDataRepository> batteryServiceProvider,
      Provider<VehicleManager> vehicleServiceProvider,
      Provider<ReminderTimeMarkers> chartConfigProvider,
      Provider<ChartCurveCalculator> curveCalculatorProvider,
      Provider<ChargeReminderScheduler> snapshotStoreProvider,
      Provider<ChargePredictor> predictorProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new PredictionChartPresenterFactory(
        membersInjector,
        batteryServiceProvider,
        vehicleServiceProvider,
        chartConfigProvider,
        curveCalculatorProvider,
        snapshotStoreProvider,
        predictorProvider,
        trackerProvider);
  }

  /**
   * Every call resolves each provider again, so whether dependencies are shared between presenters
   * depends on each provider's own scope.
   */
  @Override
  public PredictionChartPresenter get() {
    // Argument order must match the presenter constructor: battery, vehicle, markers, curve
    // calculator, scheduler, predictor, tracker; a swap between same-typed slots would not be
    // caught.
    return MembersInjectors.<PredictionChartPresenter>injectMembers(
        membersInjector,
        new PredictionChartPresenter(
            batteryServiceProvider.get(),
            vehicleServiceProvider.get(),
            chartConfigProvider.get(),
            curveCalculatorProvider.get(),
            snapshotStoreProvider.get(),
            predictorProvider.get(),
            trackerProvider.get()));
  }
}
