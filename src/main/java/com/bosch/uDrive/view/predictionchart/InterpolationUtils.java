package com.bosch.uDrive.view.predictionchart;

import java.util.Arrays;

public class InterpolationUtils {

    /**
     * Interpolates values out of a discrete buffer of values.
     * Returns the linear interpolation between the two closest points.
     *
     * @param points    array with value pairs: index 0 (first value of each element)
     *                  represents some kind of an x-axis, index 1 represents some sort of y-axis.
     *                  The points are ordered by descending x-axis values. y-axis values are returned.
     * @param searchedX x position to return the interpolated value for; positions outside the
     *                  range of the points return the first or last y-axis value.
     * @return interpolated value
     */
    public static int interpolate(int[][] points, int searchedX) {

        // Clamping at both ends means the segment search below always finds an index of at least
        // 1. That keeps the previous point in range.
        if (searchedX >= points[0][0]) {
            return points[0][1];
        }

        if (searchedX <= points[points.length - 1][0]) {
            return points[points.length - 1][1];
        }

        // Index of the first point whose x-axis value is at or below searchedX
        int leftBoarder = findSegmentIndex(points, searchedX);
        // "Right" here is the point at this index, with the smaller x. "Left" is the one before
        // it, with the larger x.
        int boarderRightX = points[leftBoarder][0];
        int boarderRightY = points[leftBoarder][1];
        int boarderLeftX = points[leftBoarder - 1][0];
        int boarderLeftY = points[leftBoarder - 1][1];

        // For example, with points {100, 80} and {50, 40} and searchedX 75: ratio = 1 - 25 / 50 =
        // 0.5, and the result is 40 + 40 * 0.5 = 60.
        float ratio = 1 - (float) (boarderLeftX - searchedX) / (boarderLeftX - boarderRightX);
        int diffY = boarderLeftY - boarderRightY;
        float interimDifference = diffY * ratio;
        int offset = boarderRightY;
        return Math.round(offset + interimDifference);
    }

    /**
     * Returns a deep copy with each pair's two values exchanged, leaving the caller's array
     * unchanged. Each row needs at least two values.
     */
    private static int[][] swapColumns(int[][] orig) {

        int[][] copy = new int[orig.length][];
        for (int i = 0; i < orig.length; i++) {
            copy[i] = Arrays.copyOf(orig[i], orig[i].length);
            int swap = copy[i][0];
            copy[i][0] = copy[i][1];
            copy[i][1] = swap;
        }
        return copy;
    }

    /**
     * Looks up the first value for a given second value. The second values must be in descending
     * order for the clamps and segment search to hold.
     */
    public static int interpolateInverse(int[][] orig, int searchedVal) {
        return interpolate(swapColumns(orig), searchedVal);
    }

    /**
     * A linear scan. The fallback return is unreachable from interpolate, because its clamps
     * guarantee a match.
     */
    private static int findSegmentIndex(int[][] points, int searchedX){
        for(int index=0; index<points.length; ++index) {
            if (points[index][0] <= searchedX) {
                return index;
            }
        }
        return points.length-1;
    }
}
