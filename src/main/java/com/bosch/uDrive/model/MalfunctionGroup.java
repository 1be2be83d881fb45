/*
 * Stores ten raw malfunction-indicator records for a vehicle, one slot per MalfunctionIndex, and
 * decodes a slot only when it is read. Callers store byte arrays through setMalfunctionIndicator
 * and read them back as MalfunctionIndicator objects. Each record is laid out as a five-byte date
 * (year offset from 2000, month, day, hour, minute) followed by eight bytes of flag bits. Reading
 * a slot turns the date bytes into a Calendar and the flag bytes into a BitSet, then passes both
 * to MalfunctionIndicator together with the raw array. getCurrentMalfunctionIndicator reads slot
 * 9.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.model.base.VehicleRepositoryObject;
import com.bosch.uDrive.malfunction.MalfunctionIndicator;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;

/**
 * Model holding the information of the vehicle malfunction group
 * characteristic.
 */
public class MalfunctionGroup extends VehicleRepositoryObject {

    /**
     * Defines the 10 single byte arrays, each containing one {@link MalfunctionIndicator}.
     */
    public enum MalfunctionIndex {
        MALFUNCTION_0,  // = 0
        MALFUNCTION_1,  // = 1
        MALFUNCTION_2,  // = 2
        MALFUNCTION_3,  // = 3
        MALFUNCTION_4,  // = 4
        MALFUNCTION_5,  // = 5
        MALFUNCTION_6,  // = 6
        MALFUNCTION_7,  // = 7
        MALFUNCTION_8,  // = 8
        MALFUNCTION_9   // = 9
    }

    /**
     * Raw encoded records, one per MalfunctionIndex slot, in the 13-byte layout read by
     * getMalfunctionIndicator(byte[]). Each slot stays null until set, and a slot must be set
     * before it is read, because decoding calls Arrays.copyOfRange, which throws
     * NullPointerException on a null array.
     */
    private byte[] mMalfunctionIndicator0;
    private byte[] mMalfunctionIndicator1;
    private byte[] mMalfunctionIndicator2;
    private byte[] mMalfunctionIndicator3;
    private byte[] mMalfunctionIndicator4;
    private byte[] mMalfunctionIndicator5;
    private byte[] mMalfunctionIndicator6;
    private byte[] mMalfunctionIndicator7;
    private byte[] mMalfunctionIndicator8;
    private byte[] mMalfunctionIndicator9;

    /**
     * Transforms a 5 byte array with year since 2000 (1 byte), month (1 byte),
     * day (1 byte), hour (1 byte), minutes (1 byte) to a calendar model object.
     */
    private static Calendar getCalendarForErrorDataFromBytes(byte[] bytes) {
        // The caller always passes exactly five bytes taken from offsets 0 to 4 of the record, so
        // this check guards other uses of the helper.
        if (bytes.length != 5) {
            throw new IllegalArgumentException(
                    "ErrorData date format wrong.");
        }
        final Calendar date = Calendar.getInstance();
        // Clears every field first, so seconds and milliseconds end up as zero instead of keeping
        // the values from the current time that getInstance set.
        date.clear();
        // Calendar months count from zero, so a month byte of 1 becomes index 0 (January), and a
        // year byte of 5 becomes 2005.
        date.set(bytes[0] + 2000, bytes[1] - 1, bytes[2], bytes[3], bytes[4]);

        return date;
    }

    /**
     * Decodes array encoded MalfunctionIndicator to MalfunctionIndicator
     * object.
     *
     * @param bytes
     *            Encoded MalfunctionIndicator.
     * @return MalfunctionIndicator.
     */
    private static MalfunctionIndicator getMalfunctionIndicator(byte[] bytes) {
        // Bytes 0 to 4 hold the date. If the record is shorter than 5 bytes, copyOfRange pads the
        // copy with zeros, so the length check still passes.
        Calendar calendar = getCalendarForErrorDataFromBytes(Arrays.copyOfRange(bytes, 0, 5));
        // Bytes 5 to 12 become the flag bits in little-endian order: bit i of record byte 5+j
        // becomes BitSet bit 8*j+i. For example, byte 5 = 0x01 sets bit 0, and byte 6 = 0x01 sets
        // bit 8. Missing trailing bytes are padded with zeros and add no bits.
        BitSet bitSet = BitSet.valueOf(Arrays.copyOfRange(bytes, 5, 13));
        return new MalfunctionIndicator(bytes, calendar, bitSet);
    }

    /**
     * Returns the malfunction indicator stored at {@link MalfunctionIndex#MALFUNCTION_9}.
     *
     * @return Current malfunction indicator
     */
    public MalfunctionIndicator getCurrentMalfunctionIndicator() {
         // Slot 9 is the one treated as the current indicator.
         return getMalfunctionIndicator(MalfunctionIndex.MALFUNCTION_9);
    }

