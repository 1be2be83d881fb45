/*
 * Holds one malfunction reading: the raw bytes, a Calendar timestamp and the BitSet of active
 * error bits that MalfunctionClassifier matches against ClusterErrorType. Only the bit set is
 * exposed, and toString leaves out the raw bytes.
 */
package com.bosch.uDrive.malfunction;

import java.util.BitSet;
import java.util.Calendar;

public class MalfunctionIndicator {

    private final Calendar calendar;
    private final BitSet malfunctionBits;
    private byte[] rawData;

    public MalfunctionIndicator(byte[] rawData, Calendar calendar, BitSet malfunctionBits) {
        this.rawData = rawData;
        this.calendar = calendar;
        this.malfunctionBits = malfunctionBits;
    }

    public BitSet getMalfunctionBits() {
        return malfunctionBits;
    }

    @Override
    public String toString() {
        return "MalfunctionIndicator{" +
                "mCalendar=" + calendar +
                ", mMalfunctionBitSet=" + malfunctionBits +
                '}';
    }
}
