package com.bosch.uDrive.charging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Responsible for drawing the charging-ring.
 */
class ChargingRingDrawer {
    private final SegmentPalette palette;
    private final Paint trackPaint;
    private final Paint haloPaint;
    private final Paint fromPaint;
    private final Paint toPaint;
    private final RingGeometry geometry;
    private final float startAngle;
    private SegmentLevel fromState;
    private SegmentLevel toState;
    private AnimationType mode = AnimationType.FADE;
    private int sweepAngle;

    /**
     * Create the ChargingRingDrawer using the geometry, palette taints and an start angle that defines at which angle
     * (in degrees) the first segment is drawn.
     *
     * @param startAngle start angle of first segment drawn in drawing segments.
     * @param palette    palette of all segments used for colors.
     * @param geometry   geometry of the drawing area.
     * @param trackPaint start segments paint.
     * @param haloPaint  paint used for segment area highlighting.
     */
    ChargingRingDrawer(float startAngle, SegmentPalette palette, RingGeometry geometry, Paint trackPaint, Paint
            haloPaint) {
        this.startAngle = startAngle;
        this.palette = palette;
        this.geometry = geometry;
        this.trackPaint = trackPaint;
        this.haloPaint = haloPaint;
        this.fromPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.toPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With equal states configure() switches to NONE, so a new drawer shows only toPaint.
        // Shaders are skipped while the geometry diameter is still 0.
        configure(SegmentLevel.INACTIVE, SegmentLevel.INACTIVE, AnimationType.FADE);
    }

    /**
     * Create the gradient used for drawing segments. Should be used only for setting up painters.
     *
     * @param state level of drawn segment that will be used for defining colors.
     * @return gradient for segment painter.
     */
    private RadialGradient createGradient(final SegmentLevel state) {
        // Same radius as RingGeometry's outer rect, so the gradient stops below are fractions of
        // the drawn segment's radius.
        final float radius = geometry.getDiameter() / 2f * 0.84f;
        final int topColor = palette.colorFor(state, true);
        final int bottomColor = palette.colorFor(state, false);
        // The gradient is transparent up to 0.77173 of the radius, uses the bottom color to about
        // 0.89, and the top color to the edge. The band from 0.77173 to 1 is 0.22827 of the
        // radius, which matches RingGeometry's stroke width. Each color change repeats a nearly
        // equal stop so the colors switch at an edge instead of blending.
        return new RadialGradient(
                geometry.getCenter(), geometry.getCenter(), radius,
                new int[]{
                        0, 0,
                        bottomColor, bottomColor,
                        topColor, topColor, topColor, topColor},
                new float[]{
                        0,
                        0.77173f,
                        0.77073f,
                        0.8913f,
                        0.89030004f,
                        0.98913f,
                        0.98813003f,
                        1f},
                Shader.TileMode.CLAMP);
    }

    /**
     * Prepare properties of rings used for drawing segments and initialize sweep angle to 0 for radial transitions.
     * Shaders are only set up once the geometry has been updated using
     * {@link RingGeometry#setGeometry(float, float)}.
     *
     * @param fromState state of segment level to transition from.
     * @param toState   state of segment level to transition to.
     * @param mode      animation type drawn.
     */
    private void configure(final SegmentLevel fromState, final SegmentLevel toState, final AnimationType mode) {
        this.fromState = fromState;
        this.toState = toState;
        this.mode = mode;
        this.sweepAngle = 0;

        // A transition to the same level has nothing to animate. NONE shows toPaint only.
        if (this.fromState == this.toState) {
            this.mode = AnimationType.NONE;
        }

        // RadialGradient needs a positive radius. Before setGeometry() the diameter is 0, and
        // refreshShaders() sets the shaders later.
        if (geometry.getDiameter() > 0) {
            this.fromPaint.setShader(createGradient(fromState));
            this.toPaint.setShader(createGradient(toState));
        }

        // Radial modes split the segment by angle, so both paints stay fully opaque.
        if (this.mode == AnimationType.RADIAL_FORWARD || this.mode == AnimationType.RADIAL_BACKWARD) {
            this.fromPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            this.fromPaint.setAlpha(255);
            this.toPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            this.toPaint.setAlpha(255);
        } else if (this.mode == AnimationType.FADE || this.mode == AnimationType.NONE) {
            this.fromPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            // toPaint is drawn over fromPaint with SCREEN, so during a fade the two colors blend
            // by their alphas.
            this.toPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
            // FADE starts fully on the old state, and setProgress() moves the alpha over to the
            // new one.
            if (this.mode == AnimationType.FADE) {
                this.fromPaint.setAlpha(0xff);
                this.toPaint.setAlpha(0);
            } else {
                this.fromPaint.setAlpha(0);
                this.toPaint.setAlpha(0xff);
            }
        }
    }

