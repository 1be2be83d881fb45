/*
 * Checks how MalfunctionClassifier turns set bits of a MalfunctionIndicator into ClusterErrorType
 * values: the order of the result, the first active error, the empty case and the removal of
 * critical errors.
 */
package com.bosch.uDrive.malfunction;

import org.junit.Test;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MalfunctionClassifierTest {

    private final MalfunctionClassifier classifier = new MalfunctionClassifier();

    private static MalfunctionIndicator indicator(int... bits) {
        BitSet set = new BitSet();
        for (int bit : bits) {
            set.set(bit);
        }
        // Uses a zeroed 13-byte array and a null second argument, so the bits passed in are the
        // only input that varies between cases.
        return new MalfunctionIndicator(new byte[13], null, set);
    }

    @Test
    public void errorsFollowTheClusterOrderAndCriticalOnesCanBeLeftOut() {
        assertEquals(Arrays.asList(ClusterErrorType.CLUSTER_BUTTONS, ClusterErrorType.CLUSTER_DRIVE_HOT),
                classifier.findActiveErrors(indicator(5, 22)));
        assertEquals(ClusterErrorType.CLUSTER_BUTTONS, classifier.findFirstActiveError(indicator(5, 22)));
        // Bits 7 and 63 both yield CLUSTER_CRITICAL as the first error; with no bits set there is
        // no first error and null comes back.
        assertEquals(ClusterErrorType.CLUSTER_CRITICAL, classifier.findFirstActiveError(indicator(7, 63)));
        assertNull(classifier.findFirstActiveError(indicator()));
        // Adding bit 0 and filtering with excludeCritical removes that bit's error and
        // CLUSTER_BUTTONS, leaving only CLUSTER_DRIVE_HOT.
        assertEquals(Collections.singletonList(ClusterErrorType.CLUSTER_DRIVE_HOT),
                classifier.excludeCritical(classifier.findActiveErrors(indicator(0, 5, 22))));
    }
}
