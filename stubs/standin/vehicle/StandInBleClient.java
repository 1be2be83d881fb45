// Stand-in for the vehicle (a device this machine lacks) as RxAndroidBle's RxBleClient: scans find
// the shared StandInVehicle while it is in range (under its name, or as "DfuTarg" in bootloader
// mode), and it is bonded once the app has bonded it. Under Robolectric the run's shadow of
// RxBleClient.create hands this out in place of the library's client.
package standin.vehicle;

import android.content.Context;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.internal.scan.ScanRecordImplCompat;
import com.polidea.rxandroidble.scan.ScanCallbackType;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import rx.Observable;

public class StandInBleClient extends RxBleClient {

    private static final int RSSI = -60;
    private static final int COMPANY_ID = 0xffff;

    private final StandInVehicle vehicle;

    public StandInBleClient(Context context, StandInVehicle vehicle) {
        this.vehicle = vehicle;
        vehicle.attach(context);
    }

    @Override
    public RxBleDevice getBleDevice(String macAddress) {
        return vehicle.getMacAddress().equalsIgnoreCase(macAddress)
                ? vehicle.getDevice() : new StandInBleDevice(null, macAddress);
    }

    @Override
    public Set<RxBleDevice> getBondedDevices() {
        return vehicle.isBonded() ? Collections.<RxBleDevice>singleton(vehicle.getDevice()) : Collections.<RxBleDevice>emptySet();
    }

    /** The service UUIDs are not matched: the app passes none. */
    @Override
    public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
        return vehicle.advertisements()
                .map(tick -> new RxBleScanResult(vehicle.getDevice(), RSSI, vehicle.getScanRecord()));
    }

    /** The filters are not matched: the app passes none. */
    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        return vehicle.advertisements().map(tick -> {
            final SparseArray<byte[]> manufacturerData = new SparseArray<>();
            if (vehicle.getManufacturerData() != null) {
                manufacturerData.put(COMPANY_ID, vehicle.getManufacturerData());
            }
            return new ScanResult(vehicle.getDevice(), RSSI, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanRecordImplCompat(Collections.<ParcelUuid>emptyList(), manufacturerData,
                            Collections.<ParcelUuid, byte[]>emptyMap(), 0x06, Integer.MIN_VALUE, vehicle.getName(), vehicle.getScanRecord()));
        });
    }

    /**
     * The client state is fixed: no change is ever emitted and getState always gives READY, unlike
     * the library, which tracks Bluetooth being off, a missing location permission and location
     * services being off.
     */
    @Override
    public Observable<State> observeStateChanges() {
        return Observable.never();
    }

    @Override
    public State getState() {
        return State.READY;
    }
}
