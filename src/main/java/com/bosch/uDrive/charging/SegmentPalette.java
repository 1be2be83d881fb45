package com.bosch.uDrive.charging;

import android.graphics.Color;
import android.support.v4.util.Pair;

/**
 * Hold a palette of different color definitions.
 */
class SegmentPalette {
    private final Pair<Integer, Integer> lowColors;
    private final Pair<Integer, Integer> mediumColors;
    private final Pair<Integer, Integer> highColors;
    private final int inactiveColor;
    private final float alphaScale;
    private final int backgroundColor;
    private final int highlightColor;

    /**
     * Constructor of SegmentPalette.
     *
     * @param lowColors       lowest color of segment gradient.
     * @param mediumColors    medium color of segment gradient.
     * @param highColors      highest color of segment gradient.
     * @param backgroundColor background color of drawing area.
     * @param inactiveColor   color for not active segments.
     * @param alphaScale      scale of alpha value used for drawing.
     * @param highlightColor  highlight color of segments.
     */
    SegmentPalette(Pair<Integer, Integer> lowColors,
                   Pair<Integer, Integer> mediumColors,
                   Pair<Integer, Integer> highColors,
                   int backgroundColor,
                   int inactiveColor,
                   float alphaScale,
                   int highlightColor) {
        this.lowColors = lowColors;
        this.mediumColors = mediumColors;
        this.highColors = highColors;
        this.alphaScale = alphaScale;
        this.inactiveColor = inactiveColor;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /**
     * Pick one of the two colors of a color pair.
     *
     * @param transparent Whether to return the first (higher) color of the pair instead of the second one.
     * @return The picked color.
     */
    private int pickColor(final boolean transparent, final Pair<Integer, Integer> colors) {
        // true selects first, false selects second. createGradient() uses first for the outer
        // band.
        return transparent ? colors.first : colors.second;
    }

    /**
     * Returns the active state if the segment index is within the cutoff, otherwise the passive state.
     *
     * @param i           Zero-based index of this segment.
     * @param maxValue    The cutoff for activating (e.g. low/medium/high 1/2/3) segments.
     * @param activeState The state to use when active.
     * @return Depending on the index either the active or inactive segment.
     */
    private SegmentLevel pickState(final int i, final int maxValue, final SegmentLevel activeState,
                                   final SegmentLevel passiveState) {
        // Inclusive: maxValue 3 activates indices 0 to 3, which is four segments.
        return (i <= maxValue) ? activeState : passiveState;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Get the index of the last enabled segment under specific percentage.
     *
     * @param percentage value in range of 0 to 100 percent.
     * @return index of the last enabled segment, -1 if none is enabled.
     */
    int countActiveSegments(final int percentage) {
        // Scans indices 0 to 6 and stops at the first inactive one. levelFor() never returns
        // INACTIVE for index 0, so the result is 0 to 6 and never -1. For example, 50 gives 3 and
        // anything above 90 gives 6.
        int i = 0;
        while (i < 7) {
            if (levelFor(i, percentage) == SegmentLevel.INACTIVE) {
                break;
            }
            i++;
        }
        return i - 1;
    }

    /**
     * Retrieves color from parameters.
     *
     * @param state  of calculated segment.
     * @param higher determines higher or lower element of sub-gradient.
     * @return color of segment on the specific percentage.
     */
    int colorFor(final SegmentLevel state, final boolean higher) {
        switch (state) {
            case INACTIVE:
                // Only the inactive color is scaled by alphaScale. SHADOW is a fixed translucent
                // black.
                return withAlpha(inactiveColor);
            case LOW:
                return pickColor(higher, lowColors);
            case MEDIUM:
                return pickColor(higher, mediumColors);
            case HIGH:
                return pickColor(higher, highColors);
            case SHADOW:
                return 0x77000000;
        }
        // A level without a case yields 0, a fully transparent color.
        return 0;
    }

    /**
     * Determines the Segment level only as a function of the segment index and the input;
     * does not depend on this object's state. The reason is that this function is used both during
     * animation and normally; during animation though the state's intermediate values are rendered,
     * while we want increments in the segment brightness.
     *
     * @param i      Zero-based index of this segment.
     * @param energy Energy value in range of 0..100.
     * @return Segment level for given i and energy.
     */
    SegmentLevel levelFor(final int i, final int energy) {
        // Thresholds are exclusive: 90 lights indices 0 to 5, and 91 lights all of them. Lit
        // segments are HIGH above 45 and MEDIUM from 16 to 45. At 15 and below, only index 0 is
        // lit, as LOW.
        if (energy > 90) {
            return SegmentLevel.HIGH;
        }
        if (energy > 75) {
            return pickState(i, 5, SegmentLevel.HIGH, SegmentLevel.INACTIVE);
        }
        if (energy > 60) {
            return pickState(i, 4, SegmentLevel.HIGH, SegmentLevel.INACTIVE);
        }
        if (energy > 45) {
            return pickState(i, 3, SegmentLevel.HIGH, SegmentLevel.INACTIVE);
        }
        if (energy > 30) {
            return pickState(i, 2, SegmentLevel.MEDIUM, SegmentLevel.INACTIVE);
        }
        if (energy > 15) {
            return pickState(i, 1, SegmentLevel.MEDIUM, SegmentLevel.INACTIVE);
        }
        return (i == 0) ? SegmentLevel.LOW : SegmentLevel.INACTIVE;
    }

    /**
     * When enabled, will update the energy value in this Segment. No effect otherwise.
     *
     * @param i      Zero-based index of this segment.
     * @param energy Energy value in range of 0..100.
     * @param state  The state to update, if enabling is not overridden.
     * @return The new state.
     */
    SegmentLevel resolveIfActive(final int i, final int energy, final SegmentLevel state) {
        // Keeps the given state where the energy lights this index, otherwise INACTIVE.
        final SegmentLevel current = levelFor(i, energy);
        return (current != SegmentLevel.INACTIVE) ? state : SegmentLevel.INACTIVE;
    }

    /**
     * Determines the Segment level as a function of the segment index, the input and the state.
     * This corresponds to levelFor().
     *
     * @param i       Zero-based index of this segment.
     * @param energy  Energy value in range of 0..100.
     * @param current The already existing state, which might also be inactive, in which case
     *                the result will be inactive.
     * @return Segment level for given parameters.
     */
    SegmentLevel resolveState(final int i, final int energy, final SegmentLevel current) {
        final SegmentLevel future = levelFor(i, energy);
        // An inactive segment stays inactive whatever the energy. Others take the level for the
        // new energy.
        return (current != SegmentLevel.INACTIVE) ? future : SegmentLevel.INACTIVE;
    }

    /**
     * Applies transparency to the segment color, and returns a suitable color mask for
     * recoloring the segment.
     *
     * @param color Color to add transparency to.
     * @return Transparent color.
     * @see SegmentPalette#alphaScale
     */
    private int withAlpha(final int color) {
        // Only alpha is scaled and then truncated: alphaScale 0.5 on alpha 255 gives 127.
        int alpha = (int) (alphaScale * Color.alpha(color));
        return Color.argb(alpha, Color.red(color), Color.green(color),
                Color.blue(color));
    }

    public int getHighlightColor() {
        return highlightColor;
    }
}
