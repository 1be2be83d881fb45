/*
 * A button that keeps a checked state, shows it through the state_checked drawable state and
 * reports changes to one listener. A click toggles the state first, and setChecked and toggle
 * notify the listener. updateChecked can change the state without notifying, so an owner can
 * enforce a single selection without reacting to its own changes.
 */
package com.bosch.uDrive.view.predictionchart;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.widget.Checkable;

public class CheckableButton extends AppCompatButton implements Checkable {

    private static final int[] CHECKED_STATE = new int[] { android.R.attr.state_checked };

    private boolean checked;

    private OnCheckedChangeListener listener;

    public CheckableButton(final Context context) {
        super(context);
    }

    public CheckableButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing when the state is unchanged, so the listener is told only about real changes.
     */
    public void updateChecked(final boolean checked, final boolean callListener) {
        if (checked == this.checked) {
            return;
        }
        this.checked = checked;
        // Rebuilds the drawable state via onCreateDrawableState so the background matches the new
        // checked value.
        refreshDrawableState();
        if (callListener && listener != null) {
            listener.onCheckedChanged(this, this.checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // Reserves room for the checked state so mergeDrawableStates has space in the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + CHECKED_STATE.length);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        // we need to change the checked state before click listeners are called
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(final boolean checked) {
        updateChecked(checked, true);
    }

    public void setListener(final OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableButton checkableButton, boolean checked);
    }
}