    /**
     * Get state drawn to with current transition.
     *
     * @return level if segment transition will be shown.
     */
    SegmentLevel getToState() {
        return this.toState;
    }

    /**
     * Set progress of current animation.
     *
     * @param value progress of animation between 0 and 1.
     */
    void setProgress(final float value) {
        if (this.mode == AnimationType.RADIAL_FORWARD || this.mode == AnimationType.RADIAL_BACKWARD) {
            // Maps progress onto the 36-degree segment, rounded to whole degrees: 0.5 gives 18.
            this.sweepAngle = Math.round(value * 36f);
        } else if (this.mode == AnimationType.FADE) {
            // Cross-fade: at 0.25 fromPaint alpha is 191 and toPaint alpha is 63. NONE ignores
            // progress.
            this.fromPaint.setAlpha((int) (255 * (1 - value)));
            this.toPaint.setAlpha((int) (255 * value));
        }
    }

    /**
     * Draw the track and halo on the inner rectangle, then the segment on the outer rectangle according to the
     * current animation.
     *
     * @param canvas to draw on, with fixed center for all operations.
     */
    void draw(final android.graphics.Canvas canvas) {
        // Each segment spans 36 degrees. Track and halo are arcs on the inner rect. The segment
        // below is a wedge on the outer rect whose gradient leaves the center transparent.
        drawArcSegment(canvas, geometry.getInnerRect(), startAngle, 36f, false, this.trackPaint);
        drawArcSegment(canvas, geometry.getInnerRect(), startAngle, 36f, false, this.haloPaint);

        // Forward: the new state grows from startAngle and the old state fills the rest.
        if (this.mode == AnimationType.RADIAL_FORWARD) {
            drawArcSegment(canvas, geometry.getOuterRect(), startAngle, sweepAngle, true, this.toPaint);
            drawArcSegment(canvas, geometry.getOuterRect(), startAngle + sweepAngle, 36f - sweepAngle, true,
                    this.fromPaint);
        } else if (this.mode == AnimationType.RADIAL_BACKWARD) {
            // Backward: the old state keeps the start and the new state grows back from the end.
            drawArcSegment(canvas, geometry.getOuterRect(), startAngle, 36f - sweepAngle, true, this
                    .fromPaint);
            drawArcSegment(canvas, geometry.getOuterRect(), startAngle + (36f - sweepAngle), sweepAngle, true,
                    this.toPaint);
        } else if (this.mode == AnimationType.FADE || this.mode == AnimationType.NONE) {
            drawArcSegment(canvas, geometry.getOuterRect(), startAngle, 36f, true, this.fromPaint);
            drawArcSegment(canvas, geometry.getOuterRect(), startAngle, 36f, true, this.toPaint);
        }
    }

    /**
     * Draws an arc segment from the start angle with given sweep angle onto the provided canvas, using the given
     * parameters.
     *
     * @param canvas     canvas with fixed center for all operations.
     * @param bounds     circle containing the desired arc to be drawn.
     * @param startAngle start angle of drawn segment.
     * @param sweepAngle angle of the arc to be drawn.
     * @param useCenter  if this is true, include the center of the oval in the arc, and close it if it is being stroked.
     *                   This will draw a wedge.
     * @param paint      paint that defines colors and gradients of the arc to be drawn.
     */
    private void drawArcSegment(
            final android.graphics.Canvas canvas,
            final RectF bounds,
            final float startAngle,
            final float sweepAngle,
            final boolean useCenter,
            final Paint paint) {
        // Skips empty arcs, e.g. the toPaint arc at progress 0 and the fromPaint arc at progress
        // 1.
        if (sweepAngle > 0) {
            canvas.drawArc(bounds, startAngle, sweepAngle, useCenter, paint);
        }
    }

    /**
     * Apply the animation to the provided state value.
     *
     * @param targetState target state (level) of drawing.
     * @param mode        animation mode.
     */
    void transitionTo(final SegmentLevel targetState, final AnimationType mode) {
        // The new transition starts from the previous target, not from what is on screen. An
        // interrupted transition therefore jumps to its target before animating on, and the sweep
        // restarts at 0.
        configure(this.toState, targetState, mode);
    }

    /**
     * Has to be invoked after geometry has been updated. Updates Shaders of segment painters and geometry attributes.
     */
    void refreshShaders() {
        // Needs a positive diameter, since RadialGradient rejects a zero radius. The track stroke
        // width is only updated here.
        this.fromPaint.setShader(createGradient(this.fromState));
        this.toPaint.setShader(createGradient(this.toState));
        this.trackPaint.setStrokeWidth(geometry.getStrokeWidth());
    }

}
