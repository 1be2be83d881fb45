/*
 * Segment levels that SegmentPalette derives from energy and maps to colors.
 */
package com.bosch.uDrive.charging;

enum SegmentLevel {
    LOW,
    MEDIUM,
    HIGH,
    /**
     * Marks segments beyond the energy cutoff, counting stops at the first.
     */
    INACTIVE,
    SHADOW,
}
