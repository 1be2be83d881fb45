/*
 * Decodes a list of raw trip characteristic values into a TripInfo stamped with the parse time.
 * Positions in tripIds decide which list entry feeds which field, so callers must supply values in
 * the order of getTripIds. Distances, consumption and speed are little-endian integers scaled by
 * 0.1. Times and drive mode usage are taken unscaled, and the T15 status goes through
 * ToggleState.fromCode.
 */
package com.bosch.uDrive.telemetry;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.hmi.codes.ToggleState;
import com.bosch.uDrive.model.TripInfo;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class TripInfoParser {

    /**
     * The index of each UUID here equals the index of its value in the input list. The getter
     * returns this same list, so changes made through it shift every lookup in buildTripInfo.
     */
    private static final List<UUID> tripIds = new ArrayList<>();
    static {
        tripIds.add(HmiCharacteristicIds.TOTAL_DISTANCE_TRAVELLED);
        tripIds.add(HmiCharacteristicIds.TRIP_TIME);
        tripIds.add(HmiCharacteristicIds.TRIP_AVERAGE_CONSUMPTION);
        tripIds.add(HmiCharacteristicIds.TRIP_AVERAGE_SPEED);
        tripIds.add(HmiCharacteristicIds.TRIP_DISTANCE);
        tripIds.add(HmiCharacteristicIds.TRIP_TIME_OF_RECUPERATION);
        tripIds.add(HmiCharacteristicIds.TRIP_DRIVE_MODE_GO);
        tripIds.add(HmiCharacteristicIds.TRIP_DRIVE_MODE_CRUISE);
        tripIds.add(HmiCharacteristicIds.TRIP_DRIVE_MODE_BOOST);
        tripIds.add(HmiCharacteristicIds.T15_STATUS);
    }

    /**
     * The raw value is in tenths, so 1234 becomes about 123.4. This method decodes both the total
     * distance and the trip distance.
     */
    private static double decodeDistance(byte[] bytes) {
        double decimal = 0.1;
        return ByteUtils.decodeLittleEndianInt(bytes) * decimal;
    }

    /**
     * Returns the raw integer with no scaling. It also decodes the recuperation time and the three
     * drive mode usage values.
     */
    private static int decodeTimeInMinutes(byte[] bytes) {
        return ByteUtils.decodeLittleEndianInt(bytes);
    }

    private static double decodeAverageConsumption(byte[] bytes) {
        return ByteUtils.decodeScaled(bytes, 0.1);
    }

    private static double decodeAverageSpeed(byte[] bytes) {
        return ByteUtils.decodeScaled(bytes, 0.1);
    }

    public static List<UUID> getTripIds() {
        return tripIds;
    }

    /**
     * A list with fewer than ten entries, or an id absent from tripIds (index -1), makes get throw
     * IndexOutOfBoundsException. Both distance fields share decodeDistance, and five fields share
     * decodeTimeInMinutes.
     */
    private static TripInfo buildTripInfo(List<byte[]> bytes) {
        TripInfo tripInfo = new TripInfo();
        tripInfo.setTimestamp(new Date());
        tripInfo.setDistanceTravelled(decodeDistance(bytes.get(tripIds.indexOf(HmiCharacteristicIds.TOTAL_DISTANCE_TRAVELLED))));
        tripInfo.setTimeInMinutes(decodeTimeInMinutes(bytes.get(tripIds.indexOf(HmiCharacteristicIds.TRIP_TIME))));
        tripInfo.setAverageConsumption(decodeAverageConsumption(bytes.get(tripIds.indexOf(HmiCharacteristicIds.TRIP_AVERAGE_CONSUMPTION))));
        tripInfo.setAverageSpeed(decodeAverageSpeed(bytes.get(tripIds.indexOf(HmiCharacteristicIds.TRIP_AVERAGE_SPEED))));
        tripInfo.setDistance(decodeDistance(bytes.get(tripIds.indexOf(HmiCharacteristicIds.TRIP_DISTANCE))));
        tripInfo.setTimeOfRecuperation(decodeTimeInMinutes(bytes.get(tripIds.indexOf(HmiCharacteristicIds.TRIP_TIME_OF_RECUPERATION))));
        tripInfo.setTripUsageOfDriveModeGo(decodeTimeInMinutes(bytes.get(tripIds.indexOf(HmiCharacteristicIds.TRIP_DRIVE_MODE_GO))));
        tripInfo.setTripUsageOfDriveModeCruise(decodeTimeInMinutes(bytes.get(tripIds.indexOf(HmiCharacteristicIds.TRIP_DRIVE_MODE_CRUISE))));
        tripInfo.setTripUsageOfDriveModeBoost(decodeTimeInMinutes(bytes.get(tripIds.indexOf(HmiCharacteristicIds.TRIP_DRIVE_MODE_BOOST))));
        tripInfo.setT15Status(ToggleState.fromCode(bytes.get(tripIds.indexOf(HmiCharacteristicIds.T15_STATUS))));
        return tripInfo;
    }

    public static Func1<List<byte[]>, TripInfo> tripInfoParser() {
        return new Func1<List<byte[]>, TripInfo>() {
            @Override
            public TripInfo call(List<byte[]> bytes) {
                return buildTripInfo(bytes);
            }
        };
    }
}
