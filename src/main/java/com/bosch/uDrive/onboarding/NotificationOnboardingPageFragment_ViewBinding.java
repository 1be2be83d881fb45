/*
 * Connects NotificationOnboardingPageFragment to its inflated view. The constructor looks up the
 * title, the text and the notification button by id and fails if any of them is missing, then
 * routes debounced button clicks to onImageClicked. unbind undoes all of this once.
 */
package com.bosch.uDrive.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class NotificationOnboardingPageFragment_ViewBinding implements Unbinder {
  private NotificationOnboardingPageFragment target;

  private View notificationButtonView;

  public NotificationOnboardingPageFragment_ViewBinding(final NotificationOnboardingPageFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_onboarding_page_title, "field 'mTitleTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.fragment_onboarding_page_text, "field 'mContentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_onboarding_notification_button, "method 'onImageClicked'");
    notificationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationOnboardingPageFragment target = this.target;
    // The first unbind sets target to null, so any later call ends here with an exception. Callers
    // must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mContentTextView = null;

    // The anonymous click listener captures target, so removing it stops the button from holding
    // the old fragment.
    notificationButtonView.setOnClickListener(null);
    notificationButtonView = null;
  }
}
