/*
 * Starts a DFU library service run that flashes a version's firmware package to a BLE device and
 * relays the library's progress events to one DfuListener. registerListener must come before
 * startUpdate, since the relay calls the listener without a null check. A progress report of 100
 * percent also starts an 8 second timer. Whichever comes first, that timer or the library's
 * completion event, reports completion once, using two shared flags.
 */
package com.bosch.uDrive.dfu.flash;

import android.content.Context;
import android.os.Build;

import com.bosch.uDrive.model.BleSoftwareVersion;

import java.util.concurrent.TimeUnit;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Implementation of the dfu controller for the android implementation of the dfu update process.
 */
public class DfuControllerImpl implements DfuController {
    private final Context context;
    /**
     * Single target for all relayed events; unregisterListener leaves it set.
     */
    private DfuListener listener;
    /**
     * Incremented by each startUpdate and attached to progress reports, so the first run reports
     * session 1.
     */
    private int sessionId;
    /**
     * finishedNormally and timedOut are reset for each run; each side sets its own flag and checks
     * the other's flag before reporting completion.
     */
    private boolean finishedNormally;
    private boolean timedOut;

    /**
     * Package-private constructor, instances are created by the injector.
     *
     * @param context The app context.
     */
    DfuControllerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void unregisterListener() {
        // This only detaches the progress relay, so later service events reach no listener until
        // registerListener runs again.
        DfuServiceListenerHelper.unregisterProgressListener(context, progressListener);
    }

    @Override
    public void registerListener(DfuListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("FlashProgressListener cannot be null.");
        }
        this.listener = listener;
        // The field is set before registering, so events that arrive right after registration
        // already reach the new listener.
        DfuServiceListenerHelper.registerProgressListener(context, progressListener);
    }


    @Override
    public void startUpdate(String deviceName, String deviceAddress, Class<? extends DfuBaseService> serviceClass, BleSoftwareVersion version) {

        finishedNormally = false;
        timedOut = false;

        sessionId++;

        // Notification channels exist from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(context);
        }

        // setKeepBond(true) keeps the device's bond after the update.
        DfuServiceInitiator initiator = new DfuServiceInitiator(deviceAddress)
                .setDeviceName(deviceName)
                .setKeepBond(true);

        // Enables the experimental buttonless service of Secure DFU.
        initiator.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);

        // The zip comes from the version's raw resource, so the version passed in decides which
        // firmware is flashed.
        initiator.setZip(version.getZipRawResource());
        initiator.start(context, serviceClass);
    }

    private final DfuProgressListener progressListener = new DfuProgressListenerAdapter() {

        @Override
        public void onDeviceConnecting(final String deviceAddress) {
            Timber.d("Dfu device connecting");
            listener.onDeviceConnecting();
        }

        @Override
        public void onDeviceDisconnecting(final String deviceAddress) {
            Timber.d("Dfu device disconnecting");
        }

        @Override
        public void onDfuAborted(final String deviceAddress) {
            Timber.d("Dfu has been aborted");
        }

        @Override
        public void onDfuCompleted(final String deviceAddress) {
            // Example: 100 percent is reported at 0 s, this event at 3 s sets finishedNormally,
            // and the timer firing at 8 s then does nothing.
            Timber.d("Finished normally, already finished by timeout: %s", timedOut);
            if (!timedOut) {
                finishedNormally = true;
                listener.onDfuCompleted();
            }
        }

        @Override
        public void onDfuProcessStarting(final String deviceAddress) {
            Timber.d("Dfu process starting");
        }

        @Override
        public void onEnablingDfuMode(final String deviceAddress) {
            Timber.d("Enabling Dfu mode");
        }

        @Override
        public void onError(final String deviceAddress, final int error, final int errorType, final String message) {
            // The error code is rendered in hex, so code 4096 appears as 1000.
            listener.onError(String.format("Error code: %x, Message: %s ", error, message));
        }

        @Override
        public void onFirmwareValidating(final String deviceAddress) {
            Timber.d("Dfu firmware currently validating");
            listener.onFirmwareValidating();
        }

        @Override
        public void onProgressChanged(final String deviceAddress, final int percent, final float speed,
                                      final float avgSpeed, final int currentPart, final int partsTotal) {
            listener.onProgress(sessionId, percent);
            if (percent == 100) {
                // timeout in case 100% is reported but onDfuCompleted is never called back, so that the update does not remain in progress
                Observable.timer(8L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Long, Object>() {

                    @Override
                    public Object call(final Long tick) {
                        Timber.d("Hit timeout, already finished normally: %s", finishedNormally);
                        // If no completion has arrived within 8 s, timedOut is set first so that a
                        // late onDfuCompleted is ignored.
                        if (!finishedNormally) {
                            timedOut = true;
                            listener.onDfuCompleted();
                        }
                        return null;
                    }
                }).subscribe();
            }
        }
    };
}
