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

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.common.demo.DemoVehicleSource;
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

/**
 * Keeps the locally stored HMI settings and the values on the HMI in step over GATT. It copies HMI
 * values into the local record or writes local values back, then resets the HMI's sync flag.
 */
public class HmiSettingsSync extends BaseHmiConnectionHandler implements Repository.ChangeListener {

    /**
     * Holds the delay timer, the sync-flag notification and the sync chain. It is replaced on each
     * connection and unsubscribed on disconnect or release.
     */
    private g.j.b_2 delayedReadSubscription;
    private final DemoVehicleSource preferences;
    private final HMISettingsRepository settingsRepo;
    private final GattConnection gattClient;
    private final g.i.b_2<Object> settingsSubject;
    private g.l syncSubscription;

    HmiSettingsSync(final GattConnection gattClient,
                    final HMISettingsRepository settingsRepo,
                    DemoVehicleSource preferences) {
        this.gattClient = gattClient;
        this.settingsRepo = settingsRepo;
        this.preferences = preferences;
        settingsSubject = g.i.b_2.b();
        this.settingsRepo.addChangeListener(this);
        delayedReadSubscription = new g.j.b_2();
    }

    /**
     * Pairs the given local settings with freshly read HMI settings. The first element is local
     * and the second is from the HMI, the order applyRemoteChanges expects.
     */
    private g.e_2<android.support.v4.g.j<HMISettings, HMISettings>> loadSettingsPair(final HMISettings lastSettings, RequestPriority priority) {
        return gattClient.readCharacteristics(HmiSettingsParser.getHmiIds(),
                HmiSettingsParser.hmiSettingsParser(),
                priority, HMISettings.class).f(new g.c.g_2<HMISettings, android.support.v4.g.j<HMISettings, HMISettings>>() {
                    @Override
                    public android.support.v4.g.j<HMISettings, HMISettings> a(HMISettings hmiSettings) {

                        return android.support.v4.g.j.a(lastSettings, hmiSettings);
                    }
                });
    }

    private g.k<byte[]> createLoggingObserver(final String tag) {
        return new g.k<byte[]>() {
            @Override
            public void a(Throwable e) {
                h.a.a_2.b(e, "onError %s", tag);
            }

            @Override
            public void z_() {
                h.a.a_2.a("onCompleted %s", tag);
            }

            @Override
            public void a_(byte[] bytes) {
                h.a.a_2.a("onNext %s %s", tag, ByteUtils.toHexString(bytes));
            }
        };
    }

    /**
     * Starts a HIGH priority sync whenever the HMI notifies CHANGE_BY_HMI on the sync flag; any
     * other code is only logged.
     */
    private void observeSyncFlag() {
        delayedReadSubscription.a(gattClient
                .observeNotifications(HmiCharacteristicIds.HMI_SYNC_FLAG)
                .b(new g.k<byte[]>() {
                    @Override
                    public void a(Throwable e) {
                        h.a.a_2.b(e, "onError notify sync flag.");
                    }

                    @Override
                    public void z_() {
                        h.a.a_2.a("onCompleted notify sync flag.");
                    }

                    @Override
                    public void a_(byte[] bytes) {
                        h.a.a_2.a("onNext notify sync flag.");
                        if (SyncState.fromCode(bytes) == CHANGE_BY_HMI) {
                            syncSettings(RequestPriority.HIGH);
                        }
                    }
                }));
    }

