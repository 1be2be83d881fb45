/*
 * Checks that MalfunctionParser turns ten indicator values, one per MalfunctionIndex in list
 * order, into a MalfunctionGroup whose bit sets come from each value fitted to thirteen bytes, and
 * that fewer values fail.
 */
package com.bosch.uDrive.telemetry;

import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.model.MalfunctionGroup.MalfunctionIndex;

import org.junit.Test;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class MalfunctionParserTest {

    @Test
    public void indicatorsAreCopiedToThirteenBytes() {
        byte[] shortIndicator = {17, 3, 9, 14, 5, 0x05};
        // Fitted to thirteen bytes this keeps bytes five to twelve, so 0x80 becomes bit 63
        // (Long.MIN_VALUE) and the trailing 0xFF is cut off; the six-byte value is padded with
        // zeros, its 0x05 giving bits 0 and 2.
        byte[] longIndicator = {17, 3, 9, 14, 5, 0, 0, 0, 0, 0, 0, 0, (byte) 0x80, (byte) 0xFF};
        List<byte[]> values = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            values.add(i == 0 ? shortIndicator : longIndicator);
        }

        MalfunctionGroup group = MalfunctionParser.malfunctionGroupParser().call(values);
        // Changing the input after parsing must not alter the result, which the assertion below
        // relies on.
        shortIndicator[5] = 0;

        BitSet bits = new BitSet();
        bits.set(0);
        bits.set(2);
        assertEquals(bits, group.getMalfunctionIndicator(MalfunctionIndex.MALFUNCTION_0).getMalfunctionBits());
        assertEquals(BitSet.valueOf(new long[]{Long.MIN_VALUE}),
                group.getMalfunctionIndicator(MalfunctionIndex.MALFUNCTION_9).getMalfunctionBits());
        // Nine values are one short: reading MALFUNCTION_9 goes past the end of the list.
        assertThrows(IndexOutOfBoundsException.class,
                () -> MalfunctionParser.malfunctionGroupParser().call(values.subList(0, 9)));
    }
}
