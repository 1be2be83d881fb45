/*
 * Keeps the HMI settings stored in the repository and the settings held on the connected HMI in
 * step over GATT. After each connection, a 20-second timer starts listening for the HMI's sync
 * flag and runs a first sync. Later syncs run when that flag reports a change made on the HMI, or
 * when the repository reports a local change. Each sync reads the current local settings and all
 * HMI setting characteristics. For each setting it then either copies the HMI value into the local
 * copy or writes the local value back to the HMI. The local copy is saved only when something in
 * it changed. The timer, flag and sync subscriptions of a connection share one container that
 * disconnect and stop unsubscribe.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_APP_STARTUP_MODE;
import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_CONTENT_DEFAULT;
import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_DATE_TIME_SETTING;
import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_LANGUAGE_SETTING;
import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_SPEED_SETTING;
import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_SYNC_FLAG;
import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_TEMPERATURE_SETTING;
import static com.bosch.uDrive.ac.HmiCharacteristicIds.HMI_TIME_MODE_SETTING;
import static com.bosch.uDrive.hmi.codes.SyncState.CHANGE_BY_HMI;
import static com.bosch.uDrive.hmi.codes.SyncState.NO_SYNC;

import android.support.v4.util.Pair;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.gatt.client.RequestPriority;
import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.hmi.codes.DrivingDataItem;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.hmi.codes.SpeedUnit;
import com.bosch.uDrive.hmi.codes.SyncState;
import com.bosch.uDrive.hmi.codes.TemperatureUnit;
import com.bosch.uDrive.hmi.codes.TimeFormat;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import com.bosch.uDrive.telemetry.ByteUtils;
import com.bosch.uDrive.telemetry.HmiSettingsParser;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * The constructor registers this object as a repository change listener, so onChanged can fire
 * before any connection exists; stop removes it again.
 */
public class HmiSettingsSync extends BaseHmiConnectionHandler implements Repository.ChangeListener {

    /**
     * Holds the delay timer, the sync-flag notification and the sync chain. It is replaced on each
     * connection and unsubscribed on disconnect or stop.
     */
    private CompositeSubscription delayedReadSubscription;
    /**
     * Source of the delayed timer that onConnected starts.
     */
    private final DemoVehicleSource preferences;
    /**
     * Holds the local settings. It is read on each sync pass, saved when the local copy changed,
     * and observed for local changes.
     */
    private final HMISettingsRepository settingsRepo;
    private final GattConnection gattClient;
    /**
     * Each item pushed here runs one sync pass through the chain built in syncSettings; the item
     * itself is ignored.
     */
    private final PublishSubject<Object> settingsSubject;
    /**
     * The long-lived sync chain. It is built lazily and rebuilt only once it has ended or been
     * unsubscribed.
     */
    private Subscription syncSubscription;

    HmiSettingsSync(final GattConnection gattClient,
                    final HMISettingsRepository settingsRepo,
                    DemoVehicleSource preferences) {
        this.gattClient = gattClient;
        this.settingsRepo = settingsRepo;
        this.preferences = preferences;
        settingsSubject = PublishSubject.create();
        this.settingsRepo.addObserver(this);
        delayedReadSubscription = new CompositeSubscription();
    }

    /**
     * Reads every HMI setting characteristic in one request and parses them into one HMISettings.
     * It pairs that object with the given local settings: first is local, second is the HMI copy,
     * which is the order applyRemoteChanges expects.
     */
    private Observable<Pair<HMISettings, HMISettings>> loadSettingsPair(final HMISettings lastSettings, RequestPriority priority) {
        return gattClient.readCharacteristics(HmiSettingsParser.getHmiIds(),
                HmiSettingsParser.hmiSettingsParser(),
                priority, HMISettings.class).map(new Func1<HMISettings, Pair<HMISettings, HMISettings>>() {
                    @Override
                    public Pair<HMISettings, HMISettings> call(HMISettings hmiSettings) {

                        return Pair.create(lastSettings, hmiSettings);
                    }
                });
    }

    /**
     * Builds a subscriber that only logs the outcome of a fire-and-forget write under the given
     * tag, printing any emitted bytes as hex.
     */
    private Subscriber<byte[]> createLoggingObserver(final String tag) {
        return new Subscriber<byte[]>() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError %s", tag);
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted %s", tag);
            }

