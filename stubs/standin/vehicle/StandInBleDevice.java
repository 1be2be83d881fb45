// Stand-in for the vehicle (a device this machine lacks) as RxAndroidBle's RxBleDevice: connects to
// the in-memory StandInVehicle and reports the connection state. A device for any other address
// never connects (an auto-connect that waits for a device that is not there).
package standin.vehicle;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleConnection.RxBleConnectionState;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble.exceptions.BleDisconnectedException;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

class StandInBleDevice implements RxBleDevice {

    private final StandInVehicle vehicle;
    private final String macAddress;
    private final Subject<RxBleConnectionState, RxBleConnectionState> stateChanges =
            PublishSubject.<RxBleConnectionState>create().toSerialized();
    private volatile RxBleConnectionState state = RxBleConnectionState.DISCONNECTED;

    StandInBleDevice(StandInVehicle vehicle) {
        this(vehicle, vehicle.getMacAddress());
    }

    StandInBleDevice(StandInVehicle vehicle, String macAddress) {
        this.vehicle = vehicle;
        this.macAddress = macAddress;
    }

    private boolean isVehicle() {
        return vehicle != null;
    }

    private void setState(RxBleConnectionState newState) {
        if (state != newState) {
            state = newState;
            stateChanges.onNext(newState);
        }
    }

    /** Like the library: only changes, not the state at subscription. */
    @Override
    public Observable<RxBleConnectionState> observeConnectionStateChanges() {
        return stateChanges;
    }

    @Override
    public RxBleConnectionState getConnectionState() {
        return state;
    }

    @Override
    public Observable<RxBleConnection> establishConnection(Context context, boolean autoConnect) {
        return establishConnection(autoConnect);
    }

    /**
     * Emits the connection and stays open until unsubscribed; fails with BleDisconnectedException
     * when the vehicle is out of reach or drops the connection, and, like the library, with
     * BleAlreadyConnectedException while a connection is open.
     */
    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        if (!isVehicle()) {
            return Observable.never();
        }
        return Observable.defer(() -> {
            if (state != RxBleConnectionState.DISCONNECTED) {
                return Observable.error(new BleAlreadyConnectedException(macAddress));
            }
            setState(RxBleConnectionState.CONNECTING);
            // autoConnect is ignored, so an unreachable vehicle fails at once, unlike the library,
            // where autoConnect true waits for the device to come into range.
            if (!vehicle.isReachable()) {
                setState(RxBleConnectionState.DISCONNECTED);
                return Observable.error(new BleDisconnectedException(macAddress));
            }
            final StandInBleConnection connection = new StandInBleConnection(vehicle);
            setState(RxBleConnectionState.CONNECTED);
            return Observable.<RxBleConnection>just(connection)
                    .concatWith(vehicle.drops().flatMap(drop -> Observable.<RxBleConnection>error(new BleDisconnectedException(macAddress))))
                    .doOnUnsubscribe(() -> {
                        connection.close();
                        setState(RxBleConnectionState.DISCONNECTING);
                        setState(RxBleConnectionState.DISCONNECTED);
                    });
        });
    }

    @Override
    public String getName() {
        return isVehicle() ? vehicle.getName() : null;
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
    }

    @Override
    public String toString() {
        return "StandInBleDevice{" + getName() + ", " + macAddress + "}";
    }
}
