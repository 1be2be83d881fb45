// Stand-in for the vehicle (a device this machine lacks): one in-memory vehicle that advertises,
// bonds, connects and answers the HMI characteristics, with values encoded the way the app's
// telemetry parsers decode them (little-endian, tenths where they scale by 0.1). A run sets its
// values with the setters below, or with system properties "standin.vehicle.*" read when the
// shared instance is made (see get()).
package standin.vehicle;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.hmi.codes.OemId;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class StandInVehicle {

    /** The name the app looks for starts with this; in bootloader mode the name is DFU_NAME. */
    public static final String NAME_PREFIX = "uDrive";
    public static final String DFU_NAME = "DfuTarg";

    private static StandInVehicle instance;

    private final String macAddress;
    private final String name;
    private final Map<UUID, byte[]> values = new ConcurrentHashMap<>();
    /** Emits the id of every characteristic whose value the vehicle changed itself. */
    private final Subject<UUID, UUID> changes = PublishSubject.<UUID>create().toSerialized();
    /** Emits whenever the advertisement changes (name, mode, range). */
    private final Subject<Object, Object> advertisementChanges = PublishSubject.create().toSerialized();
    /** Emits when the vehicle drops its connections (out of range, bootloader mode). */
    private final Subject<Object, Object> drops = PublishSubject.create().toSerialized();
    private final StandInBleDevice device;

    private volatile Context context;
    private volatile boolean inRange = true;
    private volatile boolean bootloaderMode;
    private volatile boolean bonded;
    private volatile boolean bondingFails;
    private final int vehicleCategory = 0x01;       // L1e
    private final int oemId = OemId.valueOf(System.getProperty("standin.vehicle.oem", "BOSCH")).getCode();
    private volatile int hmiSoftwareVersion = 0x33; // HMI-SW D5.6.12
    private volatile int bleSoftwareVersion = 0x86; // BLE 2.1.0, no update needed

    /**
     * The shared vehicle of this process. Made on first use from system properties
     * standin.vehicle.mac, .name, .soc, .charging, .plugged, .range, .driveMode, .malfunction,
     * .t15, .totalDistance, .tripDistance, .bleVersion, .bootloader, .bondFails, .bonded,
     * .hmiVersion; .oem (an OemId name) is read by every new vehicle.
     */
    public static synchronized StandInVehicle get() {
        if (instance == null) {
            instance = fromSystemProperties();
        }
        return instance;
    }

    /** Drops the shared vehicle, so the next get() makes a fresh one (e.g. between tests). */
    public static synchronized void reset() {
        instance = null;
    }

    private static StandInVehicle fromSystemProperties() {
        final StandInVehicle v = new StandInVehicle(
                System.getProperty("standin.vehicle.mac", "C0:FF:EE:00:0A:01"),
                System.getProperty("standin.vehicle.name", NAME_PREFIX + " 0A01"));
        v.setStateOfCharge(Integer.getInteger("standin.vehicle.soc", 80));
        v.setChargingState(Integer.getInteger("standin.vehicle.charging", 0));
        v.setPlugged(Boolean.getBoolean("standin.vehicle.plugged"));
        v.setRange(Integer.getInteger("standin.vehicle.range", 48));
        v.setDriveMode(Integer.getInteger("standin.vehicle.driveMode", 3));
        v.setMalfunctionBits(Long.getLong("standin.vehicle.malfunction", 0L));
        v.setT15(Boolean.getBoolean("standin.vehicle.t15"));
        v.setTotalDistance(Double.parseDouble(System.getProperty("standin.vehicle.totalDistance", "1234.5")));
        v.setTrip(Double.parseDouble(System.getProperty("standin.vehicle.tripDistance", "11.9")), 25, 28.6, 4.2);
        v.setBleSoftwareVersion(Integer.getInteger("standin.vehicle.bleVersion", 0x86));
        v.setHmiSoftwareVersion(Integer.getInteger("standin.vehicle.hmiVersion", 0x33));
        v.setBootloaderMode(Boolean.getBoolean("standin.vehicle.bootloader"));
        v.setBondingFails(Boolean.getBoolean("standin.vehicle.bondFails"));
        v.setBonded(Boolean.getBoolean("standin.vehicle.bonded"));
        return v;
    }

    public StandInVehicle(String macAddress, String name) {
        this.macAddress = macAddress;
        this.name = name;
        this.device = new StandInBleDevice(this);
        // Vehicle data
        values.put(HmiCharacteristicIds.VEHICLE_TYPE, new byte[]{(byte) vehicleCategory});
        values.put(HmiCharacteristicIds.OEM_ID, new byte[]{(byte) oemId});
        values.put(HmiCharacteristicIds.OEM_VARIANT_ID, new byte[]{0x00, 0x01});
        values.put(HmiCharacteristicIds.VCU_ID, new byte[]{0x12, 0x34, 0x56, 0x78});
        values.put(HmiCharacteristicIds.MANUFACTURING_DATE, new byte[]{15, 6, 18, 20}); // day, month, year, century
        values.put(HmiCharacteristicIds.BATTERY_DATA_07, new byte[]{(byte) bleSoftwareVersion, (byte) hmiSoftwareVersion});
        // Battery data
        values.put(HmiCharacteristicIds.CHARGING_ACTIVE, new byte[]{0});
        values.put(HmiCharacteristicIds.DRIVE_MODE, new byte[]{3});
        values.put(HmiCharacteristicIds.FULL_CHARGE_CAPACITY, le(950, 2));            // tenths: 95.0
        values.put(HmiCharacteristicIds.SOC_BATTERY, le(80, 1));
        values.put(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_GO, le(45, 2));    // tenths
        values.put(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_BOOST, le(60, 2));
        values.put(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_CRUISE, le(35, 2));
        values.put(HmiCharacteristicIds.REMAINING_CHARGING_TIME, le(0, 2));           // minutes
        values.put(HmiCharacteristicIds.CURRENT_RANGE, le(48, 2));
        values.put(HmiCharacteristicIds.CURRENT_ENERGY_CONTENT, le(30, 2));           // steps of 50
        values.put(HmiCharacteristicIds.CHARGER_PLUGGED, new byte[]{0});
        // Driving and trip data
        values.put(HmiCharacteristicIds.TOTAL_DISTANCE_TRAVELLED, le(12345, 4));      // tenths
        values.put(HmiCharacteristicIds.TRIP_TIME, le(25, 2));                        // minutes
        values.put(HmiCharacteristicIds.TRIP_AVERAGE_CONSUMPTION, le(42, 2));         // tenths
        values.put(HmiCharacteristicIds.TRIP_AVERAGE_SPEED, le(286, 2));              // tenths
        values.put(HmiCharacteristicIds.TRIP_DISTANCE, le(119, 4));                   // tenths
        values.put(HmiCharacteristicIds.TRIP_TIME_OF_RECUPERATION, le(3, 2));
        values.put(HmiCharacteristicIds.TRIP_DRIVE_MODE_GO, le(10, 2));
        values.put(HmiCharacteristicIds.TRIP_DRIVE_MODE_CRUISE, le(12, 2));
        values.put(HmiCharacteristicIds.TRIP_DRIVE_MODE_BOOST, le(3, 2));
        values.put(HmiCharacteristicIds.T15_STATUS, new byte[]{0});
        // Error data: 13 bytes each (year-2000, month, day, hour, minute, 64 flag bits)
        for (UUID id : new UUID[]{HmiCharacteristicIds.MALFUNCTION_INDICATOR_0, HmiCharacteristicIds.MALFUNCTION_INDICATOR_1,
                HmiCharacteristicIds.MALFUNCTION_INDICATOR_2, HmiCharacteristicIds.MALFUNCTION_INDICATOR_3,
                HmiCharacteristicIds.MALFUNCTION_INDICATOR_4, HmiCharacteristicIds.MALFUNCTION_INDICATOR_5,
                HmiCharacteristicIds.MALFUNCTION_INDICATOR_6, HmiCharacteristicIds.MALFUNCTION_INDICATOR_7,
                HmiCharacteristicIds.MALFUNCTION_INDICATOR_8, HmiCharacteristicIds.MALFUNCTION_INDICATOR_9}) {
            values.put(id, new byte[13]);
        }
        // HMI settings
        values.put(HmiCharacteristicIds.HMI_LANGUAGE_SETTING, "eng".getBytes(StandardCharsets.US_ASCII));
        values.put(HmiCharacteristicIds.HMI_SPEED_SETTING, new byte[]{1});       // km/h
        values.put(HmiCharacteristicIds.HMI_TEMPERATURE_SETTING, new byte[]{1}); // Celsius
        values.put(HmiCharacteristicIds.HMI_TIME_MODE_SETTING, new byte[]{2});   // 24 h
        values.put(HmiCharacteristicIds.HMI_CONTENT_DEFAULT, new byte[]{1});     // ODO
        values.put(HmiCharacteristicIds.HMI_SYNC_FLAG, new byte[]{0});           // NO_SYNC
        values.put(HmiCharacteristicIds.HMI_APP_STARTUP_MODE, new byte[]{0});    // GO
    }

    /** Little-endian, size bytes. */
    static byte[] le(long value, int size) {
        final byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    private static byte[] tenths(double value, int size) {
        return le(Math.round(value * 10), size);
    }

    // ---- values a run sets (each notifies subscribers of that characteristic when it changes) ----

    /** Sets a characteristic as the vehicle itself would, notifying subscribers if it changed. */
    public void setValue(UUID id, byte[] value) {
        final byte[] old = values.put(id, value.clone());
        if (!Arrays.equals(old, value)) {
            changes.onNext(id);
        }
    }

    /** The current value (what the app wrote, for settings, date/time and sync flag), or null. */
    public byte[] getValue(UUID id) {
        final byte[] value = values.get(id);
        return value == null ? null : value.clone();
    }

    public void setStateOfCharge(int percent) {
        setValue(HmiCharacteristicIds.SOC_BATTERY, le(percent, 1));
    }

    /** 0 not charging, 1 normal, 2 quick charging. */
    public void setChargingState(int code) {
        setValue(HmiCharacteristicIds.CHARGING_ACTIVE, new byte[]{(byte) code});
    }

    public void setPlugged(boolean plugged) {
        setValue(HmiCharacteristicIds.CHARGER_PLUGGED, new byte[]{(byte) (plugged ? 1 : 0)});
    }

    public void setRange(int km) {
        setValue(HmiCharacteristicIds.CURRENT_RANGE, le(km, 2));
    }

    public void setRemainingChargingTime(int minutes) {
        setValue(HmiCharacteristicIds.REMAINING_CHARGING_TIME, le(minutes, 2));
    }

    /** 1 boost, 2 cruise, 3 go, 4 neutral, 5 crawl. */
    public void setDriveMode(int code) {
        setValue(HmiCharacteristicIds.DRIVE_MODE, new byte[]{(byte) code});
    }

    public void setT15(boolean on) {
        setValue(HmiCharacteristicIds.T15_STATUS, new byte[]{(byte) (on ? 1 : 0)});
    }

    /** The current malfunction indicator (number 9): now as its time, bit n of bits as flag n. */
    public void setMalfunctionBits(long bits) {
        final Calendar now = Calendar.getInstance();
        final byte[] value = new byte[13];
        value[0] = (byte) (now.get(Calendar.YEAR) - 2000);
        value[1] = (byte) (now.get(Calendar.MONTH) + 1);
        value[2] = (byte) now.get(Calendar.DAY_OF_MONTH);
        value[3] = (byte) now.get(Calendar.HOUR_OF_DAY);
        value[4] = (byte) now.get(Calendar.MINUTE);
        System.arraycopy(le(bits, 8), 0, value, 5, 8);
        setValue(HmiCharacteristicIds.MALFUNCTION_INDICATOR_9, bits == 0 ? new byte[13] : value);
    }

    public void setTotalDistance(double km) {
        setValue(HmiCharacteristicIds.TOTAL_DISTANCE_TRAVELLED, tenths(km, 4));
    }

    public void setTrip(double distanceKm, int minutes, double averageSpeed, double averageConsumption) {
        setValue(HmiCharacteristicIds.TRIP_DISTANCE, tenths(distanceKm, 4));
        setValue(HmiCharacteristicIds.TRIP_TIME, le(minutes, 2));
        setValue(HmiCharacteristicIds.TRIP_AVERAGE_SPEED, tenths(averageSpeed, 2));
        setValue(HmiCharacteristicIds.TRIP_AVERAGE_CONSUMPTION, tenths(averageConsumption, 2));
    }

    /** A setting changed on the vehicle's own display: stores it and raises the sync flag. */
    public void changeSettingOnHmi(UUID id, byte[] value) {
        setValue(id, value);
        setValue(HmiCharacteristicIds.HMI_SYNC_FLAG, new byte[]{1}); // CHANGE_BY_HMI
    }

    public void setBleSoftwareVersion(int code) {
        bleSoftwareVersion = code;
        setValue(HmiCharacteristicIds.BATTERY_DATA_07, new byte[]{(byte) code, (byte) hmiSoftwareVersion});
        advertisementChanges.onNext(this);
    }

    public void setHmiSoftwareVersion(int code) {
        hmiSoftwareVersion = code;
        setBleSoftwareVersion(bleSoftwareVersion);
    }

    /** Out of range: no advertising, connections drop and new ones fail. */
    public void setInRange(boolean inRange) {
        this.inRange = inRange;
        changedReachability();
    }

    /** Firmware-update bootloader mode: advertises as DFU_NAME, without the HMI connection. */
    public void setBootloaderMode(boolean bootloaderMode) {
        this.bootloaderMode = bootloaderMode;
        changedReachability();
    }

    public void setBondingFails(boolean bondingFails) {
        this.bondingFails = bondingFails;
    }

    public void setBonded(boolean bonded) {
        this.bonded = bonded;
    }

    public boolean isBonded() {
        return bonded;
    }

    private void changedReachability() {
        if (!isReachable()) {
            drops.onNext(this);
        }
        advertisementChanges.onNext(this);
    }

    // ---- used by the stand-in client, device and connection ----

    void attach(Context context) {
        this.context = context;
    }

    boolean isReachable() {
        return inRange && !bootloaderMode;
    }

    public String getMacAddress() {
        return macAddress;
    }

    String getName() {
        return bootloaderMode ? DFU_NAME : name;
    }

    StandInBleDevice getDevice() {
        return device;
    }

    Observable<Object> drops() {
        return drops;
    }

    /** The current advertisement on every change, starting with the one at subscription. */
    Observable<Object> advertisements() {
        // A scan sees the vehicle once at subscription and again only on a change, unlike a real
        // advertiser, whose repeated packets a scan with all-matches callbacks keeps reporting.
        return advertisementChanges.startWith((Object) this).filter(tick -> inRange);
    }

    /** Flags, then (out of bootloader mode) manufacturer data, then the complete local name. */
    byte[] getScanRecord() {
        final byte[] nameBytes = getName().getBytes(StandardCharsets.UTF_8);
        final byte[] flags = {0x02, 0x01, 0x06};
        final byte[] manufacturer = bootloaderMode ? new byte[0] : new byte[]{0x07, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                (byte) bleSoftwareVersion, (byte) hmiSoftwareVersion, (byte) vehicleCategory, (byte) oemId};
        final byte[] record = new byte[flags.length + manufacturer.length + 2 + nameBytes.length];
        System.arraycopy(flags, 0, record, 0, flags.length);
        System.arraycopy(manufacturer, 0, record, flags.length, manufacturer.length);
        int i = flags.length + manufacturer.length;
        record[i] = (byte) (nameBytes.length + 1);
        record[i + 1] = 0x09;
        System.arraycopy(nameBytes, 0, record, i + 2, nameBytes.length);
        return record;
    }

    /** The manufacturer data after its two-byte company id, or null in bootloader mode. */
    byte[] getManufacturerData() {
        return bootloaderMode ? null : new byte[]{(byte) bleSoftwareVersion, (byte) hmiSoftwareVersion, (byte) vehicleCategory, (byte) oemId};
    }

    byte[] read(UUID id) {
        return getValue(id);
    }

    /** What the app writes is kept; a real peripheral does not notify the writer of its own write. */
    void write(UUID id, byte[] value) {
        values.put(id, value.clone());
    }

    boolean has(UUID id) {
        return values.containsKey(id);
    }

    Observable<byte[]> notifications(UUID id) {
        return changes.filter(id::equals).map(changed -> getValue(id));
    }

    /** Called when the app calls createBond on this vehicle's BluetoothDevice. */
    public boolean createBond() {
        if (bonded || !isReachable()) {
            return false;
        }
        // No bond broadcast goes out before a client has attached a context, whereas the platform
        // always broadcasts bond state changes.
        new Handler(Looper.getMainLooper()).post(() -> {
            broadcastBondState(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE);
            bonded = !bondingFails;
            broadcastBondState(bonded ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING);
        });
        return true;
    }

    private void broadcastBondState(int state, int previous) {
        if (context != null) {
            context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device.getBluetoothDevice())
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                    .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
        }
    }
}
