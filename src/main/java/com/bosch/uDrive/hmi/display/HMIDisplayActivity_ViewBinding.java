/*
 * Connects the activity's layout to its fields and click handlers. The constructor finds each view
 * by id in the source view, assigns the image fields and attaches click listeners that call the
 * activity's handlers; unbind reverses all of it. ButterKnife.bind in the activity locates this
 * class by its name. Unbinding may happen only once, since target doubles as the bound flag.
 */
package com.bosch.uDrive.hmi.display;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class HMIDisplayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and treats a null value as already unbound.
     */
    private HMIDisplayActivity target;

    /**
     * Each clickable view is kept so that unbind can remove its listener, including the back-arrow
     * and dummy views, which have no field in the activity.
     */
    private View timeBorderView;

    private View tempBorderView;

    private View notificationBorderView;

    private View speedBorderView;

    private View drivingDataBorderView;

    private View backArrowView;

    private View dummyView;

    public HMIDisplayActivity_ViewBinding(final HMIDisplayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
        // ImageView; the quoted text names the field in that error message.
        target.mTimeImageView = Utils.findRequiredViewAsType(source, R.id.activity_hmi_display_02_image, "field 'mTimeImageView'", ImageView.class);
        target.mTempImageView = Utils.findRequiredViewAsType(source, R.id.activity_hmi_display_04_image, "field 'mTempImageView'", ImageView.class);
        target.mNotificationImageView = Utils.findRequiredViewAsType(source, R.id.activity_hmi_display_06_image, "field 'mNotificationImageView'", ImageView.class);
        target.mSpeedImageView = Utils.findRequiredViewAsType(source, R.id.activity_hmi_display_10_image, "field 'mSpeedImageView'", ImageView.class);
        target.mDrivingDataImageView = Utils.findRequiredViewAsType(source, R.id.activity_hmi_display_12_image, "field 'mDrivingDataImageView'", ImageView.class);
        target.mRangeImageView = Utils.findRequiredViewAsType(source, R.id.activity_hmi_display_13_image, "field 'mRangeImageView'", ImageView.class);
        // Each border view is found once, cast into the activity field and reused as the click
        // target, so the field and the listener always refer to the same view.
        view = Utils.findRequiredView(source, R.id.activity_hmi_display_02_border, "field 'mTimeBorderImageView' and method 'onTimeClick'");
        target.mTimeBorderImageView = Utils.castView(view, R.id.activity_hmi_display_02_border, "field 'mTimeBorderImageView'", ImageView.class);
        timeBorderView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // current one, so a double tap runs onTimeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_hmi_display_04_border, "field 'mTempBorderImageView' and method 'onTempClick'");
        target.mTempBorderImageView = Utils.castView(view, R.id.activity_hmi_display_04_border, "field 'mTempBorderImageView'", ImageView.class);
        tempBorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTempClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_hmi_display_06_border, "field 'mNotificationBorderImageView' and method 'onNotificationClick'");
        target.mNotificationBorderImageView = Utils.castView(view, R.id.activity_hmi_display_06_border, "field 'mNotificationBorderImageView'", ImageView.class);
        notificationBorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotificationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_hmi_display_10_border, "field 'mSpeedBorderImageView' and method 'onSpeedClick'");
        target.mSpeedBorderImageView = Utils.castView(view, R.id.activity_hmi_display_10_border, "field 'mSpeedBorderImageView'", ImageView.class);
        speedBorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_hmi_display_12_border, "field 'mDrivingDataBorderImageView' and method 'onDrivingDataClick'");
        target.mDrivingDataBorderImageView = Utils.castView(view, R.id.activity_hmi_display_12_border, "field 'mDrivingDataBorderImageView'", ImageView.class);
        drivingDataBorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrivingDataClick();
            }
        });
        // The back arrow and dummy area are bound only for their clicks; no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.activity_hmi_display_back_arrow, "method 'onBackArrowClick'");
        backArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackArrowClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_hmi_display_15, "method 'onDummyClick'");
        dummyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDummyClick();
            }
        });
    }

    @Override
    public void unbind() {
        HMIDisplayActivity target = this.target;
        // A second unbind fails here rather than dereferencing the already cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views that no longer belong to it;
        // any handler that runs afterwards would hit null views.
        target.mTimeImageView = null;
        target.mTempImageView = null;
        target.mNotificationImageView = null;
        target.mSpeedImageView = null;
        target.mDrivingDataImageView = null;
        target.mRangeImageView = null;
        target.mTimeBorderImageView = null;
        target.mTempBorderImageView = null;
        target.mNotificationBorderImageView = null;
        target.mSpeedBorderImageView = null;
        target.mDrivingDataBorderImageView = null;

        // Removing each listener before dropping the view breaks the link from that view back to
        // the activity through its anonymous listener.
        timeBorderView.setOnClickListener(null);
        timeBorderView = null;
        tempBorderView.setOnClickListener(null);
        tempBorderView = null;
        notificationBorderView.setOnClickListener(null);
        notificationBorderView = null;
        speedBorderView.setOnClickListener(null);
        speedBorderView = null;
        drivingDataBorderView.setOnClickListener(null);
        drivingDataBorderView = null;
        backArrowView.setOnClickListener(null);
        backArrowView = null;
        dummyView.setOnClickListener(null);
        dummyView = null;
    }
}
