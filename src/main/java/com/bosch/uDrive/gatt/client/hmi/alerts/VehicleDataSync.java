/*
 * Reads battery, malfunction, trip and technical vehicle data from the connected vehicle over GATT
 * and binds each parsed object to the vehicle in its repository. Every read goes through
 * readCharacteristicsAndSave, so a failed read emits a fresh entity instead of an error.
 * Malfunction reads compare the current error bits with the previous ones in lastErrorBits, and
 * report new errors and per-severity counts to analytics. Technical information is read only while
 * needsVehicleInfo is true. The stored record and each new read keep that flag current from the
 * validity of the VCU id.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsEvents.VehicleEvent;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.gatt.client.RequestPriority;
import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.malfunction.Severity;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.model.TripInfo;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.TripInfoRepository;
import com.bosch.uDrive.repository2.VehicleObjectRepository;
import com.bosch.uDrive.repository2.VehicleStateRepository;
import com.bosch.uDrive.telemetry.BatteryParser;
import com.bosch.uDrive.telemetry.MalfunctionParser;
import com.bosch.uDrive.telemetry.TripInfoParser;
import com.bosch.uDrive.telemetry.VehicleInfoParser;

import java.util.BitSet;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import timber.log.Timber;

/**
 * Instances come from VehicleDataSyncFactory, one per get call, and keep their error-bit history
 * and vehicle-info flag across refreshes.
 */
class VehicleDataSync {
    private final TechnicalVehicleInformationRepository vehicleInfoRepo;
    private final VehicleStateRepository statusRepo;
    private final BatteryDataRepository batteryRepo;
    private final TripInfoRepository tripInfoRepo;
    private final MalfunctionGroupVehicleRepository malfunctionRepo;
    private final GattConnection gattClient;
    /**
     * Matches ids made only of one or more zero characters; compiled once in the constructor.
     */
    private final Pattern zeroIdPattern;

    /**
     * Error bits from the last malfunction group that was in the database; null until the first
     * one arrives.
     */
    private BitSet lastErrorBits;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Starts true, so the first refresh reads vehicle info even before the stored record has
     * loaded.
     */
    private boolean needsVehicleInfo = true;

    /**
     * Returns the severity of the first cluster error type, in enum order, whose malfunction bits
     * contain the given bit, or null when no type lists it.
     */
    private Severity severityForErrorBit(int errorBit) {
        for (ClusterErrorType clusterError : ClusterErrorType.values()) {
            if (containsValue(clusterError.getMalfunctionBits(), errorBit)) {
                return clusterError.getSeverity();
            }
        }
        return null;
    }

    /**
     * Reads the given characteristics, parses them into one object and binds it to the vehicle
     * with the given address. Binding happens in doOnNext, before onErrorReturn, so the empty
     * entity returned on a failed read or parse is passed on but never bound.
     */
    private <T extends VehicleRepositoryObject> Observable<T> readCharacteristicsAndSave(
            final String macAddress,
            List<UUID> ids,
            Func1<List<byte[]>, T> parser,
            final VehicleObjectRepository<T> repository,
            RequestPriority priority, final Class<T> type) {
        Timber.d("readCharacteristicsAndSaveInRepo %s", type);
        return gattClient.readCharacteristics(ids, parser, priority, type)
                         .doOnNext(new Action1<T>() {
                             @Override
                             public void call(T t) {
                                 repository.bindToVehicle(macAddress, t);
                                 Timber.d("Saved data %s", t);
                             }
                         })
                         .onErrorReturn(new Func1<Throwable, T>() {
                             @Override
                             public T call(Throwable e) {
                                 Timber.d(e);
                                 return repository.createEntity();
                             }
                         });
    }

    private <T extends VehicleRepositoryObject> Observable<T> readCharacteristicsAndSaveDefault(
            List<UUID> ids,
            Func1<List<byte[]>, T> parser,
            VehicleObjectRepository<T> repository,
            RequestPriority priority, Class<T> type) {
        String address = gattClient.getMacAddress();
        return readCharacteristicsAndSave(address, ids, parser, repository, priority, type);
    }

