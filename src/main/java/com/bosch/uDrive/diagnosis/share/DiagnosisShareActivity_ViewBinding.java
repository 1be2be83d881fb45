/*
 * Connects DiagnosisShareActivity's view fields and callbacks to the inflated layout through
 * ButterKnife. The constructor looks up each view by id and fails with an exception naming the
 * field when a view is missing or of the wrong type. It then attaches a text watcher that forwards
 * every text change to emailChanged, and a click listener that forwards to sendButtonClicked.
 * unbind reverses all of this, clearing the fields and listeners, and may run only once per
 * binding.
 */
package com.bosch.uDrive.diagnosis.share;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class DiagnosisShareActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {

    /**
     * Non-null while bound and null after unbind, which is how a second unbind is detected.
     */
    private DiagnosisShareActivity target;
    /**
     * Kept together with the watcher so unbind can detach exactly the watcher it attached.
     */
    private View emailView;
    private TextWatcher emailTextWatcher;
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View saveView;
    public DiagnosisShareActivity_ViewBinding(
            final DiagnosisShareActivity target,
            final View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, so a layout
        // mismatch surfaces as soon as binding runs.
        target.mVehicleDataSwitch = Utils.findRequiredViewAsType(source,
                R.id.diagnosis_share_switch_vehicle_data,
                "field 'mVehicleDataSwitch'",
                SwitchCompat.class);

        target.mUserDataSwitch = Utils.findRequiredViewAsType(source,
                R.id.diagnosis_share_switch_user_data,
                "field 'mUserDataSwitch'",
                SwitchCompat.class);

        target.mPhoneDataSwitch = Utils.findRequiredViewAsType(source,
                R.id.diagnosis_share_switch_phone_data,
                "field 'mPhoneDataSwitch'",
                SwitchCompat.class);

        target.mLocationDataSwitch = Utils.findRequiredViewAsType(source,
                R.id.diagnosis_share_switch_location_data,
                "field 'mLocationDataSwitch'",
                SwitchCompat.class);

        target.mShareWithBoschSwitch = Utils.findRequiredViewAsType(source,
                R.id.diagnosis_share_switch_share_with_bosch,
                "field 'mShareWithBoschSwitch'",
                SwitchCompat.class);

        View view;
        // The email view is looked up once and then cast, because the same view also receives the
        // text watcher below.
        view = Utils.findRequiredView(
                source,
                R.id.diagnosis_share_edit_text_email,
                "field 'mEmailTextInputEditText' and method 'emailChanged'");
        target.mEmailTextInputEditText = Utils.castView(view,
                R.id.diagnosis_share_edit_text_email,
                "field 'mEmailTextInputEditText'",
                TextInputEditText.class);
        emailView = view;
        // Only onTextChanged does work and the other two callbacks are empty, so emailChanged runs
        // once per text change.
        emailTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                target.emailChanged();
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(emailTextWatcher);

        view = Utils.findRequiredView(
                source,
                R.id.diagnosis_share_button_form_save,
                "field 'mSaveButton' and method 'sendButtonClicked'");
        target.mSaveButton = Utils.castView(view,
                R.id.diagnosis_share_button_form_save,
                "field 'mSaveButton'",
                Button.class);
        saveView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap should reach
        // sendButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.sendButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {

        final DiagnosisShareActivity target = this.target;

        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared first, so any later unbind call hits the check above.
        this.target = null;
        target.mVehicleDataSwitch = null;
        target.mUserDataSwitch = null;
        target.mPhoneDataSwitch = null;
        target.mLocationDataSwitch = null;
        target.mShareWithBoschSwitch = null;
        target.mEmailTextInputEditText = null;
        target.mSaveButton = null;

        ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
        emailTextWatcher = null;
        emailView = null;

        // Removing the listener here means later clicks no longer reach the activity.
        saveView.setOnClickListener(null);
        saveView = null;

        // The superclass clears its own toolbar bindings last.
        super.unbind();
    }
}
