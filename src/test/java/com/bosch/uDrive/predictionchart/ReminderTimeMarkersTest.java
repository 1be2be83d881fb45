/*
 * With its default base minutes, ReminderTimeMarkers yields the chart's three reminder durations
 * 30, 60 and 90.
 */
package com.bosch.uDrive.predictionchart;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class ReminderTimeMarkersTest {

    /** The default 30 minutes give the chart's three reminder durations. */
    @Test
    public void defaultBaseGivesThreeDurations() {
        assertArrayEquals(new int[]{30, 60, 90},
                ReminderTimeMarkersFactory.create(DefaultMinutesFactory.create()).get().getMarkers());
    }
}
