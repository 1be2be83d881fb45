/*
 * Binds MainActivity's layout into its fields and click handlers. The constructor looks up each
 * required view by id and casts it to the field's type. It keeps the three arrow views, attaches
 * debouncing click listeners that call the activity's arrow methods, and loads the disconnected
 * string resource. unbind clears the fields and listeners and then lets the superclass release its
 * own bindings.
 */
package com.bosch.uDrive.home;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity_ViewBinding;
import com.bosch.uDrive.view.CustomScrollView;

public class MainActivity_ViewBinding extends AbstractNavigationActivity_ViewBinding {

    private MainActivity activity;
    private View arrowLeftView;
    private View arrowRightView;
    private View arrowDownView;

    public MainActivity_ViewBinding(MainActivity target, View view) {
        // The superclass binds first, so its fields are set before the home screen fields are
        // filled in.
        super(target, view);
        this.activity = target;

        // A missing id or a view of the wrong class throws here, and the quoted field name appears
        // in the message.
        target.mScrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'mScrollView'", CustomScrollView.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
        target.mStatusBarBottom = Utils.findRequiredViewAsType(view, R.id.group_status_bar_bottom, "field 'mStatusBarBottom'", LinearLayout.class);

        View arrowLeft = Utils.findRequiredView(view, R.id.arrow_left, "field 'mArrowLeft' and method 'onArrowLeftClicked'");
        target.mArrowLeft = Utils.castView(arrowLeft, R.id.arrow_left, "field 'mArrowLeft'", ImageView.class);
        // The raw view is kept apart from the activity's field so that unbind can still remove its
        // listener after that field is nulled.
        arrowLeftView = arrowLeft;
        // Debouncing ignores further clicks that arrive before the current one has been handled,
        // so a quick double tap triggers one page change.
        arrowLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArrowLeftClicked();
            }
        });

        View arrowRight = Utils.findRequiredView(view, R.id.arrow_right, "field 'mArrowRight' and method 'onArrowRightClicked'");
        target.mArrowRight = Utils.castView(arrowRight, R.id.arrow_right, "field 'mArrowRight'", ImageView.class);
        arrowRightView = arrowRight;
        arrowRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArrowRightClicked();
            }
        });

        View arrowDown = Utils.findRequiredView(view, R.id.arrow_down, "field 'mArrowDown' and method 'onArrowDownClicked'");
        target.mArrowDown = Utils.castView(arrowDown, R.id.arrow_down, "field 'mArrowDown'", ImageView.class);
        arrowDownView = arrowDown;
        arrowDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArrowDownClicked();
            }
        });

        Context context = view.getContext();
        Resources resources = context.getResources();
        target.mStringDisconnected = resources.getString(R.string.home_indicator_ble_connection_false);
    }

    @Override
    public void unbind() {
        MainActivity target = activity;
        // A second unbind is refused, with activity doubling as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mScrollView = null;
        target.mViewPager = null;
        target.mStatusBarBottom = null;
        target.mArrowLeft = null;
        target.mArrowRight = null;
        target.mArrowDown = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // click handlers.
        arrowLeftView.setOnClickListener(null);
        arrowLeftView = null;
        arrowRightView.setOnClickListener(null);
        arrowRightView = null;
        arrowDownView.setOnClickListener(null);
        arrowDownView = null;

        super.unbind();
    }
}
