/*
 * Connects OnboardingActivity to its layout. The constructor finds the pager, button and page
 * indicator by id and fails if one is missing or of the wrong type. It then hooks pager page
 * selection to onPageChanged and debounced button clicks to onButtonClicked. unbind may run only
 * once: it clears the three view fields and removes both listeners. The views and the listener are
 * kept in fields only so they can be undone later.
 */
package com.bosch.uDrive.onboarding;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.rd.PageIndicatorView;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  private View viewPagerView;
  /**
   * The exact listener instance is kept because removeOnPageChangeListener removes only the object
   * it is given.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;
  private View buttonView;


  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    View view;
    // The pager is looked up as a plain View first so the same reference can be stored for unbind
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.activity_onboarding_viewpager, "field 'mViewPager' and method 'onPageChanged'");
    target.mViewPager = Utils.castView(view, R.id.activity_onboarding_viewpager, "field 'mViewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected forwards to the activity. The other callbacks are left empty.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChanged(position);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    view = Utils.findRequiredView(source, R.id.activity_onboarding_button, "field 'mButton' and method 'onButtonClicked'");
    target.mButton = Utils.castView(view, R.id.activity_onboarding_button, "field 'mButton'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked();
      }
    });
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.activity_onboarding_indicator, "field 'mPageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    // target is set to null on the first call, so unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mButton = null;
    target.mPageIndicatorView = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(pageChangeListener);
    // After removal the pager no longer forwards page selections to the old activity's
    // onPageChanged.
    pageChangeListener = null;
    viewPagerView = null;
    // The click listener captures target, so clearing it stops the button from keeping the old
    // activity reachable.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
