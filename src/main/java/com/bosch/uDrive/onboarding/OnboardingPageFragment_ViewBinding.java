/*
 * Connects OnboardingPageFragment to its inflated view. The constructor finds the image, title and
 * text views by id and fails on a missing or mistyped view, then sends debounced image clicks to
 * onImageClicked. unbind clears those fields and the click listener, and may run only once per
 * binding.
 */
package com.bosch.uDrive.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class OnboardingPageFragment_ViewBinding implements Unbinder {
  private OnboardingPageFragment target;

  private View imageView;

  public OnboardingPageFragment_ViewBinding(final OnboardingPageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_onboarding_page_image, "field 'mImageView' and method 'onImageClicked'");
    target.mImageView = Utils.castView(view, R.id.fragment_onboarding_page_image, "field 'mImageView'", ImageView.class);
    // The image view is kept only so unbind can remove its click listener later.
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_onboarding_page_title, "field 'mTitleTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.fragment_onboarding_page_text, "field 'mContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingPageFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleTextView = null;
    target.mContentTextView = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
