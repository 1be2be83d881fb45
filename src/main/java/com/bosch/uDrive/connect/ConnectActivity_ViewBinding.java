/*
 * Connects ConnectActivity to its layout. It looks up the progress bar, vehicle list, view flipper
 * and radar image as typed fields, and attaches click listeners that call the activity's handlers.
 * Several views share one handler: three search buttons call onSearchNowClicked, four onboarding
 * views call onOnboardingClicked, and four FAQ views call onFaqClicked. Each clicked view is kept
 * in a field so that unbind can detach its listener. The superclass binding covers the toolbar
 * parts and is set up first and torn down last.
 */
package com.bosch.uDrive.connect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

/**
 * Kept alive for as long as the activity's views are bound. unbind is the only way to release the
 * references it creates.
 */
public class ConnectActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
  /**
   * Non-null between the constructor and unbind, and null afterwards. unbind uses this to detect a
   * second call.
   */
  private ConnectActivity target;

  private View viewSearchNow;

  private View viewSearchAgain;

  private View viewSearchNow2;

  private View viewAppSettings;

  private View viewOnboarding1;

  private View viewOnboarding2;

  private View viewOnboarding3;

  private View viewOnboarding5;

  private View viewFaq1;

  private View viewFaq2;

  private View viewFaq3;

  private View viewFaq5;

  private View viewStartDemo;

  /**
   * Any id missing from the layout makes ButterKnife's Utils throw at this point. The quoted
   * description, such as "field 'mProgressBar'", names the member in that error.
   */
  public ConnectActivity_ViewBinding(ConnectActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for every clickable view. The lasting reference is copied into the
    // matching field right after each lookup.
    View view;
    // findRequiredViewAsType also casts to the given class, so a view of the wrong type in the
    // layout fails here rather than at first use.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_connect_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_connect_vehicle_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.activity_connect_viewflipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mImageViewRadar = Utils.findRequiredViewAsType(source, R.id.activity_connect_progress_radar, "field 'mImageViewRadar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_connect_button_search_now, "method 'onSearchNowClicked'");
    // Stored only so that unbind can remove the listener from this view.
    viewSearchNow = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks. That keeps a double tap from
    // starting two searches or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchNowClicked();
      }
    });
    // "Search again" reuses the same presenter path as "search now", so both restart a scan the
    // same way.
    view = Utils.findRequiredView(source, R.id.activity_connect_button_search_again, "method 'onSearchNowClicked'");
    viewSearchAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connect_button_search_now2, "method 'onSearchNowClicked'");
    viewSearchNow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connect_button_app_settings, "method 'onShowAppSettingsClicked'");
    viewAppSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowAppSettingsClicked();
      }
    });
    // The onboarding ids are 1, 2, 3 and 5. All four call the same handler.
    view = Utils.findRequiredView(source, R.id.activity_connect_onboarding_1, "method 'onOnboardingClicked'");
    viewOnboarding1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnboardingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connect_onboarding_2, "method 'onOnboardingClicked'");
    viewOnboarding2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnboardingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connect_onboarding_3, "method 'onOnboardingClicked'");
    viewOnboarding3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnboardingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connect_onboarding_5, "method 'onOnboardingClicked'");
    viewOnboarding5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnboardingClicked();
      }
    });
    // The FAQ ids also run 1, 2, 3 and 5, and each calls onFaqClicked.
    view = Utils.findRequiredView(source, R.id.activity_connect_faq_1, "method 'onFaqClicked'");
    viewFaq1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connect_faq_2, "method 'onFaqClicked'");
    viewFaq2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connect_faq_3, "method 'onFaqClicked'");
    viewFaq3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connect_faq_5, "method 'onFaqClicked'");
    viewFaq5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_connect_button_start_demo, "method 'onStartDemoClicked'");
    viewStartDemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartDemoClicked();
      }
    });
  }

  /**
   * Meant to be called once. A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so an exception further down still leaves the
    // binding marked as cleared.
    this.target = null;

    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mViewFlipper = null;
    target.mImageViewRadar = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable after unbind.
    viewSearchNow.setOnClickListener(null);
    viewSearchNow = null;
    viewSearchAgain.setOnClickListener(null);
    viewSearchAgain = null;
    viewSearchNow2.setOnClickListener(null);
    viewSearchNow2 = null;
    viewAppSettings.setOnClickListener(null);
    viewAppSettings = null;
    viewOnboarding1.setOnClickListener(null);
    viewOnboarding1 = null;
    viewOnboarding2.setOnClickListener(null);
    viewOnboarding2 = null;
    viewOnboarding3.setOnClickListener(null);
    viewOnboarding3 = null;
    viewOnboarding5.setOnClickListener(null);
    viewOnboarding5 = null;
    viewFaq1.setOnClickListener(null);
    viewFaq1 = null;
    viewFaq2.setOnClickListener(null);
    viewFaq2 = null;
    viewFaq3.setOnClickListener(null);
    viewFaq3 = null;
    viewFaq5.setOnClickListener(null);
    viewFaq5 = null;
    viewStartDemo.setOnClickListener(null);
    viewStartDemo = null;

    // The superclass is released last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
