/*
 * Connects the disclaimer activity's fields and handlers to views found under a root view, and
 * undoes that in unbind. The checkbox forwards each checked change to acceptCheckBoxChanged. The
 * continue and back views forward their clicks to clickedContinue and clickedBack. Views are kept
 * in fields so unbind can detach exactly the listeners it attached.
 */
package com.bosch.uDrive.dfu.disclaimer;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class UpdateWizardDisclaimerActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
    private UpdateWizardDisclaimerActivity target;
    private View acceptCheckboxView;
    private View continueButtonView;
    private View backButtonView;

    /**
     * Every lookup is required: a missing id or a wrong view type throws here, with the quoted
     * description naming the field or method involved.
     */
    public UpdateWizardDisclaimerActivity_ViewBinding(final UpdateWizardDisclaimerActivity target, View source) {
        super(target, source);
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.disclaimerScrollview = Utils.findRequiredViewAsType(source, R.id.disclaimer_scrollview, "field 'disclaimerScrollview'", EndReachedScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.accept_checkbox, "field 'acceptCheckbox' and method 'acceptCheckBoxChanged'");
        target.acceptCheckbox = Utils.castView(view, R.id.accept_checkbox, "field 'acceptCheckbox'", CheckBox.class);
        acceptCheckboxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.acceptCheckBoxChanged(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'clickedContinue'");
        target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", TextView.class);
        continueButtonView = view;
        // A debouncing listener filters clicks that arrive in quick succession before calling into
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickedContinue();
            }
        });
        // The back button has no field on the activity, so only its view is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'clickedBack'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickedBack();
            }
        });
    }

    @Override
    public void unbind() {
        final UpdateWizardDisclaimerActivity target = this.target;

        // Clearing target first makes a second unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are nulled so the activity drops its view references after unbinding.
        target.webView = null;
        target.disclaimerScrollview = null;
        target.acceptCheckbox = null;
        target.continueButton = null;

        ((CompoundButton) acceptCheckboxView).setOnCheckedChangeListener(null);
        acceptCheckboxView = null;
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;

        super.unbind();
    }
}
