package com.bosch.uDrive.charging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Draws the percentage text and, in DEFAULT style, a state icon. In DEFAULT style, layout() must
 * run before draw(), because the icon is only set there.
 */
class BatteryLabel {
    private final RingGeometry geometry;
    private final LabelStyle style;
    private final Paint textPaint;
    private final Drawable chargingIcon;
    private final Drawable nonChargingIcon;
    private final Drawable fullIcon;
    private Drawable icon;
    private float textX;
    private float textY;
    private BatteryState state;
    private int displayedValue;
    private int fromValue;
    private int toValue;

    /**
     * Construct a label with aplied geometry, label style and initial battery state.
     * Please do not forget to call the function {@link #layout()} before using first methods.
     *
     * @param palette         color palette used for calculating paint
     * @param geometry        geometry of used space drawing cell.
     * @param style           of drawn cell.
     * @param initialState    of battery.
     */
    BatteryLabel(final Drawable chargingIcon, final Drawable nonChargingIcon, final Drawable fullIcon,
                 final SegmentPalette palette, final RingGeometry geometry, final LabelStyle style, final
                 BatteryState initialState) {
        // Runs before geometry and textPaint are set. interpolate(0) leaves displayedValue at 0,
        // so its digit count is unchanged and layout() is not reached.
        this.setRange(0, 0);
        this.geometry = geometry;
        this.style = style;
        this.chargingIcon = chargingIcon;
        this.nonChargingIcon = nonChargingIcon;
        this.fullIcon = fullIcon;
        this.state = initialState;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(palette.getBackgroundColor());
        textPaint.setTextSize(this.geometry.getTextSize());
        textPaint.setTypeface(Typeface.SANS_SERIF);
        textPaint.setShadowLayer(9.0f, -1.0f, 1.0f, palette.getHighlightColor());
    }

    /**
     * Set range of animation.
     *
     * @param fromValue lower bound of current range.
     * @param toValue   higher bound of current range.
     */
    private void setRange(final int fromValue, final int toValue) {
        this.fromValue = fromValue;
        this.toValue = toValue;
        interpolate(0);
    }

    /**
     * Get current Icon of label depending on battery state.
     *
     * @return icon of battery state.
     */
    private Drawable selectIcon() {
        switch (this.state) {
            case CHARGING:
                return this.chargingIcon;
            case NON_CHARGING:
                return this.nonChargingIcon;
            case FULL:
                return this.fullIcon;
            default:
                throw new IllegalArgumentException("Known Battery States are CHARGING, NON_CHARGING and FULL!");
        }
    }

    /**
     * Format value to the percentage representation like 5%.
     *
     * @param value of percentage (from 0 to 100%).
     * @return string representation of percentage value.
     */
    private String formatPercent(final int value) {
        return value + "%";
    }

    /**
     * Updates the battery if there is one visible.
     * Has to be invoked when updating geometry.
     */
    void layout() {
        final float diameter = geometry.getDiameter();
        final float center = geometry.getCenter();
        final float radius = diameter / 2;
        // Scaled to the outer ring radius: diameter 400 gives 0.254746 × 168 ≈ 42.8.
        final float realTextSize = 0.254746f * radius * 0.84f;

        // MINIMAL keeps the fixed text size from the geometry.
        if (style.equals(LabelStyle.DEFAULT)) {
            textPaint.setTextSize(realTextSize);
        } else {
            textPaint.setTextSize(this.geometry.getTextSize());
        }

        final Rect textBounds = new Rect();
        final String message = formatPercent(this.displayedValue);
        textPaint.getTextBounds(message, 0, message.length(), textBounds);
        // Uses right rather than width(), so the left bearing counts toward the width.
        float width = textBounds.right;
        if (style == LabelStyle.DEFAULT) {
            final float spacing = geometry.getLabelOffset() * radius * 0.84f;
            // Adds room for the icon: spacing is half the icon side, plus a gap of diameter ×
            // 0.0252.
            width += diameter * 0.050399996f / 2 + spacing;
            final double startX = center - width / 2 + spacing / 2;
            // Icon and text sit 0.78349 of the outer radius below center: center 200 and diameter
            // 400 give about 331.6.
            final double startY = center + radius * 0.84f * 0.78349f;
            // The icon reflects the state as of this call. setState() alone does not change it.
            icon = selectIcon();
            icon.setBounds(
                    (int) (startX - spacing),
                    (int) (startY - spacing),
                    (int) (startX + spacing),
                    (int) (startY + spacing));
        }
        // For MINIMAL, width equals the text width, so the text is centered. In DEFAULT it is
        // shifted right by half the extra width, leaving the icon on the left.
        textX = width / 2 + center - textBounds.right;
        textY = center + radius * 0.84f * 0.78349f;
    }

    /**
     * Update the intermediate values displayed on the label.
     *
     * @param percent 0.0, the beginning of the animation. 1.0, the target of the animation.
     */
    void interpolate(final float percent) {
        final int oldLength = String.valueOf(this.displayedValue).length();
        // Truncates toward zero: going from 40 to 100, progress 0.5 gives 70.
        this.displayedValue = (int) (this.fromValue + (this.toValue - this.fromValue) * percent);
        final int newLength = String.valueOf(this.displayedValue).length();
        // Re-lays out only when the digit count changes, e.g. 9 to 10 or 99 to 100, because
        // centering depends on the text width.
        if (oldLength != newLength) {
            layout();
        }
    }

    /**
     * Configure label for animation ensuring smooth transition of label value. This can be percentage or Zero / Charging
     * battery.
     *
     * @param energy target value of animation.
     */
    void animateTo(final int energy) {
        // Starts from the value on screen, so a new target given mid-animation continues without a
        // jump.
        this.setRange(this.displayedValue, energy);
    }

    /**
     * Draw label centered at center position with specified size.
     *
     * @param canvas on which label should be drawn on.
     */
    void draw(final Canvas canvas) {
        if (style == LabelStyle.DEFAULT) {
            icon.draw(canvas);
        }
        final Rect textBounds = new Rect();
        final String message = formatPercent(this.displayedValue);
        textPaint.getTextBounds(message, 0, message.length(), textBounds);
        // top is negative, so subtracting half of it lowers the baseline by half the text height,
        // centering the digits on textY.
        canvas.drawText(message, textX, textY - textBounds.top / 2f, textPaint);
    }

    /**
     * Update state of battery to one of charging states.
     * The matching icon is picked up on the next call of {@link #layout()}.
     *
     * @param state of battery.
     */
    void setState(final BatteryState state) {
        this.state = state;
    }
}
