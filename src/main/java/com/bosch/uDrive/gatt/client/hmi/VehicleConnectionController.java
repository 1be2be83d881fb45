/*
 * Keeps the GATT link pointed at the repository's active vehicle, stores that vehicle's connected
 * flag and tells the HmiPresenters about connects and disconnects. The constructor gives every
 * presenter this object as its connect callback, listens to GATT state and repository changes, and
 * then starts an async load of the active vehicle. The vehicle and firstUpdate fields are shared
 * by the repository callback, the GATT state callback and presenter requests. release must be
 * called to undo those registrations.
 */
package com.bosch.uDrive.gatt.client.hmi;

import com.polidea.rxandroidble.RxBleConnection;
import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.gatt.client.hmi.alerts.HmiPresenter;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.VehicleManager;

import timber.log.Timber;

import java.util.Date;
import java.util.Objects;
import java.util.Set;

/**
 * GATT client connection controller. Handles connection logic for currently active vehicle
 */
public class VehicleConnectionController implements GattConnection.StateListener,
        ConnectRequestListener, Repository.ChangeListener {

    private final GattConnection gattClient;

    private final AnalyticsTracker analyticsTracker;

    private final VehicleManager repository;

    private final Set<HmiPresenter> listeners;

    /**
     * True until the first successful active-vehicle load. The OEM type is tracked only on that
     * load, so if the first result is not in the database it is never tracked.
     */
    private boolean firstUpdate = true;

    /**
     * Null until a stored active vehicle is loaded, and reset to null when the active vehicle is
     * not in the database; connect, request and state handling do nothing while it is null.
     */
    private Vehicle vehicle;

    VehicleConnectionController(GattConnection gattClient,
                               VehicleManager repositoryV2,
                               AnalyticsTracker analyticsTracker,
                               Set<HmiPresenter> listeners) {
        this.gattClient = gattClient;
        repository = repositoryV2;
        this.analyticsTracker = analyticsTracker;
        this.listeners = listeners;

        for ( HmiPresenter presenter : listeners ) {
            presenter.setCallback(this);
        }
        gattClient.addStateListener(this);


        registerRepositoryListener();
        observeActiveVehicle();
    }

    /**
     * Saves only when the flag actually changes, stamping the time of the change, so repeated
     * identical states cause no writes.
     */
    private void setVehicleConnected(boolean vehicleConnected) {
        if ( vehicle != null  && vehicle.isConnected() != vehicleConnected) {
            vehicle.setConnected(vehicleConnected);
            vehicle.setLastConnected(new Date());
            repository.save(vehicle);
        }
    }

    private void handleConnectionState(RxBleConnection.RxBleConnectionState connectionState) {
        Timber.d("onConnectionStateChanged save state");
        // CONNECTED stores true and notifies presenters; CONNECTING stores false without
        // notifying; DISCONNECTED and DISCONNECTING store false and notify a disconnect.
        boolean connected = connectionState == RxBleConnection.RxBleConnectionState.CONNECTED;
        setVehicleConnected(connected);

        if ( connected ) {
            notifyAutoConnect();
        } else if ( connectionState != RxBleConnection.RxBleConnectionState.CONNECTING ) {
            notifyDisconnected();
        }
    }

    private void observeActiveVehicle() {
        Timber.d("updateActiveVehicle");
        repository.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle newVehicle) {
                if ( newVehicle.isInDatabase() ) {
                    if ( firstUpdate ) {
                        analyticsTracker.trackVehicleValue(
                                AnalyticsEvents.VehicleEvent.OEM_TYPE,
                                String.valueOf(newVehicle.getHMIOemId())
                        );
                    }
                    // A different vehicle id, or no previous vehicle, causes a switch. The old
                    // vehicle is marked disconnected before the field is replaced, because
                    // setVehicleDisconnected works on the field; then the link is dropped and
                    // presenters are told before connecting to the new vehicle. For the same id,
                    // only the stored object is refreshed and the link is left untouched.
                    if ( vehicle == null || !Objects.equals(vehicle.getId(), newVehicle.getId()) ) {
                        setVehicleDisconnected();
                        gattClient.disconnect();
                        notifyDisconnected();
                        vehicle = newVehicle;

                        doConnect();
                    } else {
                        vehicle = newVehicle;
                    }
                } else {
                    setVehicleDisconnected();
                    vehicle = null;
                    gattClient.disconnect();
                    notifyDisconnected();
                }
                firstUpdate = false;
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error requesting vehicle.");
            }
        });
    }

    private void setVehicleDisconnected() {
        Timber.d("setVehicleDisconnected");
        setVehicleConnected(false);
    }

    private void notifyAutoConnect() {
        for ( HmiPresenter presenter : listeners ) {
            // The same auto-connect check is repeated for each presenter, so either all of them
            // get onConnected or none do.
            if ( vehicle.isAutoConnectActive()) {
                presenter.onConnected();
            }
        }
    }

    private void notifyDisconnected() {
        for ( HmiPresenter presenter : listeners ) {
            presenter.onDisconnected();
        }
    }

    private void registerRepositoryListener() {
        Timber.d("registerRepositoryListener");
        repository.addListener(this);
    }

    private void unregisterRepositoryListener() {
        Timber.d("unregisterRepositoryListener");
        repository.removeListener(this);
    }

    private void checkConnectionState() {
        RxBleConnection.RxBleConnectionState state = gattClient.getConnectionState();
        Timber.d("checkConnectionState %s", state);
        // Connects only from DISCONNECTED or DISCONNECTING; a link that is CONNECTED or CONNECTING
        // is left alone.
        if ( state == RxBleConnection.RxBleConnectionState.DISCONNECTED ||
                state == RxBleConnection.RxBleConnectionState.DISCONNECTING ) {
            Timber.d("triggerConnect disconnected/ing");
            doConnect();
        }
    }

    private void doConnect() {
        Timber.d("doConnect");
        // Demo vehicles and vehicles with auto-connect off are never connected.
        if ( vehicle != null && !vehicle.isDemo() && vehicle.isAutoConnectActive() )
            gattClient.connect(vehicle.getDeviceAddress());
    }

    @Override
    public void onConnectRequest() {
        Timber.d("triggerConnect");

        if ( vehicle != null ) {
            if ( vehicle.isAutoConnectActive() ) {
                // If the link already targets this vehicle's address, it reconnects only when the
                // link is down. A different address means connecting to the vehicle's own address,
                // and auto-connect being off means dropping the link.
                if ( Objects.equals(vehicle.getDeviceAddress(), gattClient.getMacAddress()) ) {
                    checkConnectionState();
                } else {
                    Timber.d("triggerConnect address mismatch");
                    doConnect();
                }
            } else {
                gattClient.disconnect();
            }
        }
    }

    @Override
    public void onStateChanged(RxBleConnection.RxBleConnectionState connectionState) {
        Timber.d("onConnectionStateChanged %s", connectionState);
        if ( vehicle != null && vehicle.isAutoConnectActive() ) {
            // State events for a device other than the current vehicle do not drive presenter
            // callbacks; they only mark the vehicle disconnected.
            if (Objects.equals(vehicle.getDeviceAddress(), gattClient.getMacAddress())) {
                handleConnectionState(connectionState);
            } else {
                Timber.d("onConnectionStateChanged -> setVehicleDisconnected");
                setVehicleDisconnected();
            }
        }
    }

    @Override
    public void onChanged() {
        Timber.d("onChange");
        observeActiveVehicle();
    }

    public void release() {
        // The state listener is removed before disconnecting, so this controller does not react to
        // the state changes that disconnect produces.
        gattClient.removeStateListener(this);
        gattClient.disconnect();
        unregisterRepositoryListener();
        for ( HmiPresenter presenter : listeners ) {
            presenter.stop();
        }
    }

}
