/*
 * Parses a BLE advertising scan record into an HMI's vehicle category, OEM id and its two software
 * versions. fromScanRecord walks the record's length-prefixed structures until it meets
 * manufacturer-specific data. fromManufacturerData then decodes four fixed byte positions from
 * that data. Every failure path returns defaultInstance with all four fields DEFAULT, so callers
 * never receive null. Instances are immutable and are read through the package-private getters.
 */
package com.bosch.uDrive.connect;

import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;
import com.bosch.uDrive.telemetry.ByteUtils;

import java.util.Arrays;

import timber.log.Timber;

class BleAdvertisement {
    private final VehicleCategory hmiVehicleType;
    private final OemId hmiOemId;
    private final HMISoftwareVersion hmiSoftwareVersion;
    private final BleSoftwareVersion bleSoftwareVersion;

    /**
     * Decodes the single byte with ByteUtils' little-endian decoder; the result is the structure
     * length used to step through the record.
     */
    private static int toUnsignedInt(byte value) {
        return ByteUtils.decodeLittleEndianInt(new byte[]{value});
    }

    private BleAdvertisement(VehicleCategory vehicleType, OemId oemId, HMISoftwareVersion hmiSoftwareVersion, BleSoftwareVersion bleSoftwareVersion) {
        this.hmiVehicleType = vehicleType;
        this.hmiOemId = oemId;
        this.hmiSoftwareVersion = hmiSoftwareVersion;
        this.bleSoftwareVersion = bleSoftwareVersion;
    }

    /**
     * Example: for the record 02 01 06 07 FF m m a b c d, i=0 has type 01 and moves to i=3; at i=3
     * type FF copies bytes 7 up to 3+7+1=11, giving a b c d. The Math.max keeps the copy range
     * from going negative when a length is below 3. If the declared length runs past the record
     * end, copyOfRange pads the tail with zero bytes.
     */
    static BleAdvertisement fromScanRecord(byte[] scanRecord) {
        int i = 0;
        // Needs at least five bytes from i, so a structure that starts in the last four bytes is
        // never examined.
        while (i + 4 < scanRecord.length) {
            //The length includes the byte that denominates the data type, the left-over are the RX bytes.
            int length = toUnsignedInt(scanRecord[i]);
            // A zero length could not advance i, so it ends the scan instead of looping on the
            // same position.
            if (length <= 0) {
                return defaultInstance();
            }

            //data type for manufacturer specific data
            if (scanRecord[i + 1] == (byte) 0xff) {
                //data starts after the two-byte manufacturer ID at i+4
                return fromManufacturerData(Arrays.copyOfRange(scanRecord, i + 4, Math.max(i + 4, i + length + 1)));
            }

            //advance by length + one there is one byte for the length
            i += length + 1;
        }
        return defaultInstance();
    }

    /**
     * Requires at least four bytes, since Math.max(2, 3) is 3. Byte 0 is the BLE software version,
     * 1 the HMI software version, 2 the vehicle category and 3 the OEM id. Extra bytes are ignored
     * and shorter data gives the default instance. The data is logged as hex before any check.
     */
    private static BleAdvertisement fromManufacturerData(byte[] scanData) {
        Timber.d("fromManufacturerSpecificData %s", ByteUtils.toHexString(scanData));
        if (scanData.length > Math.max(2, 3)) {
            final VehicleCategory hmiVehicleType = hmiVehicleTypeFromByte(scanData[2]);
            final OemId hmiOemId = hmiOemIdFromByte(scanData[3]);
            final HMISoftwareVersion hmiSoftwareVersion = HMISoftwareVersion.fromByte(scanData[1]);
            final BleSoftwareVersion bleSoftwareVersion = BleSoftwareVersion.fromByte(scanData[0]);
            return new BleAdvertisement(hmiVehicleType, hmiOemId, hmiSoftwareVersion, bleSoftwareVersion);
        } else {
            return defaultInstance();
        }
    }

    private static VehicleCategory hmiVehicleTypeFromByte(byte vehicleTypeByte) {
        return VehicleCategory.fromCode(vehicleTypeByte);
    }

    private static OemId hmiOemIdFromByte(byte hmiIdByte) {
        return OemId.fromCode(hmiIdByte);
    }

    /**
     * Fallback for records with no usable manufacturer data.
     */
    private static BleAdvertisement defaultInstance() {
        return new BleAdvertisement(VehicleCategory.DEFAULT, OemId.DEFAULT, HMISoftwareVersion.DEFAULT, BleSoftwareVersion.DEFAULT);
    }

    VehicleCategory getHmiVehicleType() {
        return hmiVehicleType;
    }

    OemId getHmiOemId() {
        return hmiOemId;
    }

    BleSoftwareVersion getBleSoftwareVersion() {
        return bleSoftwareVersion;
    }

    HMISoftwareVersion getHmiSoftwareVersion() {
        return hmiSoftwareVersion;
    }
}
