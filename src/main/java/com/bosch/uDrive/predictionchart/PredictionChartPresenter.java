/*
 * Drives the charging prediction chart: it loads the active vehicle and the current battery data
 * together off the main thread, builds a charge curve, and asks the view to draw it with markers
 * and highlighted points for the selected duration. While a charge reminder is scheduled, the
 * curve comes from the stored snapshot, and two main-thread timers refresh things: the predicted
 * state of charge at each full minute since the start, and the remaining time every second.
 * Without a reminder, the chart shows live battery values and the user can pick a duration index.
 * The timers and the pending load share one CompositeSubscription, which each successful load
 * replaces. Repository changes, and starting, cancelling or finishing a reminder, all end in a
 * fresh loadData.
 */
package com.bosch.uDrive.predictionchart;

import android.support.v4.util.Pair;

import com.bosch.uDrive.analytics.AnalyticsEvents.ButtonEvent;
import com.bosch.uDrive.analytics.AnalyticsEvents.ScreenEvent;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.charging.prediction.ChargePredictor;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.view.predictionchart.InterpolationUtils;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Prediction chart presenter implementation.
 */
class PredictionChartPresenter extends BasePresenter<PredictionChartContract.View2> implements
        PredictionChartContract.Presenter, Repository.ChangeListener {

    private final BatteryDataRepository batteryService;
    private final VehicleManager vehicleService;
    /**
     * Charge durations in minutes, indexed by levelIndex; entry 0 is also passed to setStartSoc on
     * attach.
     */
    private final int[] chargeDurations;
    private final ChargeReminderScheduler snapshotStore;
    private final ChartCurveCalculator curveCalculator;
    private final AnalyticsTracker tracker;
    private final ChargePredictor predictor;
    /**
     * Set only by a load where both vehicle and battery data are in the database; every predictor
     * call reads it.
     */
    private int[][] curve;

    /**
     * InterpolationUtils.interpolate of the curve at the starting state of charge; first argument
     * to showChart.
     */
    private int minutes;

    // elapsed share of the selected charge duration
    private double progress;

    // current or predicted state of charge
    private int soc;

    // predicted value at the end of the selected charge duration
    private int energy;

    /**
     * Predictor points for the current state: from live battery data when idle, or from the
     * snapshot energy and elapsed minutes while a reminder runs.
     */
    private List<Pair<Integer, Boolean>> markers;

    // points for the selected charge duration
    private List<Pair<Integer, Boolean>> highlights;
    /**
     * Replaced on every successful load in loadData; detachView unsubscribes whichever instance is
     * current at that moment.
     */
    private CompositeSubscription subscriptions;
    /**
     * Null until a load succeeds; handleStart treats null as not connected.
     */
    private BatteryData batteryData;
    private Vehicle vehicle;

    // selected charge duration id
    private int levelIndex;

    PredictionChartPresenter(BatteryDataRepository batteryService,
                             VehicleManager vehicleService,
                             ReminderTimeMarkers chartConfig,
                             ChartCurveCalculator curveCalculator,
                             ChargeReminderScheduler snapshotStore,
                             ChargePredictor predictor,
                             AnalyticsTracker tracker) {
        this.batteryService = batteryService;
        this.vehicleService = vehicleService;
        this.chargeDurations = chartConfig.getMarkers();
        this.snapshotStore = snapshotStore;
        this.curveCalculator = curveCalculator;
        this.tracker = tracker;
        levelIndex = 0;
        subscriptions = new CompositeSubscription();
        this.predictor = predictor;
    }

    /**
     * Restores the index from the snapshot, computes highlights and the end-of-duration offset
     * once from the snapshot's starting values, then starts both timers and draws once. It needs
     * curve and batteryData set first, as loadData does.
     */
    private void startPolling(final ChargeSnapshot snapshot) {
        this.levelIndex = snapshot.getLevelIndex();
        final int energy = snapshot.getEnergy();
        final int soc = snapshot.getSoc();
        final long millis = System.currentTimeMillis() - snapshot.getStartTime();
        final long oneMinute = TimeUnit.MINUTES.toMillis(1L);
        // time left until the next full minute since the start
        final long delay = oneMinute - (millis % oneMinute);
        final long startTime = snapshot.getStartTime();

        highlights = predictor.predictPointsFromEnergy(curve, soc, energy, chargeDurations[levelIndex], batteryData);
        minutes = InterpolationUtils.interpolate(curve, soc);

        updateOffset(soc);

        // Ticks once now and once after delay, then every minute after that, so refreshes land on
        // full minutes since the start. Example: started 90 s ago gives millis 90000 and delay
        // 30000, so the timer ticks immediately and then at 2, 3 and 4 minutes since the start.
        Subscription poll = Observable.merge(
                Observable.interval(0L, delay, TimeUnit.MILLISECONDS).take(2),
                Observable.interval(1L, TimeUnit.MINUTES).delay(delay, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error requesting Pair");
                    }

                    @Override
                    public void onNext(Long tick) {
                        // Whole minutes since the start, truncated; this local shadows the field,
                        // which keeps the interpolated start value.
                        long ms = System.currentTimeMillis() - startTime;
                        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(ms);
                        // Elapsed share of the chosen duration, e.g. 30 minutes into a 60-minute
                        // reminder gives 0.5.
                        progress = ((double) ms) / TimeUnit.MINUTES.toMillis(chargeDurations[snapshot.getLevelIndex()]);
                        // Predicts from the snapshot's starting state of charge, not from the
                        // previous tick, so each tick is computed on its own.
                        PredictionChartPresenter.this.soc = predictor.predictSoc(curve, soc, minutes);
                        markers = predictor.predictPointsFromEnergy(curve, soc,
                                snapshot.getEnergy(), minutes, batteryData);
                        updateView();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

        // Pushes the remaining time once per second, starting immediately.
        Subscription ticker = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        long remaining = snapshot.getEndTime() - System.currentTimeMillis();
                        getView().setRemainingTime(remaining);
                    }
                });

        // Both timers join the shared composite, so the next successful load or detachView stops
        // them.
        subscriptions.addAll(poll, ticker);
        updateView();
    }

    private void storeSnapshot(ChargeSnapshot snapshot, long delay) {
        snapshotStore.scheduleReminder(snapshot, delay);
    }

    /**
     * While a reminder runs, this keeps the curve tied to the snapshot so it matches the
     * conditions at the start; otherwise it uses the live charging state and full capacity.
     */
    private int[][] computeCurve(Pair<Vehicle, BatteryData> pair) {
        if (isRunning()) {
            return computeCurveFromSnapshot();
        } else {
            BatteryData data = pair.second;
            return curveCalculator.computeCurve(data.isChargingActive(), data.getFullChargeCapacity());
        }
    }

    private void updateOffset(int soc) {
        // Stores in energy the state of charge predicted after the selected duration, starting
        // from the given soc.
        energy = predictor.predictSoc(curve, soc, chargeDurations[levelIndex]);
    }

    private void loadData() {
        // Each callable yields one value, so zip emits at most one pair; the repositories are read
        // on the io scheduler and the result is handled on the main thread.
        Subscription dataSubscription = Observable.zip(vehicleObservable(),
                batteryObservable(), new Func2<Vehicle, BatteryData, Pair<Vehicle, BatteryData>>() {
                    @Override
                    public Pair<Vehicle, BatteryData> call(Vehicle vehicle, BatteryData batteryData) {
                        return Pair.create(vehicle, batteryData);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Pair<Vehicle, BatteryData>>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error requesting Pair");
                    }

                    @Override
                    public void onNext(Pair<Vehicle, BatteryData> pair) {
                        Vehicle vehicle = pair.first;
                        BatteryData data = pair.second;

                        PredictionChartContract.View2 view = getView();
                        // The vehicle is shown even when the checks below stop the curve from
                        // being built.
                        view.showVehicle(vehicle);

                        if (!vehicle.isInDatabase() || !data.isInDatabase()) {
                            Timber.d("Can't show curve with either of the result fields not in the database.");
                            return;
                        }

                        // Set before the branch below, because startPolling and loadStoredCurve
                        // read curve and batteryData.
                        PredictionChartPresenter.this.curve = computeCurve(pair);
                        PredictionChartPresenter.this.vehicle = pair.first;
                        PredictionChartPresenter.this.batteryData = pair.second;

                        // Drops the timers and loads held so far, so repeated loads don't stack
                        // duplicate timers.
                        subscriptions.unsubscribe();
                        subscriptions = new CompositeSubscription();

                        view.setCurve(curve);

                        if (isRunning()) {
                            startPolling(currentSnapshot());
                        } else {
                            loadStoredCurve();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

        // Added to the composite current at call time, so a later load or detachView can cancel
        // it.
        subscriptions.add(dataSubscription);
    }

    private void updateView() {
        getView()
                .showChart(minutes, soc,
                        progress, energy, levelIndex, markers, highlights, isRunning());
    }

    /**
     * Idle path: markers come from the current battery data, and highlights cover the selected
     * duration starting at the current state of charge.
     */
    private void loadStoredCurve() {
        int currentSoc = batteryData.getBatterySOC();
        markers = predictor.getCurrentPoints(batteryData);
        highlights = predictor.predictPoints(curve, currentSoc,
                chargeDurations[levelIndex], batteryData);
        minutes = InterpolationUtils.interpolate(curve, currentSoc);
        soc = batteryData.getBatterySOC();
        updateOffset(soc);
        updateView();
    }

    /**
     * Called only when isRunning is true, so the scheduler is expected to hold a snapshot.
     */
    private int[][] computeCurveFromSnapshot() {
        ChargeSnapshot snapshot = currentSnapshot();
        ChargingState chargingState = snapshot.getChargingState();
        double capacity = snapshot.getCapacity();

        return curveCalculator.computeCurve(chargingState, capacity);
    }

    /**
     * Creates an observable for the current vehicle object
     *
     * @return observable emitting the vehicle
     */
    private Observable<Vehicle> vehicleObservable() {
        return Observable.fromCallable(new Callable<Vehicle>() {
            @Override
            public Vehicle call() throws Exception {
                return vehicleService.getActiveVehicle();
            }
        });
    }

    /**
     * Creates an observable for the current battery data object
     *
     * @return observable emitting the battery data
     */
    private Observable<BatteryData> batteryObservable() {
        return Observable.fromCallable(new Callable<BatteryData>() {
            @Override
            public BatteryData call() throws Exception {
                return batteryService.getCurrent();
            }
        });
    }

    /**
     * Checks run in order: no data loaded, then demo vehicle, then a real vehicle. The
     * not-charging dialog does not stop the flow; a connected vehicle still gets a snapshot saved
     * after it.
     */
    private void handleStart() {
        if (batteryData == null || vehicle == null) {
            getView().showNotConnectedDialog();
            return;
        }

        if (vehicle.isDemo()) {
            getView().showDemoModeDialog();
        } else {
            if (batteryData.isChargingActive() == ChargingState.NOT_ACTIVE) {
                getView().showNotChargingDialog();
            }

            if (vehicle.isConnected()) {
                saveSnapshot();
            } else {
                getView().showNotConnectedDialog();
            }
        }
    }

    private void saveSnapshot() {
        // Example: a 30-minute duration gives 1,800,000 ms, used both as the end-time offset and
        // as the reminder delay.
        long predictedMillis = TimeUnit.MINUTES.toMillis(chargeDurations[levelIndex]);
        long startTimeMillis = System.currentTimeMillis();
        ChargingState chargingState = batteryData.isChargingActive();
        double maxCapacity = batteryData.getFullChargeCapacity();
        int currentEnergy = batteryData.getCurrentEnergyContent();
        long vehicleId = vehicle.getId();

        // Uses the soc field, the value last shown on the chart, as the starting state of charge.
        ChargeSnapshot snapshot = new ChargeSnapshot(soc,
                levelIndex,
                chargingState,
                maxCapacity,
                currentEnergy,
                vehicleId,
                startTimeMillis + predictedMillis,
                startTimeMillis);

        storeSnapshot(snapshot, predictedMillis);
        // Reloads so the chart is rebuilt after the reminder is scheduled.
        loadData();
    }

    /**
     * Read from the scheduler on each call rather than cached in this presenter.
     */
    private boolean isRunning() {
        return snapshotStore.isReminderScheduled();
    }

    /**
     * Resets the selection to index 0 and progress to zero before reloading, so the idle chart
     * starts from the first duration.
     */
    private void clearState() {
        snapshotStore.cancelReminder();
        levelIndex = 0;
        progress = 0.0;
        loadData();
        getView().showReminderCanceled();
    }

    private ChargeSnapshot currentSnapshot() {
        return snapshotStore.getReminder();
    }

    @Override
    public void onPredictionPicked(int index) {
        // Ignored while a reminder runs, since the snapshot then fixes the duration; index must be
        // valid for chargeDurations.
        if (!isRunning()) {
            levelIndex = index;
            updateOffset(soc);
            highlights = predictor
                    .predictPoints(curve, soc, chargeDurations[index], batteryData);
            updateView();
        }
    }

    @Override
    public void onViewAttached(PredictionChartContract.View2 view) {
        batteryService.addObserver(this);
        vehicleService.addListener(this);
        // Passes the first configured duration to setStartSoc before any data is loaded.
        getView().setStartSoc(chargeDurations[0]);
        loadData();
    }

    @Override
    public void onChanged() {
        loadData();
    }

    @Override
    public void onReminderClicked() {
        if (isRunning()) {
            clearState();
        } else {
            handleStart();
        }
    }

    @Override
    public void detachView() {
        batteryService.removeObserver(this);
        vehicleService.removeListener(this);
        this.subscriptions.unsubscribe();
    }

    @Override
    public void onReminderBroadcastReceived() {
        // Same reset as clearState, but without cancelling, and the view shows the finished
        // message.
        levelIndex = 0;
        progress = 0.0;
        loadData();
        getView().showReminderFinished();
    }

    @Override
    public void onStartSocChanged() {
        // Saves a snapshot directly, skipping handleStart's demo and connection checks, then
        // records the analytics event.
        saveSnapshot();
        tracker.trackButton(ButtonEvent.CHARGING_REMINDER_NOT_CHARGING);
    }

    @Override
    public void onInfoClicked() {
        getView().showInfo();
    }

    @Override
    public void onViewResumed() {
        tracker.trackScreen(ScreenEvent.CHARGING_PREDICTION);
    }
}
