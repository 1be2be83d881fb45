/*
 * Draws the charge-prediction chart: vertical grid lines every other column, five horizontal tick
 * lines with percent labels, a prediction curve, progress and prediction lines, triangle markers
 * and two circular percent labels. The parent must call setSegments before the first layout,
 * because onLayout divides the width by the segment count. It must call setCurve before setSoc,
 * because setSoc uses the renderer that setCurve creates. Layout fills the shared bounds, grid
 * points, tick labels and markers. Each setter rebuilds the markers, and onDraw paints the grid on
 * every pass and paints everything else only once curve data is set.
 */
package com.bosch.uDrive.view.predictionchart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bosch.uDrive.view.R;

import java.util.ArrayList;
import java.util.List;

public class ChartView extends View {

    private boolean reminderActive;
    /**
     * Rebuilt in full by updateMarkers whenever reminder state, progress or prediction position
     * changes; holds four markers without a reminder and one with it.
     */
    private List<ChargeIndicatorMarker> markers;

    private int[][] curveData;

    /**
     * Number of columns the width is split into; zero until setSegments runs.
     */
    private int segmentCount;

    private int segmentWidth;

    /**
     * Pixel width of one column, set in onLayout as the view width divided by segmentCount.
     */
    private int columnWidth;

    private int predictionSoc;
    private int currentSoc;

    private int predictionX;

    private int progressX;

    private int normalColor;
    private int reminderColor;

    private int circleRadius;

    private int margin;

    private int lineWidth;

    private int connectionLineWidth;

    private int triangleWidth;

    private int triangleHeight;

    private Paint paint;

    /**
     * Plot area from column 1 to column segmentCount, inset vertically by circleRadius;
     * updateBounds mutates this same instance on layout.
     */
    private Rect bounds;

    private List<TickLabel> tickLabels;
    private PredictionCurveRenderer curve;
    /**
     * Flat x0,y0,x1,y1 array consumed by Canvas.drawLines.
     */
    private float[] gridLinePoints;

