/*
 * Decodes vehicle identity values into TechnicalVehicleInformation. Vehicle type and OEM become
 * enum codes, the variant and VCU ids become hex strings, and the output also includes a
 * manufacturing Date and two software versions. Each value is located by its index in vehicleIds,
 * so the input list must follow the order of getVehicleIds, and any list with fewer than six
 * entries makes get throw.
 */
package com.bosch.uDrive.telemetry;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;
import com.bosch.uDrive.model.TechnicalVehicleInformation;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class VehicleInfoParser {

    private static final List<UUID> vehicleIds = new ArrayList<>();
    static {
        vehicleIds.add(HmiCharacteristicIds.VEHICLE_TYPE);
        vehicleIds.add(HmiCharacteristicIds.OEM_ID);
        vehicleIds.add(HmiCharacteristicIds.OEM_VARIANT_ID);
        vehicleIds.add(HmiCharacteristicIds.VCU_ID);
        vehicleIds.add(HmiCharacteristicIds.MANUFACTURING_DATE);
        vehicleIds.add(HmiCharacteristicIds.BATTERY_DATA_07);

    }

    /**
     * Needs exactly four bytes: day, 1-based month, year within the century, century. The year is
     * bytes[2] + bytes[3] * 100, so 3 and 12 give 1203. clear() first drops the current time, so
     * the result falls at midnight in the default time zone. Any other length throws
     * IllegalArgumentException.
     */
    private static Date parseManufacturingDate(byte[] bytes) {
        if (bytes.length != 4) throw new IllegalArgumentException("Manufacturing date format wrong.");
        Calendar cal = Calendar.getInstance();
        cal.clear();
        int day = bytes[0];
        int month = bytes[1] - 1; // January is 0 in java
        int yearCentury = bytes[2];
        int year = yearCentury + bytes[3]*100;
        cal.set(year, month, day);
        return cal.getTime();
    }

    public static List<UUID> getVehicleIds() {
        return vehicleIds;
    }

    private static TechnicalVehicleInformation buildVehicleInfo(List<byte[]> bytes) {
        TechnicalVehicleInformation technicalVehicleInformation = new TechnicalVehicleInformation();
        technicalVehicleInformation.setTimestamp(new Date());
        technicalVehicleInformation.setHMIVehicleType(VehicleCategory.fromCode(bytes.get(vehicleIds.indexOf(HmiCharacteristicIds.VEHICLE_TYPE))));
        technicalVehicleInformation.setHMIOemId(OemId.fromCode(bytes.get(vehicleIds.indexOf(HmiCharacteristicIds.OEM_ID))));
        // Hex strings keep every byte as two uppercase digits, so an n-byte id becomes 2n
        // characters.
        technicalVehicleInformation.setOemVariantId(ByteUtils.toHexString(bytes.get(vehicleIds.indexOf(HmiCharacteristicIds.OEM_VARIANT_ID))));
        technicalVehicleInformation.setVcuId(ByteUtils.toHexString(bytes.get(vehicleIds.indexOf(HmiCharacteristicIds.VCU_ID))));
        technicalVehicleInformation.setManufacturingDate(parseManufacturingDate(bytes.get(vehicleIds.indexOf(HmiCharacteristicIds.MANUFACTURING_DATE))));
        // The same BATTERY_DATA_07 value is parsed twice, once as the BLE version and once as the
        // HMI version.
        technicalVehicleInformation.setBleSoftwareVersion(BleSoftwareVersion.fromByteArray(bytes.get(vehicleIds.indexOf(HmiCharacteristicIds.BATTERY_DATA_07))));
        technicalVehicleInformation.setHmiSoftwareVersion(HMISoftwareVersion.fromByteArray(bytes.get(vehicleIds.indexOf(HmiCharacteristicIds.BATTERY_DATA_07))));
        return technicalVehicleInformation;
    }

    public static Func1<List<byte[]>, TechnicalVehicleInformation> vehicleInfoParser() {
        return new Func1<List<byte[]>, TechnicalVehicleInformation>() {
            @Override
            public TechnicalVehicleInformation call(List<byte[]> bytes) {
                return buildVehicleInfo(bytes);
            }
        };
    }
}