    /**
     * The chain is built only when none exists or the previous one is unsubscribed. While it is
     * live, later calls reuse it and the priority passed here is ignored.
     */
    private void syncSettings(RequestPriority priority) {

        if (syncSubscription == null || syncSubscription.b()) {

            syncSubscription = settingsSubject
                    .b(g.h.a_2.c())
                    .f(createSettingsMapper())
                    .c(createSettingsObservable(priority))
                    .b(new g.k<android.support.v4.g.j<HMISettings, HMISettings>>() {
                        @Override
                        public void a(Throwable e) {
                            h.a.a_2.b(e, "onError sync");
                        }

                        @Override
                        public void z_() {
                            h.a.a_2.a("onCompleted sync");
                        }

                        @Override
                        public void a_(android.support.v4.g.j<HMISettings, HMISettings> jSettings) {
                            h.a.a_2.a("onNext sync\n%s\n%s", jSettings.a, jSettings.b);
                            applyRemoteChanges(jSettings.a, jSettings.b);
                        }
                    });
            // Added to delayedReadSubscription so that disconnect and release also end it.
            delayedReadSubscription.a(syncSubscription);

        }
        // The emitted value is ignored, because createSettingsMapper always reads
        // settingsRepo.getCurrent().
        settingsSubject.a_(null);
    }

    private void writeDrivingDataSetting(DrivingDataItem drivingDataSetting) {
        gattClient
                .writeCharacteristic(HMI_CONTENT_DEFAULT, drivingDataSetting.toBytes())
                .b(createLoggingObserver("HMIDrivingDataSetting"));
    }

    private void writeDrivingStartMode(DriveModeCommand localDrivingStartMode) {
        gattClient
                .writeCharacteristic(HMI_APP_STARTUP_MODE, localDrivingStartMode.toBytes())
                .b(createLoggingObserver("HMIDrivingStartMode"));
    }

    private void writeLanguage(Language localLanguage) {
        gattClient
                .writeCharacteristic(HMI_LANGUAGE_SETTING, localLanguage.getCode())
                .b(createLoggingObserver("HMILanguage"));
    }

    private void writeSpeedSetting(SpeedUnit localSpeedSetting) {
        gattClient
                .writeCharacteristic(HMI_SPEED_SETTING, localSpeedSetting.toBytes())
                .b(createLoggingObserver("HMISpeedSetting"));
    }

    private void writeTemperatureSetting(TemperatureUnit localTemperatureSetting) {
        gattClient
                .writeCharacteristic(HMI_TEMPERATURE_SETTING, localTemperatureSetting.toBytes())
                .b(createLoggingObserver("HMITemperatureSetting"));
    }

    private void writeTimeMode(TimeFormat timeModeSetting) {
        gattClient
                .writeCharacteristic(HMI_TIME_MODE_SETTING, timeModeSetting.toBytes())
                .b(createLoggingObserver("HMITimeMode"));
    }

    /**
     * settings is the local record and hmiSettings holds the HMI values. HMI values win when the
     * local record was never stored or the HMI flagged its own change; otherwise differing local
     * values are written to the HMI.
     */
    private void applyRemoteChanges(HMISettings settings, HMISettings hmiSettings) {

        boolean overwrite = !settings.isInDatabase() || hmiSettings.getHMISyncFlag() == CHANGE_BY_HMI;
        // Each sync below runs even after an earlier one reports a change, because |= evaluates
        // its right side every time.
        boolean repoUpdate = syncTimeMode(overwrite, settings, hmiSettings);
        repoUpdate |= syncSpeedSetting(overwrite, settings, hmiSettings);
        repoUpdate |= syncLanguage(overwrite, settings, hmiSettings);
        repoUpdate |= syncTemperatureSetting(overwrite, settings, hmiSettings);
        repoUpdate |= syncDrivingDataSetting(overwrite, settings, hmiSettings);
        repoUpdate |= syncDrivingStartMode(overwrite, settings, hmiSettings);
        repoUpdate |= syncDateTime(settings);

        // The flag is reset only after all values have been compared, and the write is not
        // awaited.
        if (hmiSettings.getHMISyncFlag() == CHANGE_BY_HMI) {

            h.a.a_2.a("reset sync flag on HMI.");
            gattClient.writeCharacteristic(HMI_SYNC_FLAG, NO_SYNC.toBytes()).b(createLoggingObserver("SyncFlag"));
        }

        if (repoUpdate) {
            h.a.a_2.a("repoUpdate %s", settings);
            // The record is saved only when it belongs to the current vehicle. Otherwise only the
            // in-memory object changes.
            Long currentVehicleId = settingsRepo.getCurrentVehicleId();
            if (currentVehicleId != null && Objects.equals(currentVehicleId, settings.getVehicleId())) {
                settingsRepo.update(settings);
            }

        }
    }