    public ChartView(Context context) {
        super(context);
        initResources();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    /**
     * Maps 0..100 percent to a y inside bounds, with 0 at the bottom. Example: height 200 and
     * radius 10 give bounds height 180, so 50 percent maps to 200 - 10 - 90 = 100.
     */
    private int percentToY(int percent) {
        return (int) (getHeight() - circleRadius - bounds.height() * (percent / 100f));
    }

    /**
     * Fraction 0..1 rather than percent; 0 gets an empty label and its line starts an extra margin
     * to the right.
     */
    private TickLabel createTickLabel(float percent) {
        boolean drawPercents = Float.compare(percent, 0) != 0;
        String text = drawPercents
                ? (int) (percent * 100) + "%"
                : "";
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int lineStartX = drawPercents
                ? textBounds.width()
                : textBounds.width() + margin;
        // Same scale as percentToY: with top 10 and height 180, 0.2 gives 10 + 0.8 * 180 = 154,
        // matching percentToY(20).
        int y = (int) (bounds.top + (1.0 - percent) * bounds.height());
        // Lines run to the full view width, and TickLabel always puts the text at x 0.
        return new TickLabel(text, textBounds.height(), lineStartX, getWidth(), y);
    }

    private void initResources() {
        bounds = new Rect();
        markers = new ArrayList<>();

        final Resources res = getContext().getResources();
        circleRadius = res.getDimensionPixelSize(R.dimen.prediction_chart_circle_radius);
        lineWidth = res.getDimensionPixelSize(R.dimen.prediction_chart_line_width);
        connectionLineWidth = res.getDimensionPixelSize(R.dimen.prediction_chart_connection_line_width);
        margin = res.getDimensionPixelSize(R.dimen.margin04);

        triangleWidth = res.getDimensionPixelSize(R.dimen.prediction_chart_triangle_width);
        triangleHeight = res.getDimensionPixelSize(R.dimen.prediction_chart_triangle_height);

        initPaint();
    }

    private void drawMarkers(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (ChargeIndicatorMarker marker : markers) {
            paint.setColor(marker.getColor());
            canvas.drawPath(marker.buildPath(), paint);
        }
    }

    /**
     * Draws a filled circle at the y for soc and a label centred on it.
     */
    private void drawMarker(Canvas canvas,
            int size,
            String label,
            int x,
            int soc,
            int circleColor,
            int textColor) {
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.FILL);
        int y = percentToY(soc);

        canvas.drawCircle(x, y, size, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);

        Rect rect = new Rect();
        paint.getTextBounds(label, 0, label.length(), rect);

        // Adding half the text height to the baseline puts the text roughly in the middle of the
        // circle.
        float socTextY = y + (rect.height() / 2f);

        canvas.drawText(label, x, socTextY, paint);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        int textSize = getContext().getResources().getDimensionPixelSize(R.dimen.font_size_small);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawSocLabels(Canvas canvas) {
        // The prediction circle switches to the reminder colour while a reminder is active; the
        // current circle is always white with gray text.
        int predictionColor = reminderActive
                ? reminderColor
                : normalColor;
        String predictionLabel = predictionSoc + "%";
        drawMarker(canvas,
                circleRadius,
                predictionLabel,
                predictionX,
                predictionSoc,
                predictionColor,
                Color.WHITE);

        String currentLabel = currentSoc + "%";
        drawMarker(canvas,
                circleRadius,
                currentLabel,
                progressX,
                currentSoc,
                Color.WHITE,
                Color.GRAY);
    }

    /**
     * Depends on columnWidth, so it must run after columnWidth is recomputed in onLayout.
     */
    private void updateBounds() {
        bounds.left = columnWidth;
        bounds.top = circleRadius;
        bounds.right = columnWidth * segmentCount;
        bounds.bottom = getHeight() - circleRadius;
    }

    private void drawProgressLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(connectionLineWidth);

        // Without a reminder the progress line spans the full height; with one it starts at the
        // current charge level.
        int startY = 0;
        if (reminderActive) {
            startY = percentToY(currentSoc);
        }

        canvas.drawLine(progressX, startY, progressX, getHeight(), paint);

        if (!reminderActive) {
            // draw long vertical line for prediction if reminder is inactive
            paint.setColor(normalColor);
            canvas.drawLine(predictionX, 0, predictionX, getHeight(), paint);
        }
    }

    /**
     * Puts a line every second column, starting at column 1. Example: 8 segments make 16 floats
     * and lines at columns 1, 3, 5 and 7, each running from circleRadius to height minus
     * circleRadius.
     */
    private void computeGridLines() {
        gridLinePoints = new float[(segmentCount * 2)];
        // prepare grid line points
        for (int i = 0; i < segmentCount; i += 2) {
            gridLinePoints[i * 2] = columnWidth + i * columnWidth;
            gridLinePoints[i * 2 + 1] = circleRadius;
            gridLinePoints[i * 2 + 2] = columnWidth + i * columnWidth;
            gridLinePoints[i * 2 + 3] = getHeight() - circleRadius;
        }
    }

    private void drawGrid(Canvas canvas) {
        paint.setColor(Color.WHITE);
        // Resets the stroke width, because drawProgressLines leaves it at connectionLineWidth.
        paint.setStrokeWidth(lineWidth);
        paint.setTextAlign(Paint.Align.LEFT);

        // draw vertical grid lines
        canvas.drawLines(gridLinePoints, paint);

        // draw horizontal tick lines and their labels
        for (TickLabel tickLabel : tickLabels) {
            canvas.drawLine(tickLabel.getLineStartX(),
                    tickLabel.getY(),
                    tickLabel.getLineEndX(),
                    tickLabel.getY(),
                    paint);
            canvas.drawText(tickLabel.getText(),
                    tickLabel.getTextX(),
                    tickLabel.getY() + (tickLabel.getTextHeight() / 2f),
                    paint);
        }
    }

