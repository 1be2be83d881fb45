/*
 * Draws a battery ring of seven segments with a label and an optional center image, and animates
 * changes of level. Styled attributes build a shared SegmentPalette and RingGeometry; the
 * constructor hands both to the BatteryLabel, and initialize() hands them to every
 * ChargingRingDrawer. Callers set a level with setBatteryLevel and then call startAnimation, which
 * chains a color fade and a radial fill. The order of the two stages depends on whether the count
 * of active segments rose. onSizeChanged feeds the view size into the geometry before refreshing
 * the drawers and the label, and onDraw paints the center image, then the segments, then the
 * label.
 */
package com.bosch.uDrive.charging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.view.View;

import com.bosch.uDrive.view.R;

import java.util.ArrayList;
import java.util.List;

public class ChargingStatusView extends View {
    /**
     * Holds the stage that is running now; each chained stage replaces it, and it is cancelled
     * before a new level is set or a new start begins.
     */
    private ValueAnimator animator;
    private final LabelStyle displayMode;
    private final BatteryLabel renderer;
    private final SegmentPalette colors;
    private final RingGeometry sizing;
    private final Drawable defaultBackground;
    private final Drawable chargingBackground;
    private final Drawable batteryDefaultBackground;
    private final Drawable batteryFullBackground;
    private Paint strokePaint;
    /**
     * Cleared by the listeners when a rising run's radial stage ends or any of its stages is
     * cancelled. While it is set, startAnimation skips the bar reset and the radial counts start
     * one segment lower.
     */
    private boolean initialAnimation = true;
    /**
     * Set only when the last setBatteryLevel strictly raised the active segment count; equal
     * counts leave it false.
     */
    private boolean increasing = true;
    private int currentLevel;
    private int previousLevel;
    private Drawable vehicleCenterDrawable;
    /**
     * Bar index i matches segment index i in the palette calls.
     */
    private final List<ChargingRingDrawer> bars = new ArrayList();
    private BatteryState chargingState = BatteryState.NON_CHARGING;