            @Override
            public void onNext(byte[] bytes) {
                Timber.d("onNext %s %s", tag, ByteUtils.toHexString(bytes));
            }
        };
    }

    /**
     * Subscribes to notifications of the HMI sync flag. A notification whose code is CHANGE_BY_HMI
     * starts a high-priority sync; other codes are ignored. The subscription joins the
     * per-connection container, so disconnect ends it.
     */
    private void observeSyncFlag() {
        delayedReadSubscription.add(gattClient
                .observeNotifications(HmiCharacteristicIds.HMI_SYNC_FLAG)
                .subscribe(new Subscriber<byte[]>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "onError notify sync flag.");
                    }

                    @Override
                    public void onCompleted() {
                        Timber.d("onCompleted notify sync flag.");
                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        Timber.d("onNext notify sync flag.");
                        if (SyncState.fromCode(bytes) == CHANGE_BY_HMI) {
                            syncSettings(RequestPriority.HIGH);
                        }
                    }
                }));
    }

    /**
     * Makes sure the sync chain exists, then pushes one item into it to run a pass. The priority
     * is bound when the chain is built, so later calls reuse it while that chain is alive: a HIGH
     * call after a MEDIUM one still reads at MEDIUM.
     */
    private void syncSettings(RequestPriority priority) {

        // A chain ended by an error or by unsubscribing the container is replaced here. Without
        // this check, each call would add another subscriber and run the pass once per subscriber.
        if (syncSubscription == null || syncSubscription.isUnsubscribed()) {

            // The local settings are read on the io scheduler, off the caller's thread; flatMap
            // then runs the GATT read for that snapshot.
            syncSubscription = settingsSubject
                    .observeOn(Schedulers.io())
                    .map(createSettingsMapper())
                    .flatMap(createSettingsObservable(priority))
                    .subscribe(new Subscriber<Pair<HMISettings, HMISettings>>() {
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "onError sync");
                        }

                        @Override
                        public void onCompleted() {
                            Timber.d("onCompleted sync");
                        }

                        @Override
                        public void onNext(Pair<HMISettings, HMISettings> jSettings) {
                            Timber.d("onNext sync\n%s\n%s", jSettings.first, jSettings.second);
                            applyRemoteChanges(jSettings.first, jSettings.second);
                        }
                    });
            // Added to delayedReadSubscription so that disconnect and stop also end it.
            delayedReadSubscription.add(syncSubscription);

        }
        // Emitted after the chain is subscribed, because the subject does not replay items to late
        // subscribers; the null value only acts as a trigger.
        settingsSubject.onNext(null);
    }

    private void writeDrivingDataSetting(DrivingDataItem drivingDataSetting) {
        gattClient
                .writeCharacteristic(HMI_CONTENT_DEFAULT, drivingDataSetting.toBytes())
                .subscribe(createLoggingObserver("HMIDrivingDataSetting"));
    }

    private void writeDrivingStartMode(DriveModeCommand localDrivingStartMode) {
        gattClient
                .writeCharacteristic(HMI_APP_STARTUP_MODE, localDrivingStartMode.toBytes())
                .subscribe(createLoggingObserver("HMIDrivingStartMode"));
    }

    private void writeLanguage(Language localLanguage) {
        gattClient
                .writeCharacteristic(HMI_LANGUAGE_SETTING, localLanguage.getCode())
                .subscribe(createLoggingObserver("HMILanguage"));
    }

    private void writeSpeedSetting(SpeedUnit localSpeedSetting) {
        gattClient
                .writeCharacteristic(HMI_SPEED_SETTING, localSpeedSetting.toBytes())
                .subscribe(createLoggingObserver("HMISpeedSetting"));
    }

    private void writeTemperatureSetting(TemperatureUnit localTemperatureSetting) {
        gattClient
                .writeCharacteristic(HMI_TEMPERATURE_SETTING, localTemperatureSetting.toBytes())
                .subscribe(createLoggingObserver("HMITemperatureSetting"));
    }

    private void writeTimeMode(TimeFormat timeModeSetting) {
        gattClient
                .writeCharacteristic(HMI_TIME_MODE_SETTING, timeModeSetting.toBytes())
                .subscribe(createLoggingObserver("HMITimeMode"));
    }

    /**
     * Merges one local/HMI pair. settings is the local copy and may be changed in place;
     * hmiSettings is what was just read. HMI values win when the local copy has never been saved
     * or the HMI raised its sync flag. Otherwise, differing local values are written to the HMI.
     */
    private void applyRemoteChanges(HMISettings settings, HMISettings hmiSettings) {

        boolean overwrite = !settings.isInDatabase() || hmiSettings.getHMISyncFlag() == CHANGE_BY_HMI;
        // The non-short-circuit |= makes every setting sync run even after an earlier one has
        // reported a change; with || the later settings would be skipped.
        boolean repoUpdate = syncTimeMode(overwrite, settings, hmiSettings);
        repoUpdate |= syncSpeedSetting(overwrite, settings, hmiSettings);
        repoUpdate |= syncLanguage(overwrite, settings, hmiSettings);
        repoUpdate |= syncTemperatureSetting(overwrite, settings, hmiSettings);
        repoUpdate |= syncDrivingDataSetting(overwrite, settings, hmiSettings);
        repoUpdate |= syncDrivingStartMode(overwrite, settings, hmiSettings);
        repoUpdate |= syncDateTime(settings);

        // The flag is cleared on the HMI only after its values were merged, so a change made there
        // is taken in first.
        if (hmiSettings.getHMISyncFlag() == CHANGE_BY_HMI) {

            Timber.d("reset sync flag on HMI.");
            gattClient.writeCharacteristic(HMI_SYNC_FLAG, NO_SYNC.toBytes()).subscribe(createLoggingObserver("SyncFlag"));
        }

        // Example: the HMI flagged a new speed unit, so syncSpeedSetting copies it into settings,
        // repoUpdate becomes true, and the copy is saved. When nothing differed and no date was
        // pending, nothing is saved.
        if (repoUpdate) {
            Timber.d("repoUpdate %s", settings);
            Long currentVehicleId = settingsRepo.getCurrentId();
            // The save is skipped if the current vehicle id is unknown or differs from the vehicle
            // these settings belong to, for example when the vehicle changed while the read was
            // running.
            if (currentVehicleId != null && Objects.equals(currentVehicleId, settings.getVehicleId())) {
                settingsRepo.save(settings);
            }

        }
    }

    /**
     * Encodes the calendar with ByteUtils and writes it to the HMI date/time characteristic,
     * logging only the outcome.
     */
    private void writeDateTime(Calendar calendar) {
        gattClient.writeCharacteristic(HMI_DATE_TIME_SETTING, ByteUtils.encodeDateTime(calendar))
                .subscribe(createLoggingObserver("DateTime"));
    }

    /**
     * Sends a pending local date/time to the HMI only when it is fresh, then clears it either way
     * and returns true so the cleared value gets saved. Example: a value from 30 s ago gives a
     * difference of 30000 ms, below 60000, so it is written. A value from two minutes ago gives
     * 120000 and is dropped without writing. A future time gives a negative difference and is also
     * written.
     */
    private boolean syncDateTime(HMISettings settings) {
        if (settings.getDateTime() != null) {

            Calendar remoteSettingsDateTime = GregorianCalendar.getInstance();
            remoteSettingsDateTime.setTime(settings.getDateTime());

            long currentTimeMillis = GregorianCalendar.getInstance().getTimeInMillis();
            long timeDiff = currentTimeMillis - remoteSettingsDateTime.getTimeInMillis();
            Timber.d("sync DateTime diff %d", timeDiff);
            if (timeDiff < TimeUnit.MINUTES.toMillis(1)) {
                writeDateTime(remoteSettingsDateTime);
            }
            settings.setDateTime(null);
            return true;
        }
        return false;
    }

    /**
     * Like the other sync methods, it captures both values before calling syncIfChanged. The first
     * action copies the HMI value into the local settings; the second writes the local value to
     * the HMI.
     */
    private boolean syncDrivingStartMode(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final DriveModeCommand localDrivingStartMode = settings.getHMIDrivingStartMode();
        final DriveModeCommand remoteDrivingStartMode = hmiSettings.getHMIDrivingStartMode();
        return syncIfChanged(overwrite, localDrivingStartMode, remoteDrivingStartMode, new Action0() {
            @Override
            public void call() {

                settings.setHMIDrivingStartMode(remoteDrivingStartMode);
            }
        }, new Action0() {
            @Override
            public void call() {

                writeDrivingStartMode(localDrivingStartMode);
            }
        });
    }

    // Takes the HMI value when overwriting is allowed or nothing is stored locally,
    // otherwise pushes the local value to the HMI. Returns true if the local settings changed.
    private boolean syncIfChanged(boolean overwrite, Object local, Object hmi, Action0 onOverwrite, Action0 onWrite) {
        // Example: local Celsius, HMI Fahrenheit. With overwrite true, the HMI value is copied and
        // true is returned. With overwrite false, Celsius is written to the HMI and false is
        // returned, because the local copy is unchanged. Equal values, including both null, do
        // nothing.
        if (!Objects.equals(local, hmi)) {
            // A null local value always takes the HMI value, whatever overwrite says. A null HMI
            // value never replaces a set local value; the local value is written instead.
            if ((overwrite && hmi != null) || local == null) {
                onOverwrite.call();
                return true;
            } else {
                onWrite.call();
            }
        }
        return false;
    }

    private boolean syncTimeMode(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final TimeFormat localTimeMode = settings.getTimeMode();
        final TimeFormat remoteTimeMode = hmiSettings.getTimeMode();
        return syncIfChanged(overwrite, localTimeMode, remoteTimeMode, new Action0() {
            @Override
            public void call() {
                settings.setTimeMode(remoteTimeMode);
            }
        }, new Action0() {
            @Override
            public void call() {
                writeTimeMode(localTimeMode);
            }
        });
    }

    private boolean syncTemperatureSetting(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final TemperatureUnit localTemperatureSetting = settings.getTemperatureSetting();
        final TemperatureUnit remoteTemperatureSetting = hmiSettings.getTemperatureSetting();
        return syncIfChanged(overwrite, localTemperatureSetting, remoteTemperatureSetting, new Action0() {
            @Override
            public void call() {
                settings.setTemperatureSetting(remoteTemperatureSetting);
            }
        }, new Action0() {
            @Override
            public void call() {
                writeTemperatureSetting(localTemperatureSetting);
            }
        });
    }

    private boolean syncLanguage(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final Language localLanguage = settings.getLanguage();
        final Language remoteLanguage = hmiSettings.getLanguage();
        return syncIfChanged(overwrite, localLanguage, remoteLanguage, new Action0() {
            @Override
            public void call() {
                settings.setLanguage(remoteLanguage);
            }
        }, new Action0() {
            @Override
            public void call() {
                writeLanguage(localLanguage);
            }
        });
    }

    private boolean syncSpeedSetting(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final SpeedUnit localSpeedSetting = settings.getSpeedSetting();
        final SpeedUnit remoteSpeedSetting = hmiSettings.getSpeedSetting();
        return syncIfChanged(overwrite, localSpeedSetting, remoteSpeedSetting, new Action0() {
            @Override
            public void call() {
                settings.setSpeedSetting(remoteSpeedSetting);
            }
        }, new Action0() {
            @Override
            public void call() {
                writeSpeedSetting(localSpeedSetting);
            }
        });
    }

    private boolean syncDrivingDataSetting(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final DrivingDataItem localDrivingDataSetting = settings.getHMIDrivingDataSetting();
        final DrivingDataItem remoteDrivingDataSetting = hmiSettings.getHMIDrivingDataSetting();
        return syncIfChanged(overwrite, localDrivingDataSetting, remoteDrivingDataSetting, new Action0() {
            @Override
            public void call() {
                settings.setHMIDrivingDataSetting(remoteDrivingDataSetting);
            }
        }, new Action0() {
            @Override
            public void call() {
                writeDrivingDataSetting(localDrivingDataSetting);
            }
        });
    }

    /**
     * Ignores the trigger item and returns the repository's current settings at the time the pass
     * runs, so each pass works on fresh local data.
     */
    private Func1<Object, HMISettings> createSettingsMapper() {
        return new Func1<Object, HMISettings>() {
            @Override
            public HMISettings call(Object nothing) {
                return settingsRepo.getCurrent();
            }
        };
    }

    /**
     * Binds the given priority to every read made by the chain this function is used in.
     */
    private Func1<HMISettings, Observable<Pair<HMISettings, HMISettings>>>
    createSettingsObservable(final RequestPriority priority) {

        return new Func1<HMISettings, Observable<Pair<HMISettings, HMISettings>>>() {
            @Override
            public Observable<Pair<HMISettings, HMISettings>> call(HMISettings hmiSettings) {
                return loadSettingsPair(hmiSettings, priority);
            }
        };
    }

    /**
     * Ends the timer, the flag listener and the sync chain of the current connection. Once
     * unsubscribed, the container also unsubscribes anything added to it later at once.
     */
    private void unsubscribeDelayedRead() {
        if (!delayedReadSubscription.isUnsubscribed()) {
            delayedReadSubscription.unsubscribe();
        }
    }

    /**
     * Waits 20 seconds after each connection before starting the flag listener and the first sync,
     * which runs at medium priority.
     */
    @Override
    public void onConnected() {
        Timber.d("onConnected");
        // Each connection gets a new container, which onDisconnected and stop later
        // unsubscribe.
        delayedReadSubscription = new CompositeSubscription();
        delayedReadSubscription.add(this.preferences
                .timer(20, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d("onError delayed read");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Object nothing) {
                        Timber.d("onNext delayed read");
                        // The listener starts before the first sync, so a flag raised during that
                        // sync triggers another pass.
                        observeSyncFlag();
                        syncSettings(RequestPriority.MEDIUM);
                    }
                }));
    }

    /**
     * A local change is pushed to the HMI at high priority while connected; otherwise a connection
     * is requested instead.
     */
    @Override
    public void onChanged() {
        if (gattClient.isConnected()) {
            syncSettings(RequestPriority.HIGH);
        } else {
            requestConnect();
        }
    }

    /**
     * Ends the per-connection subscriptions; a later onConnected starts from a new container.
     */
    @Override
    public void onDisconnected() {
        Timber.d("onDisconnected");
        unsubscribeDelayedRead();
    }

    /**
     * Detaches from the repository first so no further local change can start a sync, then ends
     * the current subscriptions.
     */
    @Override
    public void stop() {
        settingsRepo.removeObserver(this);
        unsubscribeDelayedRead();
    }
}
