/*
 * Fades the background drawable of the view this behavior is attached to between two opacities
 * while a vertical ScrollingView in the same CoordinatorLayout scrolls. Each nested-scroll
 * callback checks the target's vertical scroll offset: at zero (the top) the background animates
 * toward the start opacity, otherwise toward the end opacity. Each animation is a 500 ms
 * ObjectAnimator on the drawable's alpha that begins at the current alpha, so a new animation
 * continues from wherever the previous one left the drawable.
 */
package com.bosch.uDrive.behavior;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ScrollingView;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.view.R;

/**
 * An implementation of {@link CoordinatorLayout.Behavior} for a view to fade its background in and out while the target view is scrolled.
 * It must be used as the "app:layout_behavior" for the top view in a {@link CoordinatorLayout}.
 */
public class FadeOutInScrollBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Both opacities are read once in the constructor through analytics.getAttributeValue with the
     * toolbarStartOpacity and toolbarEndOpacity attributes.
     */
    private final int startOpacity;
    private final int endOpacity;
    /**
     * Holds the latest animation in each direction so that a still-running one can be cancelled
     * before another in the same direction starts.
     */
    private ObjectAnimator toStartAnimator;
    private ObjectAnimator toEndAnimator;

    /**
     * Instantiates a new Fade outin scroll behavior.
     *
     * @param context the context
     * @param attrs   the attribute set.
     */
    public FadeOutInScrollBehavior(final Context context,
                                   final AttributeSet attrs) {
        super(context, attrs);
        Analytics analytics = new Analytics();
        this.startOpacity = analytics.getAttributeValue(context, R.attr.toolbarStartOpacity);
        this.endOpacity = analytics.getAttributeValue(context, R.attr.toolbarEndOpacity);

    }


    /**
     * The "alpha" int property animates from child.getBackground().getAlpha() to toOpacity; the
     * caller must ensure the background is not null.
     */
    private ObjectAnimator createAnimator(View child, int toOpacity) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(child.getBackground(), PropertyValuesHolder.ofInt("alpha", child.getBackground().getAlpha(), toOpacity));
        animator.setTarget(child.getBackground());
        animator.setDuration(500L);
        return animator;
    }

    /**
     * Every call builds and starts a fresh animator, so repeated scroll events keep restarting the
     * fade from the current alpha.
     */
    private void animateToStart(View child) {
        if (toStartAnimator != null && toStartAnimator.isRunning()) {
            toStartAnimator.cancel();
        }

        toStartAnimator = createAnimator(child, startOpacity);
        toStartAnimator.start();
    }

    private void animateToEnd(View child) {
        if (toEndAnimator != null && toEndAnimator.isRunning()) {
            toEndAnimator.cancel();
        }

        toEndAnimator = createAnimator(child, endOpacity);
        toEndAnimator.start();
    }


    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
                                       final View child,
                                       final View directTargetChild,
                                       final View target,
                                       final int nestedScrollAxes,
                                       final int type) {

        // Returning true subscribes this behavior to the later onNestedScroll and
        // onStopNestedScroll calls; a non-ScrollingView target, a view without background or a
        // purely horizontal scroll is ignored.
        return (target instanceof ScrollingView && child.getBackground() != null &&
                (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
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
        if (target instanceof ScrollingView && child.getBackground() != null) {
            // For example, a list scrolled 120 px down reports 120 and animates toward the end
            // opacity; once scrolled back to 0 it returns to the start opacity.
            if (((ScrollingView) target).computeVerticalScrollOffset() == 0) {
                animateToStart(child);
            } else {
                animateToEnd(child);
            }
        }
    }

    @Override
    public void onStopNestedScroll(final CoordinatorLayout coordinatorLayout,
                                   final View child,
                                   final View target,
                                   final int type) {
        // Only the return to the top is handled here, so a scroll that stops mid-list keeps
        // whatever opacity onNestedScroll chose.
        if (target instanceof ScrollingView) {
            if (((ScrollingView) target).computeVerticalScrollOffset() == 0) {
                animateToStart(child);
            }
        }
    }
}
