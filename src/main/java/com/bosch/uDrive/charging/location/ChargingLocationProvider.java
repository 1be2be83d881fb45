package com.bosch.uDrive.charging.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.v4.content.ContextCompat;

import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.repository2.VehicleLocationRepository;
import com.google.android.gms.location.LocationRequest;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;
import rx.Observable;
import rx.Subscription;
import timber.log.Timber;

/**
 * Tells where the phone is, for the check whether it stands at a charging location: the newest fix
 * since start(), else the phone's last known location, else the vehicle's last stored location.
 */
public class ChargingLocationProvider {

    private static final long UPDATE_INTERVAL_MS = 10000;

    private final Context context;
    private final VehicleLocationRepository vehicleLocationRepository;
    private final ReactiveLocationProvider locationProvider;

    private Subscription updates;
    private volatile Location latestLocation;

    ChargingLocationProvider(Context context, VehicleLocationRepository vehicleLocationRepository,
                             ReactiveLocationProvider locationProvider) {
        this.context = context;
        this.vehicleLocationRepository = vehicleLocationRepository;
        this.locationProvider = locationProvider;
    }

    /**
     * The phone's location can only be read with the location permission.
     */
    public boolean isAvailable() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts listening for fresh fixes; later calls keep the running subscription.
     */
    public void start() {
        if (updates != null || !isAvailable()) {
            return;
        }
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL_MS);
        updates = locationProvider.getUpdatedLocation(request)
                .subscribe(location -> latestLocation = location,
                        throwable -> Timber.e(throwable, "Error receiving location updates."));
    }

    /**
     * Ends the updates that start() began; a later start() begins them again.
     */
    public void stop() {
        if (updates != null) {
            updates.unsubscribe();
            updates = null;
        }
    }

    /**
     * Emits one location, or fails with NoSuchElementException when none is known.
     */
    public Observable<Location> getLocation() {
        if (latestLocation != null) {
            return Observable.just(latestLocation);
        }
        return locationProvider.getLastKnownLocation()
                .switchIfEmpty(vehicleLocation())
                .first();
    }

    private Observable<Location> vehicleLocation() {
        return Observable.defer(() -> {
            VehicleLocation stored = vehicleLocationRepository.getCurrent();
            if (stored == null || !stored.isInDatabase()) {
                return Observable.empty();
            }
            Location location = new Location("vehicle");
            location.setLatitude(stored.getLatitude());
            location.setLongitude(stored.getLongitude());
            return Observable.just(location);
        });
    }
}
