/*
 * Connects the chooser activity's views to its fields and click handlers, and removes those
 * connections again. The constructor looks up three radio buttons and three containers in the
 * given root view. It stores the buttons into the activity's fields and attaches a debouncing
 * click listener to each of the six views that calls the matching Go, Cruise or Boost handler. The
 * six views are also kept here so that unbind, which may run only once, can clear the fields and
 * listeners before releasing the parent binding.
 */
package com.bosch.uDrive.hmi.drivingstartmode;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class DrivingStartModeChooserActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private DrivingStartModeChooserActivity target;

    /**
     * These six views are kept only so unbind can remove the listeners attached in the
     * constructor.
     */
    private View radioGoView;
    private View containerGoView;
    private View radioCruiseView;
    private View containerCruiseView;
    private View radioBoostView;
    private View containerBoostView;

    public DrivingStartModeChooserActivity_ViewBinding(final DrivingStartModeChooserActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method if the id is missing
        // from the layout, so a layout that lacks the view fails when the binding is created.
        view = Utils.findRequiredView(source, R.id.activity_driving_start_mode_radio_go, "field 'mRadioButtonGo' and method 'onDrivingStartModeGoClick'");
        // castView checks that the found view is a RadioButton before it is stored into the
        // activity field.
        target.mRadioButtonGo = Utils.castView(view, R.id.activity_driving_start_mode_radio_go, "field 'mRadioButtonGo'", RadioButton.class);
        radioGoView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap does not run the handler, the save and the toast twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrivingStartModeGoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_driving_start_mode_radio_cruise, "field 'mRadioButtonCruise' and method 'onDrivingStartModeCruiseClick'");
        target.mRadioButtonCruise = Utils.castView(view, R.id.activity_driving_start_mode_radio_cruise, "field 'mRadioButtonCruise'", RadioButton.class);
        radioCruiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrivingStartModeCruiseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_driving_start_mode_radio_boost, "field 'mRadioButtonBoost' and method 'onDrivingStartModeBoostClick'");
        target.mRadioButtonBoost = Utils.castView(view, R.id.activity_driving_start_mode_radio_boost, "field 'mRadioButtonBoost'", RadioButton.class);
        radioBoostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrivingStartModeBoostClick();
            }
        });
        // Each container gets the same handler as its radio button, so a tap anywhere on the row
        // selects that mode; containers have no field in the activity.
        view = Utils.findRequiredView(source, R.id.activity_driving_start_mode_container_go, "method 'onDrivingStartModeGoClick'");
        containerGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrivingStartModeGoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_driving_start_mode_container_cruise, "method 'onDrivingStartModeCruiseClick'");
        containerCruiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrivingStartModeCruiseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_driving_start_mode_container_boost, "method 'onDrivingStartModeBoostClick'");
        containerBoostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrivingStartModeBoostClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled before the cleanup, and the null
        // check makes a second unbind throw instead of clearing twice.
        DrivingStartModeChooserActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRadioButtonGo = null;
        target.mRadioButtonCruise = null;
        target.mRadioButtonBoost = null;

        // Removing the listeners drops their references to the activity, so these views no longer
        // call back after unbind.
        radioGoView.setOnClickListener(null);
        radioGoView = null;
        radioCruiseView.setOnClickListener(null);
        radioCruiseView = null;
        radioBoostView.setOnClickListener(null);
        radioBoostView = null;
        containerGoView.setOnClickListener(null);
        containerGoView = null;
        containerCruiseView.setOnClickListener(null);
        containerCruiseView = null;
        containerBoostView.setOnClickListener(null);
        containerBoostView = null;

        // The parent binding is released last, after this class's own views.
        super.unbind();
    }
}
