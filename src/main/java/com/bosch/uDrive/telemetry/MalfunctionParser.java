/*
 * Collects ten malfunction indicator characteristics into one MalfunctionGroup. The caller reads
 * values in the order given by getMalfunctionIds. buildMalfunctionGroup then finds each value by
 * its index in malfunctionIds, cuts or pads it to a fixed 13 bytes, and stores it under the
 * matching MalfunctionIndex slot. The builder is exposed as an RxJava Func1 for mapping a list of
 * reads.
 */
package com.bosch.uDrive.telemetry;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.model.MalfunctionGroup;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class MalfunctionParser {

    /**
     * An indicator's position in this list is the position of its bytes in the input list, from
     * MALFUNCTION_INDICATOR_0 at 0 to MALFUNCTION_INDICATOR_9 at 9. The getter returns this same
     * list, so changing it through the getter shifts those positions.
     */
    private static final List<UUID> malfunctionIds = new ArrayList<>();
    static {
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_0);
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_1);
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_2);
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_3);
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_4);
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_5);
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_6);
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_7);
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_8);
        malfunctionIds.add(HmiCharacteristicIds.MALFUNCTION_INDICATOR_9);
    }

    /**
     * copyOfRange always returns 13 bytes. A longer array keeps only its first 13 bytes, and a
     * shorter one is filled with zeros: a 10-byte value gets three trailing zero bytes, and an
     * empty one becomes 13 zeros.
     */
    private static byte[] sliceMalfunctionBytes(byte[] bytes) {
        return Arrays.copyOfRange(bytes, 0, 13);
    }

    public static List<UUID> getMalfunctionIds() {
        return malfunctionIds;
    }

    /**
     * The input needs at least ten entries in id order; a missing id gives index -1 and get throws
     * IndexOutOfBoundsException. Each indicator is stored as a new 13-byte array produced by the
     * slice, not the array taken from the list.
     */
    private static MalfunctionGroup buildMalfunctionGroup(List<byte[]> bytes) {
        MalfunctionGroup malfunctionGroup = new MalfunctionGroup();
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_0, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_0))));
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_1, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_1))));
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_2, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_2))));
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_3, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_3))));
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_4, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_4))));
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_5, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_5))));
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_6, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_6))));
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_7, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_7))));
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_8, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_8))));
        malfunctionGroup.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_9, sliceMalfunctionBytes(bytes.get(malfunctionIds.indexOf(HmiCharacteristicIds.MALFUNCTION_INDICATOR_9))));
        return malfunctionGroup;
    }

    /**
     * Wraps buildMalfunctionGroup as an RxJava Func1 that maps a list of reads to one
     * MalfunctionGroup.
     */
    public static Func1<List<byte[]>, MalfunctionGroup> malfunctionGroupParser() {
        return new Func1<List<byte[]>, MalfunctionGroup>() {
            @Override
            public MalfunctionGroup call(List<byte[]> bytes) {
                return buildMalfunctionGroup(bytes);
            }
        };
    }
}