    public ChargingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ChargingStatusView, 0, 0);
        try {
            // Read the attribute keys rather than the local names. By attribute, the palette
            // receives these pairs in order: critical-dark with critical, warning-dark with
            // warning, and normal-dark with normal.
            int colorWarning = a.getColor(R.styleable.ChargingStatusView_colorNormal, -8864224);
            int colorCritical = a.getColor(R.styleable.ChargingStatusView_colorNormalDark, -9259489);
            int colorCriticalLight = a.getColor(R.styleable.ChargingStatusView_colorWarning, -1979117);
            int colorWarningLight = a.getColor(R.styleable.ChargingStatusView_colorWarningDark, -1453548);
            int colorSuccess = a.getColor(R.styleable.ChargingStatusView_colorCritical, -2818027);
            int colorNetral = a.getColor(R.styleable.ChargingStatusView_colorCriticalDark, -1966059);
            float opacityOff = a.getFloat(R.styleable.ChargingStatusView_inactiveBarOpacity, 0.3f);
            int colorOff = a.getColor(R.styleable.ChargingStatusView_colorInactive, -3618616);
            int colorText = a.getColor(R.styleable.ChargingStatusView_textColor, -1);
            int colorTextShadow = a.getColor(R.styleable.ChargingStatusView_textShadowColor, 671088640);
            this.colors = new SegmentPalette(Pair.create(colorNetral, colorSuccess), Pair.create(colorWarningLight, colorCriticalLight), Pair.create(colorCritical, colorWarning), colorText, colorOff, opacityOff, colorTextShadow);
            this.defaultBackground = a.getDrawable(R.styleable.ChargingStatusView_backgroundDefaultDrawable);
            this.chargingBackground = a.getDrawable(R.styleable.ChargingStatusView_backgroundBatteryChargingDrawable);
            this.batteryDefaultBackground = a.getDrawable(R.styleable.ChargingStatusView_backgroundBatteryDefaultDrawable);
            this.batteryFullBackground = a.getDrawable(R.styleable.ChargingStatusView_backgroundBatteryFullDrawable);
            Drawable infoBarBatteryDrawableCharging = a.getDrawable(R.styleable.ChargingStatusView_infoBarBatteryChargingDrawable);
            Drawable infoBarBatteryDrawableDefault = a.getDrawable(R.styleable.ChargingStatusView_infoBarBatteryDefaultDrawable);
            Drawable infoBarBatteryDrawableFull = a.getDrawable(R.styleable.ChargingStatusView_infoBarBatteryFullDrawable);
            float percentToFill = a.getFloat(R.styleable.ChargingStatusView_defaultDisplayBatterySize, 0.174185f);
            int standardTextSize = a.getDimensionPixelSize(R.styleable.ChargingStatusView_textSize, 3);
            float maxWidthProportional = a.getFloat(R.styleable.ChargingStatusView_percentOfDisplayChargingStatusView, 1.0f);
            boolean fixedWidth = a.getBoolean(R.styleable.ChargingStatusView_fixedWidth, false);
            boolean minimalDisplayMode = a.getBoolean(R.styleable.ChargingStatusView_minimalDisplayMode, false);
            this.displayMode = minimalDisplayMode ? LabelStyle.MINIMAL : LabelStyle.DEFAULT;
            this.sizing = new RingGeometry(maxWidthProportional, fixedWidth, standardTextSize, percentToFill);
            this.renderer = new BatteryLabel(infoBarBatteryDrawableCharging, infoBarBatteryDrawableDefault, infoBarBatteryDrawableFull, this.colors, this.sizing, this.displayMode, this.chargingState);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws; every value
            // has already been copied out by this point.
            a.recycle();
        }
        // This call must come after the try block, because initialize() reads colors and
        // displayMode, which are assigned there.
        initialize();
    }

    /**
     * Fits the center drawable into a square the size of the ring diameter, anchored at the view's
     * top-left corner. The view redraws even when there is no drawable, so clearing the drawable
     * takes effect.
     */
    private void updateCenterDrawable() {
        if (this.vehicleCenterDrawable != null) {
            this.vehicleCenterDrawable.setBounds(0, 0, (int) this.sizing.getDiameter(), (int) this.sizing.getDiameter());
        }
        invalidate();
    }

    private void initialize() {
        setBackground(getBackgroundDrawable());
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. SRC mode with a transparent color makes strokes replace
        // the pixels beneath with transparency instead of blending with them.
        this.strokePaint = new Paint(1);
        this.strokePaint.setColor(0);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // The shadow blurs with radius 10 and no offset, colored with the palette's SHADOW level.
        Paint shadowPaint = new Paint(1);
        shadowPaint.setColor(-16777216);
        shadowPaint.setShadowLayer(10.0f, 0.0f, 0.0f, this.colors.colorFor(SegmentLevel.SHADOW, false));
        shadowPaint.setStyle(Paint.Style.STROKE);
        // Start angles step by 40 degrees from 132 and wrap with % 360: 132, 172, 212, 252, 292,
        // 332, then 372 % 360 = 12.
        for (int i = 0; i < 7; i++) {
            this.bars.add(new ChargingRingDrawer((i * 40 + 132) % 360, this.colors, this.sizing, shadowPaint, this.strokePaint));
        }
        // Type 1 is View.LAYER_TYPE_SOFTWARE, under which the paint's shadow layer is drawn for
        // shapes other than text.
        setLayerType(1, shadowPaint);
    }

    private Drawable getBackgroundDrawable() {
        // Only minimal mode varies the background with the charging state; the default mode always
        // uses defaultBackground.
        if (this.displayMode != LabelStyle.MINIMAL) {
            return this.defaultBackground;
        }
        switch (this.chargingState) {
            case CHARGING:
                return this.chargingBackground;
            case NON_CHARGING:
                return this.batteryDefaultBackground;
            case FULL:
                return this.batteryFullBackground;
            // Any state other than the three listed throws.
            default:
                throw new IllegalArgumentException("Known Battery States are CHARGING, NON_CHARGING and FULL!");
        }
    }

    /**
     * Sets a fade target on every bar. It returns null when no bar's level differs from its
     * previous target, so callers can skip straight to the radial stage.
     */
    private ValueAnimator getColorAnimator() {
        boolean hasColorChanged = false;
        for (int i = 0; i < this.bars.size(); i++) {
            ChargingRingDrawer bar = this.bars.get(i);
            SegmentLevel fromLevel = bar.getToState();
            // Rising levels go through resolveState, which also receives the bar's prior level;
            // falling levels take the plain level for index i.
            SegmentLevel targetLevel = this.increasing ? this.colors.resolveState(i, this.currentLevel, fromLevel) : this.colors.levelFor(i, this.currentLevel);
            if (fromLevel != targetLevel) {
                hasColorChanged = true;
            }
            // Every bar gets a FADE transition, changed or not, so the shared progress below moves
            // all of them.
            bar.transitionTo(targetLevel, AnimationType.FADE);
        }
        if (!hasColorChanged) {
            return null;
        }
        // Runs 250 ms from 0 to 1, and each frame writes the same progress to all seven bars.
        ValueAnimator fadeAnimation = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeAnimation.setDuration(250);
        fadeAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                for (ChargingRingDrawer bar : ChargingStatusView.this.bars) {
                    bar.setProgress(((Float) animation.getAnimatedValue()).floatValue());
                }
                ChargingStatusView.this.invalidate();
            }
        });
        return fadeAnimation;
    }

    /**
     * Per-frame radial fill. Only the segments between the old and new active counts move, each
     * over its own slice of the progress.
     */
    private ValueAnimator.AnimatorUpdateListener getRadialAnimationUpdateListener() {
        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = ((Float) animation.getAnimatedValue()).floatValue();
                // The counts are re-read from the level fields on every frame.
                int from = ChargingStatusView.this.colors.countActiveSegments(ChargingStatusView.this.previousLevel);
                int target = ChargingStatusView.this.colors.countActiveSegments(ChargingStatusView.this.currentLevel);
                // When the counts are equal, the bars stay as they are and only the label moves.
                if (from != target) {
                    // A rise moves the lower bound up by one, a fall moves the upper bound down by
                    // one, and an initial run then starts one segment lower.
                    if (ChargingStatusView.this.increasing) {
                        from++;
                    } else {
                        target++;
                    }
                    if (ChargingStatusView.this.initialAnimation) {
                        from--;
                    }
                    // Example: going from count 2 to count 5, rising and not initial, gives from 3
                    // and target 5. Then animateTo = (2 + 1 + 1) * progress = 4 * progress, and
                    // completed = 3 + 4 * progress. At progress 0.5, completed is 5, so bars 3 and
                    // 4 are full and bar 5 is at 0. Bar 5 fills between progress 0.5 and 0.75.
                    float animateTo = (Math.abs(target - from) + 1 + 1.0f) * progress;
                    float completed;
                    // segments between the old and the new level are filled one after another
                    if (ChargingStatusView.this.increasing) {
                        completed = ((float) from) + animateTo;
                        while (from <= target) {
                            ChargingStatusView.this.bars.get(from).setProgress(Math.max(Math.min((completed - ((float) from)) / 1.0f, 1.0f), 0.0f));
                            from++;
                        }
                    } else {
                        // A fall mirrors this. Going from 5 to 2 gives target 3 and completed = 5
                        // - 4 * progress, so bar 5 reaches 1 at progress 0.25, bar 4 at 0.5 and
                        // bar 3 at 0.75. Each bar's value is clamped to the range 0 to 1.
                        completed = ((float) from) - animateTo;
                        while (from >= target) {
                            ChargingStatusView.this.bars.get(from).setProgress(Math.max(Math.min((((float) from) - completed) / 1.0f, 1.0f), 0.0f));
                            from--;
                        }
                    }
                }
                // The label finishes in the first half: min(2 * progress, 1) reaches 1 at progress
                // 0.5.
                ChargingStatusView.this.renderer.interpolate(Math.min(2.0f * progress, 1.0f));
                ChargingStatusView.this.invalidate();
            }
        };
    }

    /**
     * Gives each bar its radial target and returns an animator whose length scales with the number
     * of segments crossed.
     */
    private ValueAnimator getRadialAnimator() {
        if (!this.bars.isEmpty()) {
            // Bar 0's target is read before the loop retargets it, so every bar on a fall receives
            // the same earlier level, not one already replaced.
            SegmentLevel radialLevelTemplate = this.bars.get(0).getToState();
            for (int i = 0; i < this.bars.size(); i++) {
                ChargingRingDrawer bar = this.bars.get(i);
                SegmentLevel level;
                AnimationType type;
                if (this.increasing) {
                    level = this.colors.levelFor(i, this.currentLevel);
                    type = AnimationType.RADIAL_FORWARD;
                } else {
                    level = this.colors.resolveIfActive(i, this.currentLevel, radialLevelTemplate);
                    type = AnimationType.RADIAL_BACKWARD;
                }
                bar.transitionTo(level, type);
            }
        }
        int from = this.colors.countActiveSegments(this.previousLevel);
        if (this.initialAnimation) {
            from--;
        }
        int target = this.colors.countActiveSegments(this.currentLevel);
        float diff = (float) Math.abs(from - target);
        ValueAnimator radialAnimation = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The duration is 300 ms per segment of difference: going from count 2 to count 5 gives
        // 900 ms, and equal counts give 0 ms. The initial flag lowers from by one, which adds 300
        // ms to a rising start.
        radialAnimation.setDuration(Math.round((diff + 1.0f - 1.0f) * 300.0f));
        radialAnimation.addUpdateListener(getRadialAnimationUpdateListener());
        return radialAnimation;
    }

    /**
     * Records a new level without starting any motion; startAnimation must be called afterwards.
     * Cancelling first stops the running stage's listener from chaining further stages for the old
     * pair of levels.
     */
    public void setBatteryLevel(int newLevel) {
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.previousLevel = this.currentLevel;
        this.currentLevel = newLevel;
        // Only a strictly higher count counts as rising. An equal count takes the falling path in
        // startAnimation: radial first, then fade.
        this.increasing = this.colors.countActiveSegments(this.previousLevel) < this.colors.countActiveSegments(this.currentLevel);
        this.renderer.animateTo(this.currentLevel);
    }

    /**
     * Animates from previousLevel to currentLevel. startDelay, in milliseconds, delays only the
     * first stage.
     */
    public void startAnimation(long startDelay) {
        if (this.animator != null) {
            this.animator.cancel();
        }
        // After the first run, every bar snaps fully to the previous level, so a cancelled stage
        // cannot leave bars half drawn.
        if (!this.initialAnimation) {
            int i = 0;
            for (ChargingRingDrawer bar : this.bars) {
                bar.transitionTo(this.colors.levelFor(i, this.previousLevel), AnimationType.FADE);
                bar.setProgress(1.0f);
                i++;
            }
        }
        // On a rise, colors fade first and the ring then fills radially; if no color changes, the
        // ring goes straight to the radial fill.
        if (this.increasing) {
            this.animator = getColorAnimator();
            if (this.animator == null) {
                this.animator = getRadialAnimator();
                this.animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        ChargingStatusView.this.initialAnimation = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ChargingStatusView.this.initialAnimation = false;
                    }
                });
            } else {
                this.animator.addListener(new AnimatorListenerAdapter() {
                    private boolean canceled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        this.canceled = true;
                        ChargingStatusView.this.initialAnimation = false;
                    }

                    // onAnimationEnd also fires after a cancel, so this flag keeps a cancelled
                    // fade from starting the radial stage.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (this.canceled) {
                            return;
                        }
                        ChargingStatusView.this.animator = ChargingStatusView.this.getRadialAnimator();
                        ChargingStatusView.this.animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                ChargingStatusView.this.initialAnimation = false;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                ChargingStatusView.this.initialAnimation = false;
                            }
                        });
                        ChargingStatusView.this.animator.start();
                    }
                });
            }
        } else {
            // On a fall, the ring empties radially first and then fades. A null fade means there
            // is nothing more to run.
            this.animator = getRadialAnimator();
            this.animator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    this.canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (this.canceled) {
                        return;
                    }
                    ChargingStatusView.this.animator = ChargingStatusView.this.getColorAnimator();
                    if (ChargingStatusView.this.animator != null) {
                        ChargingStatusView.this.animator.start();
                    }
                }
            });
        }
        // Redrawing now shows the reset bars during any start delay.
        invalidate();
        if (this.animator != null) {
            // Only the first stage waits; the chained stages start at once from the listeners.
            this.animator.setStartDelay(startDelay);
            this.animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.vehicleCenterDrawable != null) {
            this.vehicleCenterDrawable.draw(canvas);
        }
        for (ChargingRingDrawer bar : this.bars) {
            bar.draw(canvas);
        }
        this.renderer.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the label shown, the view is a square sized from the smaller screen side, whatever
        // the parent allows. For example, a 1080 by 1920 screen with a ring width of 0.5 gives 540
        // by 540.
        if (this.sizing.getShowLabel()) {
            int width = (int) (((float) Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels)) * this.sizing.getRingWidth());
            setMeasuredDimension(width, width);
            return;
        }
        // Otherwise the spec sizes are taken as given, whatever their mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The radius comes from the full size and the content size from the padded size. For
        // example, 600 by 400 with 20 px padding on each side gives radius 200 and size min(560,
        // 360) = 360.
        float padding = (float) (getPaddingLeft() + getPaddingRight());
        float radius = ((float) Math.min(width, height)) / 2.0f;
        this.sizing.setGeometry(radius, Math.min(((float) width) - padding, ((float) height) - ((float) (getPaddingTop() + getPaddingBottom()))));
        // The geometry must be set before the stroke width, the shaders, the center bounds and the
        // label layout, because all of them read it.
        this.strokePaint.setStrokeWidth(this.sizing.getStrokeWidth());
        for (ChargingRingDrawer bar : this.bars) {
            bar.refreshShaders();
        }
        updateCenterDrawable();
        this.renderer.layout();
    }

    /**
     * Minimal mode shows the state through the background; the default mode re-lays out the label
     * after passing it the new state.
     */
    public void setChargingState(BatteryState chargingState) {
        this.chargingState = chargingState;
        this.renderer.setState(this.chargingState);
        if (this.displayMode == LabelStyle.MINIMAL) {
            setBackground(getBackgroundDrawable());
        } else {
            this.renderer.layout();
        }
    }

    /**
     * Takes effect at once: the bounds are set from the current diameter and the view redraws.
     */
    public void setVehicleCenterDrawable(Drawable vehicleCenterDrawable) {
        this.vehicleCenterDrawable = vehicleCenterDrawable;
        updateCenterDrawable();
    }
}
