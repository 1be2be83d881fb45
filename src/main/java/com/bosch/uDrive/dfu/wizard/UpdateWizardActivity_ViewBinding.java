/*
 * Connects UpdateWizardActivity to its layout. The constructor looks up each required view by id,
 * writes it into the activity's fields and attaches click listeners that call the activity's
 * handlers. It keeps the four clickable views so unbind can detach their listeners. unbind
 * reverses all of this once, and a second call throws. The base class binds its own part first in
 * the constructor and unbinds it last in unbind.
 */
package com.bosch.uDrive.dfu.wizard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class UpdateWizardActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
    /**
     * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
     */
    private UpdateWizardActivity target;

    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View retryButton;
    private View abortButton;
    private View toSupportButton;
    private View firmwareRecoveryButton;

    public UpdateWizardActivity_ViewBinding(final UpdateWizardActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is missing or the view is not of the given class; the quoted text names
        // the field in that error.
        target.mUpdateStatusTextView = Utils.findRequiredViewAsType(source, R.id.activity_update_wizard_status_textView, "field 'mUpdateStatusTextView'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.activity_update_wizard_status_imageView, "field 'mImageView'", ImageView.class);
        target.mUpdateStatusProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_update_wizard_status_progressBar, "field 'mUpdateStatusProgressBar'", ProgressBar.class);
        target.mSecondaryUpdateStatusTextView = Utils.findRequiredViewAsType(source, R.id.activity_update_wizard_status_secondary_textView, "field 'mSecondaryUpdateStatusTextView'", TextView.class);
        target.mUpdateButton = Utils.findRequiredViewAsType(source, R.id.activity_update_wizard_button, "field 'mUpdateButton'", Button.class);
        // Any View type is accepted for the error layout, so the untyped lookup is enough.
        target.mErrorLayout = Utils.findRequiredView(source, R.id.activity_update_wizard_error_layout, "field 'mErrorLayout'");
        view = Utils.findRequiredView(source, R.id.activity_update_wizard_error_retry_button, "method 'clickedRetryButton'");
        retryButton = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap on retry starts one transfer, not two.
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
        view = Utils.findRequiredView(source, R.id.activity_update_wizard_firmware_recovery, "method 'clickedFirmwareRecoveryButton'");
        firmwareRecoveryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedFirmwareRecoveryButton();
            }
        });
    }

    @Override
    public void unbind() {
        UpdateWizardActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUpdateStatusTextView = null;
        target.mImageView = null;
        target.mUpdateStatusProgressBar = null;
        target.mSecondaryUpdateStatusTextView = null;
        target.mUpdateButton = null;
        target.mErrorLayout = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the activity.
        retryButton.setOnClickListener(null);
        retryButton = null;
        abortButton.setOnClickListener(null);
        abortButton = null;
        toSupportButton.setOnClickListener(null);
        toSupportButton = null;
        firmwareRecoveryButton.setOnClickListener(null);
        firmwareRecoveryButton = null;

        // The base class is unbound last, mirroring the constructor, which binds it first.
        super.unbind();
    }
}
