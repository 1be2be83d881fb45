/*
 * Binds the wizard's six view fields on the activity and attaches debouncing click listeners for
 * OK, retry, abort and support, each of which calls the activity method of the same name.
 * findRequiredView and findRequiredViewAsType throw if an id is missing, and the typed lookups
 * also throw if the view has the wrong type, so the layout must contain every id used here. unbind
 * clears the target, sets the six fields to null, removes the four listeners and then releases the
 * base bindings. A second unbind throws IllegalStateException.
 */
package com.bosch.uDrive.dfu.recovery.wizard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class DfuRecoveryWizardActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
    private DfuRecoveryWizardActivity target;

    /**
     * These four views are held only so unbind can remove their click listeners.
     */
    private View updateButton;
    private View retryButton;
    private View abortButton;
    private View toSupportButton;

    public DfuRecoveryWizardActivity_ViewBinding(final DfuRecoveryWizardActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mUpdateStatusTextView = Utils.findRequiredViewAsType(source, R.id.activity_update_wizard_status_textView, "field 'mUpdateStatusTextView'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.activity_update_wizard_status_imageView, "field 'mImageView'", ImageView.class);
        target.mUpdateStatusProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_update_wizard_status_progressBar, "field 'mUpdateStatusProgressBar'", ProgressBar.class);
        target.mSecondaryUpdateStatusTextView = Utils.findRequiredViewAsType(source, R.id.activity_update_wizard_status_secondary_textView, "field 'mSecondaryUpdateStatusTextView'", TextView.class);
        // The OK button is both a field and a click target, so it is found once as a plain View
        // and cast for the field, and the untyped View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.activity_update_wizard_button, "field 'mUpdateButton' and method 'clickedOkButton'");
        target.mUpdateButton = Utils.castView(view, R.id.activity_update_wizard_button, "field 'mUpdateButton'", Button.class);
        updateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedOkButton();
            }
        });
        // The error layout is bound as a plain View with no cast, because the activity only
        // toggles its visibility.
        target.mErrorLayout = Utils.findRequiredView(source, R.id.activity_update_wizard_error_layout, "field 'mErrorLayout'");
        // The retry, abort and support buttons have no activity field, so only their listeners are
        // set and the views are kept here.
        view = Utils.findRequiredView(source, R.id.activity_update_wizard_error_retry_button, "method 'clickedRetryButton'");
        retryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedRetryButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_update_wizard_error_abort_button, "method 'clickedAbortButton'");
        abortButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedAbortButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_update_wizard_error_to_support_button, "method 'clickedToSupportButton'");
        toSupportButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedToSupportButton();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local variable so the activity's fields can still be cleared after
        // this.target is set to null.
        DfuRecoveryWizardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mUpdateStatusTextView = null;
        target.mImageView = null;
        target.mUpdateStatusProgressBar = null;
        target.mSecondaryUpdateStatusTextView = null;
        target.mUpdateButton = null;
        target.mErrorLayout = null;

        updateButton.setOnClickListener(null);
        updateButton = null;
        retryButton.setOnClickListener(null);
        retryButton = null;
        abortButton.setOnClickListener(null);
        abortButton = null;
        toSupportButton.setOnClickListener(null);
        toSupportButton = null;

        super.unbind();
    }
}
