package com.bosch.uDrive.malfunction;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Utility to identify a MalfunctionIndicator error bit and to distinguish two groups of errors:
 * Critical Errors and non-Critical errors.
 */
public class MalfunctionClassifier {

    /**
     * The classifier has no state, so any two instances behave the same.
     */
    @Inject
    MalfunctionClassifier() {
    }

    /**
     * Checks if the given malfunction bitset has an error set for the given malfunction error type.
     * @param bitSet The BitSet with active error bits ({@link MalfunctionIndicator})
     * @param clusterErrorType the given malfunction error type
     * @return true if bit is set in bitset.
     */
    private boolean isErrorActive(BitSet bitSet, ClusterErrorType clusterErrorType) {
        for (int bit : clusterErrorType.getMalfunctionBits()) {
            // A bit index at or beyond the set's size counts as inactive.
            if (bit < bitSet.size() && bitSet.get(bit)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a list of all malfunction error bits that are currently active described by
     * ClusterErrorType (enum).
     * @param malfunctionFeature the malfunction indicator
     * @return a list of the current ClusterErrorTypes
     */
    public List<ClusterErrorType> findActiveErrors(MalfunctionIndicator malfunctionFeature) {
        List<ClusterErrorType> activeErrors = new ArrayList<>();
        BitSet bitSet = malfunctionFeature.getMalfunctionBits();
        // values() runs in declaration order, so the result follows enum order, not bit order. For
        // example, bits {4, 22} give [CLUSTER_BUTTONS, CLUSTER_DRIVE_COLD].
        for (ClusterErrorType clusterErrorType : ClusterErrorType.values()) {
            if (isErrorActive(bitSet, clusterErrorType)) {
                activeErrors.add(clusterErrorType);
            }
        }
        return activeErrors;
    }

    /**
     * Removes all critical errors from a list of errors.
     * @param errorTypes a list of ClusterErrorType
     * @return a modified list of ClusterErrorType, without the critical errors
     */
    public List<ClusterErrorType> excludeCritical(List<ClusterErrorType> errorTypes) {
        // Builds a new list. The input list is left unchanged and the order is kept. Empty input
        // gives an empty list.
        List<ClusterErrorType> nonCriticalErrors = new ArrayList<>();
        for (ClusterErrorType errorType : errorTypes) {
            if (errorType.getSeverity() != Severity.CRITICAL) {
                nonCriticalErrors.add(errorType);
            }
        }
        return nonCriticalErrors;
    }

    /**
     * Finds the first active error describet by a malufunction indicator.
     * @param malfunctionFeature the malfunction indicator
     * @return the first malfunction error type(enum) that is active, or null in no error is set.
     */
    public ClusterErrorType findFirstActiveError(MalfunctionIndicator malfunctionFeature) {
        BitSet bitSet = malfunctionFeature.getMalfunctionBits();
        // Precedence follows declaration order: critical, then buttons, then the temperature
        // clusters. For example, bits {0, 4} give CLUSTER_CRITICAL.
        for (ClusterErrorType clusterErrorType : ClusterErrorType.values()) {
            if (isErrorActive(bitSet, clusterErrorType)) {
                return clusterErrorType;
            }
        }
        return null;
    }
}
