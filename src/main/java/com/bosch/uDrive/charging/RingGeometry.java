package com.bosch.uDrive.charging;

import android.graphics.RectF;

/**
 * Stores current geometry. The geometry is the drawing area. This class also keeps the center of this drawing area, the
 * size of the stroke width, etc. This is needed mainly for canvas operations. Whenever the geometry changes, the
 * segments are updated using {@link #setGeometry(float, float)}.
 */
class RingGeometry {
    private final float ringWidth;
    private final float textSize;
    private final boolean showLabel;
    private final float labelOffset;
    private float strokeWidth;
    private float diameter;
    private float center;

    /**
     * Both rects stay null until the first setGeometry().
     */
    private RectF outerRect;
    private RectF innerRect;

    /**
     * Create a RingGeometry object using the ring width and the absolute placement of the text. The values for center
     * and diameter are optional since they depend on the height and width of the canvas.
     *
     * @param ringWidth  outer ring width.
     * @param showLabel  whether or not the percentage label is shown.
     * @param textSize   size of text value representing charging level.
     * @param labelOffset offset of text label.
     */
    RingGeometry(final float ringWidth, final boolean showLabel, final float textSize, final float labelOffset) {
        this.ringWidth = ringWidth;
        this.showLabel = showLabel;
        this.textSize = textSize;
        this.labelOffset = labelOffset;
        this.strokeWidth = 0;
        this.diameter = 0;
        this.center = 0;
    }

    /**
     * Computes the stroke width relative to the diameter.
     */
    private void computeStrokeWidth() {
        // 0.22827 of the outer radius equals the colored band of ChargingRingDrawer's gradient (1
        // - 0.77173). Diameter 400 gives about 38.3.
        strokeWidth = diameter / 2 * 0.84f * 0.22827f;
    }

    /**
     * Computes the position where the segments are drawn. The segments are drawn around the center of the circle that
     * they belong to.
     */
    private void computeInnerRect() {
        // 0.885865 is the midpoint of 0.77173 and 1, so a stroke of strokeWidth on this rect
        // covers exactly the gradient's colored band. Center 200 and diameter 400 give a rect from
        // 51.2 to 348.8.
        final float offset = diameter / 2 * 0.84f * 0.885865f;
        final float left = center - offset;
        final float right = center + offset;
        innerRect = new RectF(left, left, right, right);
    }

    /**
     * Computes the position where the segments are drawn. The segments are drawn around the center of the circle that
     * they belong to.
     */
    private void computeOuterRect() {
        // Same radius as the segment gradient. center is used for both axes, so the rect is a
        // square centered on the diagonal.
        final float offset = diameter / 2 * 0.84f;
        final float left = center - offset;
        final float right = center + offset;
        outerRect = new RectF(left, left, right, right);
    }

    /**
     * Get the position where the segments are drawn. This reflects the position around the center and must be used as
     * {@link RingGeometry#center} and the current ring width. The rect returned is always up to date with all changes.
     *
     * @return rectangle where a ring with {@link RingGeometry#ringWidth} has to be drawn around.
     */
    RectF getOuterRect() {
        return this.outerRect;
    }

    /**
     * Updates current geometry of whole drawing area.
     *
     * @param center   updated center of the current drawing cell. It does not check whether the center by itself is
     *                 still in the given diameter that was set. There is no check whether the diameter by itself is
     *                 still available when changing the center.
     * @param diameter updated diameter of draw circle. It does not check whether the center by itself is still in the
     *                 given diameter that was set. There is no check whether the diameter by itself is still available
     *                 when changing the center.
     */
    void setGeometry(final float center, final float diameter) {
        // Each call creates new rects, so the getters must be called again to see them.
        // Afterwards, ChargingRingDrawer.refreshShaders() and BatteryLabel.layout() need to run.
        this.center = center;
        this.diameter = diameter;

        computeOuterRect();
        computeInnerRect();
        computeStrokeWidth();
    }

    /**
     * Get the position where the segments are drawn. This reflects the position around the center and must be used as an
     * outline or to clip drawn segments. The rect returned is always up to date with all changes.
     *
     * @return rectangle around the ring with {@link RingGeometry#ringWidth}.
     */
    RectF getInnerRect() {
        return this.innerRect;
    }

    /**
     * Getter OuterRingWidth.
     *
     * @return Width of outer ring.
     */
    float getRingWidth() {
        return this.ringWidth;
    }

    /**
     * Getter ShowLabel.
     *
     * @return flag whether the label is shown.
     */
    boolean getShowLabel() {
        return this.showLabel;
    }

    float getTextSize() {
        return this.textSize;
    }

    float getLabelOffset() {
        return this.labelOffset;
    }

    /**
     * Getter StrokeWidth.
     *
     * @return Width of a stroke.
     */
    float getStrokeWidth() {
        return this.strokeWidth;
    }

    /**
     * Getter Diameter.
     *
     * @return Width of the whole content frame.
     */
    float getDiameter() {
        return this.diameter;
    }

    /**
     * Getter Center.
     *
     * @return Center of the whole content frame.
     */
    float getCenter() {
        return this.center;
    }
}
