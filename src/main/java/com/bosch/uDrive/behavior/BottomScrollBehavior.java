package com.bosch.uDrive.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * An implementation of {@link CoordinatorLayout.Behavior} for a view to translate the view on the y-axis until it hits the
 * bottom.
 * While it scrolls up, it slides out of the target view and stays "hidden" until it scrolls down.
 * It must be used as the "app:layout_behavior" for the bottom view in a {@link CoordinatorLayout}.
 */
public class BottomScrollBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Current downward translation of the child in pixels, kept between 0 and the child's height
     * by onNestedScroll.
     */
    private int scrollOffset;

    /**
     * Instantiates a new Bottom scroll behavior.
     *
     * @param context the context
     * @param attrs   the attribute set.
     */
    public BottomScrollBehavior(final Context context,
                                final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
                                       final View child,
                                       final View directTargetChild,
                                       final View target,
                                       final int nestedScrollAxes,
                                       final int type) {

        // Only vertical nested scrolls are accepted, so horizontal scrolling never moves the
        // child.
        return ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);

    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout,
                               final View child,
                               final View target,
                               final int dxConsumed,
                               final int dyConsumed,
                               final int dxUnconsumed,
                               final int dyUnconsumed,
                               final int type) {

        // determine how far it needs to slide
        int oldOffset = scrollOffset;
        // Clamps the running offset: positive deltas stop at the child's height, where it is fully
        // slid out, and negative ones stop at 0. For example, with height 120, offset 100 and dy
        // 50 the result is 120; with offset 30 and dy -50 it is 0.
        scrollOffset = dyConsumed > 0 ? Math.min(child.getHeight(), scrollOffset + dyConsumed)
                : Math.max(0, scrollOffset + dyConsumed);

        // Skips setTranslationY when the clamp left the offset unchanged.
        if (oldOffset != scrollOffset) {
            child.setTranslationY(scrollOffset);
        }
    }


}