    /**
     * Returns {@link MalfunctionIndicator} corresponding to a given {@link MalfunctionIndex}
     *
     * @param index the {@link MalfunctionIndex} to select the corresponding {@link MalfunctionIndicator}
     * @return the corresponding {@link MalfunctionIndicator}
     */
    public MalfunctionIndicator getMalfunctionIndicator(final MalfunctionIndex index) {
        byte[] malfunctionIndicator;
        // A null index throws NullPointerException here, because Java switches on an enum call
        // ordinal() on it.
        switch (index) {
            case MALFUNCTION_0: {
                malfunctionIndicator = mMalfunctionIndicator0;
                break;
            }
            case MALFUNCTION_1: {
                malfunctionIndicator = mMalfunctionIndicator1;
                break;
            }
            case MALFUNCTION_2: {
                malfunctionIndicator = mMalfunctionIndicator2;
                break;
            }
            case MALFUNCTION_3: {
                malfunctionIndicator = mMalfunctionIndicator3;
                break;
            }
            case MALFUNCTION_4: {
                malfunctionIndicator = mMalfunctionIndicator4;
                break;
            }
            case MALFUNCTION_5: {
                malfunctionIndicator = mMalfunctionIndicator5;
                break;
            }
            case MALFUNCTION_6: {
                malfunctionIndicator = mMalfunctionIndicator6;
                break;
            }
            case MALFUNCTION_7: {
                malfunctionIndicator = mMalfunctionIndicator7;
                break;
            }
            case MALFUNCTION_8: {
                malfunctionIndicator = mMalfunctionIndicator8;
                break;
            }
            case MALFUNCTION_9: {
                malfunctionIndicator = mMalfunctionIndicator9;
                break;
            }
            // Every enum constant has a case above, so only a constant added to MalfunctionIndex
            // later without a matching case can reach this line.
            default: throw new IllegalArgumentException("Illegal MalfunctionIndex");
        }
        // Decodes again on every call and returns a new MalfunctionIndicator each time; nothing is
        // cached.
        return getMalfunctionIndicator(malfunctionIndicator);
    }

    public void setMalfunctionIndicator(final MalfunctionIndex index, byte[] malfunctionIndicator) {
        // There is no default case, so a constant with no matching case is silently ignored. The
        // array reference is stored without copying, so later changes the caller makes to it
        // affect what is decoded.
        switch (index) {
            case MALFUNCTION_0: {
                this.mMalfunctionIndicator0 = malfunctionIndicator;
                break;
            }
            case MALFUNCTION_1: {
                this.mMalfunctionIndicator1 = malfunctionIndicator;
                break;
            }
            case MALFUNCTION_2: {
                this.mMalfunctionIndicator2 = malfunctionIndicator;
                break;
            }
            case MALFUNCTION_3: {
                this.mMalfunctionIndicator3 = malfunctionIndicator;
                break;
            }
            case MALFUNCTION_4: {
                this.mMalfunctionIndicator4 = malfunctionIndicator;
                break;
            }
            case MALFUNCTION_5: {
                this.mMalfunctionIndicator5 = malfunctionIndicator;
                break;
            }
            case MALFUNCTION_6: {
                this.mMalfunctionIndicator6 = malfunctionIndicator;
                break;
            }
            case MALFUNCTION_7: {
                this.mMalfunctionIndicator7 = malfunctionIndicator;
                break;
            }
            case MALFUNCTION_8: {
                this.mMalfunctionIndicator8 = malfunctionIndicator;
                break;
            }
            case MALFUNCTION_9: {
                this.mMalfunctionIndicator9 = malfunctionIndicator;
                break;
            }
        }
    }

    @Override
    public String toString() {
        // Prints the raw bytes of each slot as signed decimal values, or "null" for slots that are
        // unset, followed by the superclass string.
        return "MalfunctionGroup{" +
                "mMalfunctionIndicator0=" + Arrays.toString(mMalfunctionIndicator0) +
                ", mMalfunctionIndicator1=" + Arrays.toString(mMalfunctionIndicator1) +
                ", mMalfunctionIndicator2=" + Arrays.toString(mMalfunctionIndicator2) +
                ", mMalfunctionIndicator3=" + Arrays.toString(mMalfunctionIndicator3) +
                ", mMalfunctionIndicator4=" + Arrays.toString(mMalfunctionIndicator4) +
                ", mMalfunctionIndicator5=" + Arrays.toString(mMalfunctionIndicator5) +
                ", mMalfunctionIndicator6=" + Arrays.toString(mMalfunctionIndicator6) +
                ", mMalfunctionIndicator7=" + Arrays.toString(mMalfunctionIndicator7) +
                ", mMalfunctionIndicator8=" + Arrays.toString(mMalfunctionIndicator8) +
                ", mMalfunctionIndicator9=" + Arrays.toString(mMalfunctionIndicator9) +
                "} " + super.toString();
    }
}
