/*
 * Connects the five clickable views of the help layout to HelpActivity's click handlers and
 * removes them again on unbind. The constructor first runs the superclass binding. For each id it
 * then finds the required view, keeps it in a field and installs a listener that calls the
 * matching target method. unbind clears the listeners and the fields, then calls the superclass
 * unbind.
 */
package com.bosch.uDrive.help;

import android.view.View;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity_ViewBinding;

public class HelpActivity_ViewBinding extends AbstractNavigationActivity_ViewBinding {
    /**
     * Also serves as the "still bound" flag: unbind sets it to null.
     */
    private HelpActivity target;

    private View faqView;

    private View feedbackView;

    private View boschView;

    private View twitterView;

    private View facebookView;

    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is not in source, so the layout must contain all five
        // ids. The string names the handler for the error message.
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.group_faq, "method 'onFaqClicked'");
        faqView = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap does not open two links or emails.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFaqClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.group_feedback, "method 'onFeedbackClicked'");
        feedbackView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeedbackClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.group_bosch, "method 'onBoschClicked'");
        boschView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBoschClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.image_twitter, "method 'onTwitterClicked'");
        twitterView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTwitterClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.image_facebook, "method 'onFacebookClicked'");
        facebookView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacebookClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // The anonymous listeners capture the constructor's target parameter, not the field.
        // Nulling the field alone would not release the activity, so each listener is removed from
        // its view.
        faqView.setOnClickListener(null);
        faqView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        boschView.setOnClickListener(null);
        boschView = null;
        twitterView.setOnClickListener(null);
        twitterView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;

        super.unbind();
    }
}
