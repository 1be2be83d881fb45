/*
 * Holds the current theme style id and demo flag, both filled from the active vehicle. The
 * constructor starts a background load of the vehicle on the io scheduler. If no theme has been
 * set yet, getCurrentTheme loads the vehicle again synchronously. A missing vehicle, a missing OEM
 * id or a load error falls back to the default theme with demo off.
 */
package com.bosch.uDrive.theme;

import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.res.R;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Picks the app theme from the OEM id of the active vehicle.
 */

public class ThemeController {
    private boolean demo;
    /**
     * 0 is treated as "no theme chosen yet", and getCurrentTheme uses it to decide whether to
     * block.
     */
    private int theme;
    /**
     * fromCallable is cold, so every subscription calls getActiveVehicle again, including
     * toBlocking in getCurrentTheme.
     */
    private final Observable<Vehicle> vehicles;

    ThemeController(VehicleManager vm) {
        vehicles = Observable.fromCallable(VehicleCallable.create(vm));
        vehicles.subscribeOn(Schedulers.io()).subscribe(new Subscriber<Vehicle>() {
            public void handleVehicle(Vehicle vehicle) {
                Timber.d("onNext %s", vehicle);
                updateFromVehicle(vehicle);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "onError");
                setDefaultTheme();
            }

            @Override
            public void onNext(Vehicle vehicle) {
                handleVehicle(vehicle);
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }
        });
    }

    public void updateFromVehicle(Vehicle vehicle) {
        if (vehicle == null || !vehicle.isInDatabase() || vehicle.getHMIOemId() == null) {
            setDefaultTheme();
        } else {
            demo = vehicle.isDemo();
            applyOemTheme(vehicle.getHMIOemId());
        }
    }

    public boolean isDemo() {
        return demo;
    }

    public int getCurrentTheme() {
        Timber.d("getCurrentTheme start %s %s", this, theme);
        // Blocks the calling thread on a fresh vehicle load. The second check skips the update if
        // the background subscription set a theme while this thread was waiting.
        if (theme == 0) {
            final Vehicle vehicle = vehicles.toBlocking().first();
            if( theme == 0 ) {
                updateFromVehicle(vehicle);
            }
        };
        Timber.d("getCurrentTheme end %s %s", this, theme);
        return theme;
    }

    public void setDefaultTheme() {
        Timber.d("setDefaultTheme");
        applyOemTheme(OemId.DEFAULT);
        demo = false;
    }

    /**
     * A null id falls back through setDefaultTheme, which calls this method with DEFAULT, so the
     * recursion ends after one step. GOVECS maps to its own style, the four other listed ids map
     * to AppTheme, and any other OemId throws IllegalArgumentException.
     */
    private void applyOemTheme(OemId oemId) {
        Timber.d("setTheme %s", oemId);
        if( oemId == null) {
            setDefaultTheme();
        } else {
            switch (oemId) {
                case GOVECS:
                    theme = R.style.AppThemeGovecs;
                    break;
                case DEFAULT:
                case BOSCH:
                case EGO:
                case TESTSYSTEM:
                    theme = R.style.AppTheme;
                    break;
                default:
                    throw new IllegalArgumentException("Illegal HMIOemId");
            }
        }
    }


}