    private void writeDateTime(Calendar calendar) {
        gattClient.writeCharacteristic(HMI_DATE_TIME_SETTING, ByteUtils.encodeDateTime(calendar))
                .b(createLoggingObserver("DateTime"));
    }

    /**
     * A pending date/time in the local record is written to the HMI only if it is less than one
     * minute behind the current clock, and any later time also passes. For example, a value from
     * 30 s ago is written and one from 5 min ago is dropped. Either way it is cleared and the
     * record counts as changed.
     */
    private boolean syncDateTime(HMISettings settings) {
        if (settings.getDateTime() != null) {

            Calendar remoteSettingsDateTime = GregorianCalendar.getInstance();
            remoteSettingsDateTime.setTime(settings.getDateTime());

            long currentTimeMillis = GregorianCalendar.getInstance().getTimeInMillis();
            long timeDiff = currentTimeMillis - remoteSettingsDateTime.getTimeInMillis();
            h.a.a_2.a("sync DateTime diff %d", timeDiff);
            if (timeDiff < TimeUnit.MINUTES.toMillis(1)) {
                writeDateTime(remoteSettingsDateTime);
            }
            settings.setDateTime(null);
            return true;
        }
        return false;
    }

    private boolean syncDrivingStartMode(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final DriveModeCommand localDrivingStartMode = settings.getHMIDrivingStartMode();
        final DriveModeCommand remoteDrivingStartMode = hmiSettings.getHMIDrivingStartMode();
        return syncIfChanged(overwrite, localDrivingStartMode, remoteDrivingStartMode, new g.c.a_2() {
            @Override
            public void a() {

                settings.setHMIDrivingStartMode(remoteDrivingStartMode);
            }
        }, new g.c.a_2() {
            @Override
            public void a() {

                writeDrivingStartMode(localDrivingStartMode);
            }
        });
    }

    // Takes the HMI value when overwriting is allowed or nothing is stored locally,
    // otherwise pushes the local value to the HMI. Returns true if the local settings changed.
    private boolean syncIfChanged(boolean overwrite, Object local, Object hmi, g.c.a_2 onOverwrite, g.c.a_2 onWrite) {
        // Equal values, including both null, do nothing.
        if (!Objects.equals(local, hmi)) {
            // A null HMI value never replaces a local one, even with overwrite set.
            if ((overwrite && hmi != null) || local == null) {
                onOverwrite.a();
                return true;
            } else {
                onWrite.a();
            }
        }
        return false;
    }

    private boolean syncTimeMode(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final TimeFormat localTimeMode = settings.getTimeMode();
        final TimeFormat remoteTimeMode = hmiSettings.getTimeMode();
        return syncIfChanged(overwrite, localTimeMode, remoteTimeMode, new g.c.a_2() {
            @Override
            public void a() {
                settings.setTimeMode(remoteTimeMode);
            }
        }, new g.c.a_2() {
            @Override
            public void a() {
                writeTimeMode(localTimeMode);
            }
        });
    }

    private boolean syncTemperatureSetting(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final TemperatureUnit localTemperatureSetting = settings.getTemperatureSetting();
        final TemperatureUnit remoteTemperatureSetting = hmiSettings.getTemperatureSetting();
        return syncIfChanged(overwrite, localTemperatureSetting, remoteTemperatureSetting, new g.c.a_2() {
            @Override
            public void a() {
                settings.setTemperatureSetting(remoteTemperatureSetting);
            }
        }, new g.c.a_2() {
            @Override
            public void a() {
                writeTemperatureSetting(localTemperatureSetting);
            }
        });
    }

    private boolean syncLanguage(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final Language localLanguage = settings.getLanguage();
        final Language remoteLanguage = hmiSettings.getLanguage();
        return syncIfChanged(overwrite, localLanguage, remoteLanguage, new g.c.a_2() {
            @Override
            public void a() {
                settings.setLanguage(remoteLanguage);
            }
        }, new g.c.a_2() {
            @Override
            public void a() {
                writeLanguage(localLanguage);
            }
        });
    }

