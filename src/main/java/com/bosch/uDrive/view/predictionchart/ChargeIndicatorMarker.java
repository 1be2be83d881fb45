/*
 * Describes a triangular marker on the prediction chart and builds its outline as an Android Path.
 * buildPath creates the path lazily and caches it, which works because every geometry field is
 * final and never changes after construction.
 */
package com.bosch.uDrive.view.predictionchart;

import android.graphics.Path;

class ChargeIndicatorMarker {

    private final int centerX;
    private final int centerY;
    private final int pointsDown;
    private final int baseWidth;
    private final int color;
    private final int tipOffset;
    private Path path;

    ChargeIndicatorMarker(int centerX,
                          int centerY,
                          int pointsDown,
                          int baseWidth,
                          int tipOffset,
                          int color) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.pointsDown = pointsDown;
        this.baseWidth = baseWidth;
        this.tipOffset = tipOffset;
        this.color = color;
    }

    Path buildPath() {
        if (path == null) {
            path = new Path();
            // Zero points the tip up; any other value points it down. Example: centre (100, 50),
            // baseWidth 20 and tipOffset 10 pointing up give a tip at (100, 40) and base corners
            // at (110, 50) and (90, 50).
            if (pointsDown == 0) {
                // Pointing up
                path.moveTo(centerX, centerY - tipOffset);
                // Dividing by 2f keeps the half pixel of an odd baseWidth; for example, 21 gives
                // corners 10.5 either side of centerX.
                path.lineTo(centerX + baseWidth / 2f, centerY);
                path.lineTo(centerX - baseWidth / 2f, centerY);
                path.lineTo(centerX, centerY - tipOffset);
            } else {
                // Pointing down
                path.moveTo(centerX, centerY + tipOffset);
                path.lineTo(centerX + baseWidth / 2f, centerY);
                path.lineTo(centerX - baseWidth / 2f, centerY);
                path.lineTo(centerX, centerY + tipOffset);
            }
        }
        return path;
    }

    /**
     * color is only stored and returned; buildPath never uses it.
     */
    public int getColor() {
        return color;
    }
}
