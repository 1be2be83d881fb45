// Stand-in for the vehicle (a device this machine lacks) as RxAndroidBle's RxBleConnection: reads,
// writes and notifications of the HMI characteristics, by UUID, against the in-memory
// StandInVehicle. Members the app does not call fail with UnsupportedOperationException.
package standin.vehicle;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble.NotificationSetupMode;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleCustomOperation;
import com.polidea.rxandroidble.RxBleDeviceServices;
import com.polidea.rxandroidble.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble.exceptions.BleDisconnectedException;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;

class StandInBleConnection implements RxBleConnection {

    private final StandInVehicle vehicle;
    private volatile boolean open = true;

    StandInBleConnection(StandInVehicle vehicle) {
        this.vehicle = vehicle;
    }

    void close() {
        open = false;
    }

    private void check(UUID uuid) {
        if (!open) {
            throw new BleDisconnectedException(vehicle.getMacAddress());
        }
        if (!vehicle.has(uuid)) {
            throw new BleCharacteristicNotFoundException(uuid);
        }
    }

    @Override
    public Observable<byte[]> readCharacteristic(UUID uuid) {
        return Observable.fromCallable(() -> {
            check(uuid);
            return vehicle.read(uuid);
        });
    }

    /** Any characteristic the app writes is kept (also ones the vehicle had no value for yet). */
    @Override
    public Observable<byte[]> writeCharacteristic(UUID uuid, byte[] data) {
        return Observable.fromCallable(() -> {
            if (!open) {
                throw new BleDisconnectedException(vehicle.getMacAddress());
            }
            // No characteristic lookup comes before the write, so an unknown UUID succeeds, unlike
            // the library, which fails such a write with BleCharacteristicNotFoundException.
            vehicle.write(uuid, data);
            return data;
        });
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(UUID uuid) {
        return Observable.fromCallable(() -> {
            check(uuid);
            // The returned stream is not tied to this connection and keeps emitting after close(),
            // unlike the library, whose notification stream ends with an error when the connection
            // is lost.
            return vehicle.notifications(uuid);
        });
    }

    @Override
    public int getMtu() {
        return GATT_MTU_MINIMUM;
    }

    private static <T> Observable<T> unsupported() {
        return Observable.error(new UnsupportedOperationException("not used by the app"));
    }

    @Override
    public Observable<RxBleDeviceServices> discoverServices() {
        return unsupported();
    }

    @Override
    public Observable<RxBleDeviceServices> discoverServices(long timeout, TimeUnit timeUnit) {
        return unsupported();
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic) {
        return unsupported();
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(UUID uuid, NotificationSetupMode mode) {
        return unsupported();
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode mode) {
        return unsupported();
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(UUID uuid) {
        return unsupported();
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic) {
        return unsupported();
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(UUID uuid, NotificationSetupMode mode) {
        return unsupported();
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic, NotificationSetupMode mode) {
        return unsupported();
    }

    @Override
    public Observable<BluetoothGattCharacteristic> getCharacteristic(UUID uuid) {
        return unsupported();
    }

    @Override
    public Observable<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return unsupported();
    }

    @Override
    public Observable<BluetoothGattCharacteristic> writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        return unsupported();
    }

    @Override
    public Observable<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        return unsupported();
    }

    @Override
    public LongWriteOperationBuilder createNewLongWriteBuilder() {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Observable<byte[]> readDescriptor(UUID service, UUID characteristic, UUID descriptor) {
        return unsupported();
    }

    @Override
    public Observable<byte[]> readDescriptor(BluetoothGattDescriptor descriptor) {
        return unsupported();
    }

    @Override
    public Observable<byte[]> writeDescriptor(UUID service, UUID characteristic, UUID descriptor, byte[] data) {
        return unsupported();
    }

    @Override
    public Observable<byte[]> writeDescriptor(BluetoothGattDescriptor descriptor, byte[] data) {
        return unsupported();
    }

    @Override
    public Completable requestConnectionPriority(int priority, long delay, TimeUnit timeUnit) {
        return Completable.error(new UnsupportedOperationException("not used by the app"));
    }

    @Override
    public Observable<Integer> readRssi() {
        return unsupported();
    }

    @Override
    public Observable<Integer> requestMtu(int mtu) {
        return unsupported();
    }

    @Override
    public <T> Observable<T> queue(RxBleCustomOperation<T> operation) {
        return unsupported();
    }
}