    /**
     * Ticks at 0, 20, 50, 80 and 100 percent.
     */
    private void createTickLabels() {
        tickLabels = new ArrayList<>();
        tickLabels.add(createTickLabel(0f));
        tickLabels.add(createTickLabel(0.2f));
        tickLabels.add(createTickLabel(0.5f));
        tickLabels.add(createTickLabel(0.8f));
        tickLabels.add(createTickLabel(1f));
    }

    private void updateMarkers() {
        markers.clear();

        // Top and bottom triangles for both progress and prediction; with a reminder only the
        // bottom progress triangle remains.
        if (!reminderActive) {
            markers.add(new ChargeIndicatorMarker(progressX,
                    0,
                    1,
                    triangleWidth,
                    triangleHeight,
                    Color.WHITE));
            markers.add(new ChargeIndicatorMarker(predictionX,
                    0,
                    1,
                    triangleWidth,
                    triangleHeight,
                    normalColor));
            markers.add(new ChargeIndicatorMarker(predictionX,
                    getHeight(),
                    0,
                    triangleWidth,
                    triangleHeight,
                    normalColor));
        }
        markers.add(new ChargeIndicatorMarker(progressX,
                getHeight(),
                0,
                triangleWidth,
                triangleHeight,
                Color.WHITE));
    }

    public void setSegments(int segmentCount, int segmentWidth) {
        this.segmentCount = segmentCount;
        this.segmentWidth = segmentWidth;
    }

    /**
     * Requires curve to exist, so setCurve must run first.
     */
    public void setSoc(int pxPerKWh, int currentSoc, int predictionSoc) {
        this.currentSoc = currentSoc;
        this.predictionSoc = predictionSoc;

        curve.setScrollPosition(pxPerKWh);
        updateMarkers();
        invalidate();
    }

    public void setColors(int normalColor, int reminderColor) {
        this.normalColor = normalColor;
        this.reminderColor = reminderColor;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        // Until setCurve provides data, only the grid is drawn.
        if (curveData != null) {
            curve.draw(canvas);
            drawProgressLines(canvas);
            drawMarkers(canvas);
            drawSocLabels(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout data is rebuilt only when size or position changes; a segmentCount of zero here
        // throws on the division.
        if (changed) {
            columnWidth = getWidth() / segmentCount;
            updateBounds();
            computeGridLines();
            createTickLabels();
            updateMarkers();
        }
    }

    /**
     * Builds a renderer over the shared bounds with a width of (segmentCount - 1) * segmentWidth,
     * for example 7 * 30 = 210 for eight segments of 30.
     */
    public void setCurve(int[][] data) {
        curveData = data;
        curve = new PredictionCurveRenderer(getContext(),
                curveData,
                bounds,
                (segmentCount - 1) * segmentWidth);
    }

    /**
     * Does not invalidate; the caller does that after switching.
     */
    public void setIsReminderActive(boolean active) {
        reminderActive = active;
        updateMarkers();
    }

    public void setPredictionX(int predictionX) {
        this.predictionX = predictionX;
        updateMarkers();
        invalidate();
    }

    public void setProgressX(int progressX) {
        this.progressX = progressX;
        updateMarkers();
        invalidate();
    }

    /**
     * Precomputed geometry for one horizontal tick line and its label.
     */
    private static class TickLabel {

        private final String text;
        private final int textHeight;
        private final int lineStartX;
        private final int lineEndX;
        private final int textX;
        private final int y;

        TickLabel(String text, int textHeight, int lineStartX, int lineEndX, int y) {
            this.text = text;
            this.textHeight = textHeight;
            this.lineStartX = lineStartX;
            this.textX = 0;
            this.lineEndX = lineEndX;
            this.y = y;
        }

        String getText() {
            return text;
        }

        int getTextHeight() {
            return textHeight;
        }

        int getTextX() {
            return textX;
        }

        int getLineStartX() {
            return lineStartX;
        }

        int getLineEndX() {
            return lineEndX;
        }

        int getY() {
            return y;
        }
    }
}
