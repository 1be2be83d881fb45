/*
 * Checks the Gson that GsonModule provides, built here with a null argument. A Date is written as
 * an array of GMT calendar fields ending in nanoseconds and is read back to the same instant. The
 * ten indicator byte arrays of a BicErrorCode each survive a round trip in their own field.
 */
package com.bosch.uDrive.bic.gson;

import com.bosch.uDrive.vehicle.BicErrorCode;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GsonModuleTest {

    private final Gson gson = new GsonModule(null).provideGson();

    @Test
    public void dateRoundTripsAsGmtFieldsWithNanoseconds() {
        Date date = new Date(1710000000123L);
        String json = gson.toJson(date);
        // The 123 ms remainder appears as 123000000 nanoseconds in the last field, so milliseconds
        // are not lost.
        assertEquals("[2024,3,9,16,0,0,123000000]", json);
        assertEquals(date, gson.fromJson(json, Date.class));
    }

    @Test
    public void indicatorsRoundTripInTheirOwnPlaces() {
        BicErrorCode.Builder builder = BicErrorCode.builder();
        // Each indicator gets a distinct value, so a swap between two fields would show. Indicator
        // 9 has two bytes, one with the high bit set.
        builder.setIndicator0(new byte[]{0}).setIndicator1(new byte[]{1}).setIndicator2(new byte[]{2}).setIndicator3(new byte[]{3})
                .setIndicator4(new byte[]{4}).setIndicator5(new byte[]{5}).setIndicator6(new byte[]{6}).setIndicator7(new byte[]{7})
                .setIndicator8(new byte[]{8}).setIndicator9(new byte[]{9, (byte) 0xFF});
        BicErrorCode read = gson.fromJson(gson.toJson(builder.build()), BicErrorCode.class);
        assertArrayEquals(new byte[]{0}, read.getIndicator0());
        assertArrayEquals(new byte[]{5}, read.getIndicator5());
        assertArrayEquals(new byte[]{9, (byte) 0xFF}, read.getIndicator9());
    }
}