    /**
     * Logs every event of a read chain. Subscribing it starts the read, and nothing else consumes
     * the results.
     */
    private <T> Subscriber<T> logSubscriber(final Class<T> forClass) {
        return new Subscriber<T>() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e, "LogSubscriber onError %s", forClass);
            }

            @Override
            public void onCompleted() {
                Timber.d("LogSubscriber onCompleted %s", forClass);
            }

            @Override
            public void onNext(T t) {
                Timber.d("LogSubscriber onNext %s %s", forClass, t);
            }
        };
    }

    /**
     * Sends the three per-severity counts, then a status chosen by their total. Example: one
     * critical and one hot error give 2, so MORE_THAN_ONE_ERROR is tracked; no counted errors give
     * NO_ERRORS.
     */
    private void reportErrorCounts(int errorsHigh, int errorsHot, int errorsCold) {

        analyticsTracker.trackVehicleValue(VehicleEvent.ERROR_HIGH, String.valueOf(errorsHigh));
        analyticsTracker.trackVehicleValue(VehicleEvent.ERROR_HOT, String.valueOf(errorsHot));
        analyticsTracker.trackVehicleValue(VehicleEvent.ERROR_COLD, String.valueOf(errorsCold));

        int errorCount = errorsHigh + errorsHot + errorsCold;

        switch (errorCount) {
            case 0:
                analyticsTracker.trackStatus(AnalyticsEvents.StatusEvent.NO_ERRORS);
                break;
            case 1:
                analyticsTracker.trackStatus(AnalyticsEvents.StatusEvent.ONE_ERROR);
                break;
            default:
                analyticsTracker.trackStatus(AnalyticsEvents.StatusEvent.MORE_THAN_ONE_ERROR);
        }
    }

    /**
     * Walks the current error bits. It tracks each bit that is set now but was not set before as a
     * new error, and counts every set bit by severity. Set bits with no known severity are still
     * tracked as new, but are left out of the totals.
     */
    private void processErrorBits(BitSet lastErrorBits, BitSet currentError) {
        int errorsHigh = 0;
        int errorsHot = 0;
        int errorsCold = 0;

        // length() is one past the highest set bit of the old set, and size() is the bit capacity
        // of the new one. Example: old bits {2}, current bits {2,5} with a 64-bit capacity give
        // len = max(3, 64) = 64; bit 5 is tracked as new, bit 2 is not, and both are counted.
        int len = Math.max(lastErrorBits.length(), currentError.size());
        for (int i = 0; i < len; i++) {

            if (currentError.get(i)) {
                if (!lastErrorBits.get(i)) {
                    analyticsTracker.trackVehicleValue(VehicleEvent.ERROR, String.valueOf(i));
                }

                Severity severity = severityForErrorBit(i);
                Timber.d("getSeverityFromErrorBit %d %s", i, severity);
                if (severity == null) {
                    continue;
                }
                switch (severity) {
                    case CRITICAL:
                        ++errorsHigh;
                        break;
                    case HOT:
                        ++errorsHot;
                        break;
                    case COLD:
                        ++errorsCold;
                        break;
                    default:
                        // Reached only by a severity other than the three counted ones.
                        throw new IllegalArgumentException("Unknown MalfunctionSeverity " + severity);
                }
            }
        }
        reportErrorCounts(errorsHigh, errorsHot, errorsCold);
    }

    /**
     * An id counts as invalid when it is null, empty or made only of zeros, such as "0000"; an
     * invalid id keeps needsVehicleInfo true.
     */
    private boolean isVcuIdInvalid(TechnicalVehicleInformation vehicleInfo) {
        String vcuId = vehicleInfo.getVcuId();
        return vcuId == null || vcuId.isEmpty() || isAllZeros(vcuId);
    }

    private boolean isAllZeros(String vcuId) {
        return zeroIdPattern.matcher(vcuId).matches();
    }

    private boolean containsValue(int[] array, int val) {
        for (int current : array) {
            if (val == current) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the stored technical information once, through a callback, and sets needsVehicleInfo
     * from its id; a load error leaves the flag as it was.
     */
    private void watchVehicleInfo() {
        this.vehicleInfoRepo.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
            @Override
            public void onSuccess(TechnicalVehicleInformation result) {
                needsVehicleInfo = isVcuIdInvalid(result);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error requesting active TechnicalVehicleInformation");
            }
        });
    }

    /**
     * The constructor starts the stored-info lookup, so needsVehicleInfo may change after
     * construction.
     */
    VehicleDataSync(final GattConnection gattClient,
                    final BatteryDataRepository batteryRepo,
                    final TechnicalVehicleInformationRepository vehicleInfoRepo,
                    final VehicleStateRepository statusRepo,
                    final TripInfoRepository tripInfoRepo,
                    final MalfunctionGroupVehicleRepository malfunctionRepository,
                    final AnalyticsTracker analyticsTracker) {
        this.gattClient = gattClient;

        this.batteryRepo = batteryRepo;
        this.vehicleInfoRepo = vehicleInfoRepo;
        this.statusRepo = statusRepo;
        this.tripInfoRepo = tripInfoRepo;
        this.malfunctionRepo = malfunctionRepository;
        this.analyticsTracker = analyticsTracker;
        this.zeroIdPattern = Pattern.compile("0+");
        watchVehicleInfo();

    }

    private void scheduleTripInfoRead() {
        RequestPriority priority = RequestPriority.MEDIUM;
        readTripInfo(priority);
    }

    /**
     * Skips the read entirely once a valid id is known; after each read, the flag is recomputed
     * from the newly emitted object.
     */
    private void readVehicleInfo(RequestPriority priority) {
        if (needsVehicleInfo) {
            createVehicleInfoObservable(priority).doOnNext(new Action1<TechnicalVehicleInformation>() {
                @Override
                public void call(TechnicalVehicleInformation technicalVehicleInformation) {
                    VehicleDataSync.this.needsVehicleInfo = isVcuIdInvalid(technicalVehicleInformation);
                }
            }).subscribe(logSubscriber(TechnicalVehicleInformation.class));
        }
    }

    private void scheduleVehicleInfoRead() {
        RequestPriority priority = RequestPriority.LOW;
        readVehicleInfo(priority);
    }

    private void readBatteryData(RequestPriority priority) {
        createBatteryDataObservable(priority).subscribe(logSubscriber(BatteryData.class));
    }

    private void readMalfunctions(RequestPriority priority) {
        createMalfunctionObservable(priority).subscribe(logSubscriber(MalfunctionGroup.class));
    }

    private void readTripInfo(RequestPriority priority) {
        createTripInfoObservable(priority).subscribe(logSubscriber(TripInfo.class));
    }

    private Observable<BatteryData> createBatteryDataObservable(RequestPriority priority) {
        Timber.d("createReadSaveBatteryDataObservable");
        List<UUID> ids = BatteryParser.getBatteryIds();
        Func1<List<byte[]>, BatteryData> parser = BatteryParser.batteryDataParser();

        return readCharacteristicsAndSaveDefault(ids, parser, batteryRepo, priority, BatteryData.class);
    }

    private Observable<TechnicalVehicleInformation> createVehicleInfoObservable(RequestPriority priority) {
        Timber.d("createReadSaveTechnicalVehicleInformationObservable");
        List<UUID> ids = VehicleInfoParser.getVehicleIds();
        Func1<List<byte[]>, TechnicalVehicleInformation> parser =
                VehicleInfoParser.vehicleInfoParser();
        return readCharacteristicsAndSaveDefault(ids, parser, vehicleInfoRepo, priority,
                TechnicalVehicleInformation.class);
    }

    private Observable<TripInfo> createTripInfoObservable(RequestPriority priority) {
        Timber.d("createReadSaveTripInfoObservable");
        List<UUID> ids = TripInfoParser.getTripIds();
        Func1<List<byte[]>, TripInfo> parser = TripInfoParser.tripInfoParser();
        return readCharacteristicsAndSaveDefault(ids, parser, tripInfoRepo, priority, TripInfo.class);
    }

    private Observable<MalfunctionGroup> createMalfunctionObservable(RequestPriority priority) {
        List<UUID> ids = MalfunctionParser.getMalfunctionIds();
        Func1<List<byte[]>, MalfunctionGroup> parser =
                MalfunctionParser.malfunctionGroupParser();

        return readCharacteristicsAndSaveDefault(ids, parser, malfunctionRepo, priority, MalfunctionGroup.class)
                .doOnNext(new Action1<MalfunctionGroup>() {
                    @Override
                    public void call(MalfunctionGroup malfunctionGroupVehicleResult) {
                        // Only results marked as in the database are compared; others leave
                        // lastErrorBits unchanged.
                        if (malfunctionGroupVehicleResult.isInDatabase()) {
                            BitSet currentError =
                                    malfunctionGroupVehicleResult.getCurrentMalfunctionIndicator().getMalfunctionBits();
                            // On the first stored result, an empty set stands in for the previous
                            // bits, so every active error is tracked as new and the counts are
                            // reported. Later results are processed only when the bits differ, so
                            // counts are reported only on change.
                            if (lastErrorBits == null) {
                                lastErrorBits = new BitSet(64);
                                processErrorBits(lastErrorBits, currentError);
                            } else if (!currentError.equals(lastErrorBits)) {
                                processErrorBits(lastErrorBits, currentError);
                            }
                            // Replaced even when the bits are equal, so the next comparison uses
                            // the latest set.
                            lastErrorBits = currentError;
                        }
                    }
                });
    }

    /**
     * Starts all four reads without waiting for each other: battery, malfunctions and trip at
     * medium priority, and vehicle info at low priority and only while still needed.
     */
    void refreshAll() {
        refreshBatteryData(RequestPriority.MEDIUM);
        refreshMalfunctions(RequestPriority.MEDIUM);
        scheduleTripInfoRead();
        scheduleVehicleInfoRead();
    }

    void refreshBatteryData(RequestPriority priority) {
        readBatteryData(priority);
    }

    void refreshMalfunctions(RequestPriority priority) {
        readMalfunctions(priority);
    }
}
