/*
 * Scroll view that calls a listener whenever a scroll leaves its last child's bottom edge less
 * than 100 pixels below the visible area.
 */
package com.bosch.uDrive.dfu.disclaimer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Custom scroll view to provide a bottom reached event.
 */
public class EndReachedScrollView extends ScrollView {

    /**
     * Optional; with no listener set, reaching the bottom does nothing.
     */
    private OnBottomReachedListener bottomListener;

    public EndReachedScrollView(Context context) {
        super(context);
    }

    public EndReachedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndReachedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY){
        // Example: child bottom 2000, view height 800 and scroll 1150 give a diff of 50, so the
        // listener fires; it fires again on every later scroll change while still that close.
        View view = getChildAt(getChildCount() - 1);
        int diff = (view.getBottom() - (getHeight() + getScrollY()));

        if  ( diff < 100) {
            if (bottomListener != null) {
                bottomListener.onBottomReached();
            }
        }
        super.onScrollChanged(x, y, oldX, oldY);
    }

    public void setOnBottomReachedListener(OnBottomReachedListener listener) {
        this.bottomListener = listener;
    }

    public interface OnBottomReachedListener {
        void onBottomReached();
    }
}