    private boolean syncSpeedSetting(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final SpeedUnit localSpeedSetting = settings.getSpeedSetting();
        final SpeedUnit remoteSpeedSetting = hmiSettings.getSpeedSetting();
        return syncIfChanged(overwrite, localSpeedSetting, remoteSpeedSetting, new g.c.a_2() {
            @Override
            public void a() {
                settings.setSpeedSetting(remoteSpeedSetting);
            }
        }, new g.c.a_2() {
            @Override
            public void a() {
                writeSpeedSetting(localSpeedSetting);
            }
        });
    }

    private boolean syncDrivingDataSetting(boolean overwrite, final HMISettings settings, HMISettings hmiSettings) {
        final DrivingDataItem localDrivingDataSetting = settings.getHMIDrivingDataSetting();
        final DrivingDataItem remoteDrivingDataSetting = hmiSettings.getHMIDrivingDataSetting();
        return syncIfChanged(overwrite, localDrivingDataSetting, remoteDrivingDataSetting, new g.c.a_2() {
            @Override
            public void a() {
                settings.setHMIDrivingDataSetting(remoteDrivingDataSetting);
            }
        }, new g.c.a_2() {
            @Override
            public void a() {
                writeDrivingDataSetting(localDrivingDataSetting);
            }
        });
    }

    /**
     * Ignores its input and returns the current stored settings, so each pass sees the latest
     * local record.
     */
    private g.c.g_2<Object, HMISettings> createSettingsMapper() {
        return new g.c.g_2<Object, HMISettings>() {
            @Override
            public HMISettings a(Object nothing) {
                return settingsRepo.getCurrent();
            }
        };
    }

    private g.c.g_2<HMISettings, g.e_2<android.support.v4.g.j<HMISettings, HMISettings>>>
    createSettingsObservable(final RequestPriority priority) {

        return new g.c.g_2<HMISettings, g.e_2<android.support.v4.g.j<HMISettings, HMISettings>>>() {
            @Override
            public g.e_2<android.support.v4.g.j<HMISettings, HMISettings>> a(HMISettings hmiSettings) {
                return loadSettingsPair(hmiSettings, priority);
            }
        };
    }

    /**
     * Avoids unsubscribing a container that is already unsubscribed.
     */
    private void unsubscribeDelayedRead() {
        if (!delayedReadSubscription.b()) {
            delayedReadSubscription.d_();
        }
    }

    @Override
    public void onConnected() {
        h.a.a_2.a("onConnected");
        // Each connection gets a new container, which onDisconnected and release later
        // unsubscribe.
        delayedReadSubscription = new g.j.b_2();
        // After a 20-second timer from the demo source, starts listening for sync-flag
        // notifications and runs one MEDIUM priority sync.
        delayedReadSubscription.a(this.preferences
                .timer(20, TimeUnit.SECONDS)
                .b(new g.k<Object>() {
                    @Override
                    public void a(Throwable e) {
                        h.a.a_2.d("onError delayed read");
                    }

                    @Override
                    public void z_() {
                    }

                    @Override
                    public void a_(Object nothing) {
                        h.a.a_2.a("onNext delayed read");
                        observeSyncFlag();
                        syncSettings(RequestPriority.MEDIUM);
                    }
                }));
    }

    @Override
    public void onChanged() {
        // Local changes are pushed at once while connected; otherwise only a connection is
        // requested.
        if (gattClient.isConnected()) {
            syncSettings(RequestPriority.HIGH);
        } else {
            requestConnect();
        }
    }

    @Override
    public void onDisconnected() {
        h.a.a_2.a("onDisconnected");
        unsubscribeDelayedRead();
    }

    @Override
    public void release() {
        // Removes the listener registered in the constructor, so repository changes no longer
        // trigger syncs or connection requests.
        settingsRepo.removeChangeListener(this);
        unsubscribeDelayedRead();
    }
}
