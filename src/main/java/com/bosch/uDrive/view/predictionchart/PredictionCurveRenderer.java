/*
 * Draws a prediction curve and a full-charge indicator onto a canvas inside a bounds rectangle,
 * scrolled horizontally. Each point row stores a 0–100 value in column 0 for the vertical axis and
 * an x value in column 1, scaled so that width spans bounds.width(). draw rebuilds the path on
 * every call, clips it and shifts it by scrollPosition, then draws a shadowed horizontal line and
 * dot at the first point.
 */
package com.bosch.uDrive.view.predictionchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.bosch.uDrive.view.R;

class PredictionCurveRenderer {

    private final int[][] points;
    private final Rect bounds;
    private final int width;
    private final Path path;
    private final float strokeWidth;
    private final int shadowRadius;
    private final int fullChargeRadius;

    private Paint paint;
    private int scrollPosition;

    PredictionCurveRenderer(Context context,
                            int[][] points,
                            Rect bounds,
                            int width) {
        this.points = points;
        this.bounds = bounds;
        this.width = width;

        path = new Path();

        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.prediction_chart_curve_width);
        // Reads the same dimension as strokeWidth, so the shadow radius always equals the curve
        // width.
        shadowRadius = context.getResources().getDimensionPixelSize(R.dimen.prediction_chart_curve_width);
        fullChargeRadius = context.getResources().getDimensionPixelSize(R.dimen.prediction_chart_full_charge_indicator_radius);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Example: bounds.left 10, bounds width 200 and width 1000 give, for x 500, 10 + 200 * 0.5 =
     * 110.
     */
    private int toScreenX(int x) {
        // The bounds rect has not to be full screen. This calculations can be used for any bounds rect.
        return (int) (bounds.left + bounds.width() * x / (float) width);
    }

    /**
     * A value of 100 maps to bounds.top and 0 to the bottom edge; with top 0 and height 200, a
     * value of 25 gives 150.
     */
    private int toScreenY(int y) {
        return (int) (bounds.top + bounds.height() * (1 - y / (float) 100));
    }

    void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    void draw(Canvas canvas) {
        paint.setColor(Color.WHITE);

        paint.setStrokeWidth(strokeWidth);
        // The style must be reset here because the previous draw left the paint in FILL.
        paint.setStyle(Paint.Style.STROKE);

        // Curve
        path.reset();
        path.moveTo(toScreenX(points[0][1]), toScreenY(points[0][0]));
        for (int i = 1; i < points.length; ++i) {
            int x = toScreenX(points[i][1]);
            int y = toScreenY(points[i][0]);

            path.lineTo(x, y);
        }

        canvas.save();
        canvas.clipRect(bounds);
        // Shifts the content left so that logical x scrollPosition lands on bounds.left. With the
        // numbers above, scroll 500 gives toScreenX 110 and a shift of -100.
        canvas.translate(-toScreenX(scrollPosition) + bounds.left, 0);
        canvas.drawPath(path, paint);
        canvas.restore();

        // Line and dot for the full charge
        canvas.save();
        // Unlike the curve, this block sets no clip, so the line and dot can be drawn outside
        // bounds.
        int fullChargeX = toScreenX(points[0][1]);
        int fullChargeY = toScreenY(points[0][0]);

        paint.setShadowLayer(shadowRadius, 0.0f, 0.0f, Color.WHITE);
        canvas.translate(-toScreenX(scrollPosition) + bounds.left, 0);
        canvas.drawLine(fullChargeX, fullChargeY, fullChargeX + bounds.width(), fullChargeY, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(fullChargeX, fullChargeY, fullChargeRadius, paint);
        // Cleared so that the next curve is drawn without the shadow.
        paint.clearShadowLayer();
        canvas.restore();
    }
}
