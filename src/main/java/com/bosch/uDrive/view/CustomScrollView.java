/*
 * Scroll view that reports every scroll position change to one optional listener, passing itself
 * plus the new and old left and top offsets, before the base ScrollView handling runs. Setting a
 * listener replaces the previous one, and setting null turns reporting off.
 */
package com.bosch.uDrive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private OnScrollViewListener onScrollViewListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnScrollViewListener getOnScrollViewListener() {
        return onScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // With no listener set, scrolling goes straight to the base class.
        if (this.onScrollViewListener != null) {
            this.onScrollViewListener.onScrollChanged2(this, l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollViewListener(OnScrollViewListener l) {
        this.onScrollViewListener = l;
    }

    /**
     * The arguments are the new horizontal and vertical scroll offsets followed by the previous
     * ones, in pixels.
     */
    public interface OnScrollViewListener {
        void onScrollChanged2(CustomScrollView v, int l, int t, int oldl, int oldt);
    }
}
