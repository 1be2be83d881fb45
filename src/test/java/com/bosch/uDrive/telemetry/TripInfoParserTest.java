/*
 * Checks that TripInfoParser, given one value per id in getTripIds order, reads distances and
 * average speed as tenths and trip time as whole minutes.
 */
package com.bosch.uDrive.telemetry;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.model.TripInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;

public class TripInfoParserTest {

    @Test
    public void distancesAndSpeedAreInTenths() {
        List<UUID> ids = TripInfoParser.getTripIds();
        List<byte[]> values = new ArrayList<>();
        for (UUID ignored : ids) {
            // Every slot gets a one-byte zero first, so the fields not checked here still decode.
            values.add(new byte[]{0});
        }
        // 0x04D2 is 1234 tenths, so 123.4; the speed bytes below are 0x0100, 256 tenths, so 25.6.
        values.set(ids.indexOf(HmiCharacteristicIds.TRIP_DISTANCE), new byte[]{(byte) 0xD2, 0x04});
        values.set(ids.indexOf(HmiCharacteristicIds.TOTAL_DISTANCE_TRAVELLED), new byte[]{0x10, 0x27});
        values.set(ids.indexOf(HmiCharacteristicIds.TRIP_AVERAGE_SPEED), new byte[]{0x00, 0x01});
        values.set(ids.indexOf(HmiCharacteristicIds.TRIP_TIME), new byte[]{90});

        TripInfo trip = TripInfoParser.tripInfoParser().call(values);

        assertEquals(123.4, trip.getDistance(), 1e-9);
        assertEquals(1000.0, trip.getDistanceTravelled(), 1e-9);
        assertEquals(25.6, trip.getAverageSpeed(), 1e-9);
        assertEquals(90, trip.getTimeInMinutes());
    }
}
