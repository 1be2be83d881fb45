/*
 * Attaches a debouncing click listener that calls onStartButtonClicked to the intro screen's start
 * button, and undoes that wiring on unbind before the base toolbar bindings are released.
 * findRequiredView throws if the layout has no start_button id. unbind works only once, and a
 * second call throws IllegalStateException.
 */
package com.bosch.uDrive.dfu.recovery.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class DfuRecoveryActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
    private DfuRecoveryActivity target;

    /**
     * Kept only so unbind can remove the listener, because the activity has no field for this
     * button.
     */
    private View startButton;

    public DfuRecoveryActivity_ViewBinding(final DfuRecoveryActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.start_button, "method 'onStartButtonClicked'");
        startButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        startButton.setOnClickListener(null);
        startButton = null;

        super.unbind();
    }
}
