/*
 * Fades the pager's left and right arrow views as page scrolling starts and stops. A drag or
 * settle sets both arrows to the hidden alpha. On idle only one arrow is raised to the visible
 * alpha, chosen from the pager's current item.
 */
package com.bosch.uDrive.home;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ArrowFadePageListener extends ViewPager.SimpleOnPageChangeListener {

    private final float hiddenAlpha;
    private final float visibleAlpha;
    private final View arrowLeft;
    private final View arrowRight;
    private final ViewPager viewPager;

    public ArrowFadePageListener(float hiddenAlpha, float visibleAlpha,
                                 View arrowLeft, View arrowRight, ViewPager viewPager) {
        this.hiddenAlpha = hiddenAlpha;
        this.visibleAlpha = visibleAlpha;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.viewPager = viewPager;
    }

    // Hides both arrows while paging and shows the one pointing to the other page once idle.
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_SETTLING || state == ViewPager.SCROLL_STATE_DRAGGING) {
            arrowRight.setAlpha(hiddenAlpha);
            arrowLeft.setAlpha(hiddenAlpha);
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            final int currentItem = viewPager.getCurrentItem();
            // Item 0 shows the right arrow and any other item shows the left, so with the two-page
            // home pager the visible arrow points at the page not shown. The other arrow keeps the
            // hidden alpha set when the scroll began.
            View collectionViewArrow = (currentItem == 0) ? arrowRight : arrowLeft;
            collectionViewArrow.setAlpha(visibleAlpha);
        }
    }
}
