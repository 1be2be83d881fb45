/*
 * Connects NavigationFragment to its inflated layout. The constructor looks up each required view
 * by id and stores six of them in the fragment's fields. It also attaches a debouncing click
 * listener to ten menu views, each forwarding to the fragment's handler method, and keeps its own
 * reference to those ten views so unbind can detach the listeners later. unbind may run only once:
 * it clears the fragment's view fields and every listener, after which this object holds neither
 * views nor the fragment.
 */
package com.bosch.uDrive.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class NavigationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private NavigationFragment target;

  private View viewOem;

  private View viewExitDemo;

  private View viewFirst;

  private View viewHelp;

  private View viewTechnicalData;

  private View viewPersonalData;

  private View viewImprint;

  private View viewLegal;

  private View viewSettings;

  private View viewDeveloper;

  @UiThread
  public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error message.
    target.mNavUsername = Utils.findRequiredViewAsType(source, R.id.nav_username, "field 'mNavUsername'", TextView.class);
    target.mVehicleName = Utils.findRequiredViewAsType(source, R.id.nav_menu_first_text, "field 'mVehicleName'", TextView.class);
    target.mProfilePictureImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_circle, "field 'mProfilePictureImageView'", ImageView.class);
    target.mVehicleIconSelector = Utils.findRequiredViewAsType(source, R.id.nav_menu_first_icon, "field 'mVehicleIconSelector'", ImageView.class);
    // This view is both a fragment field and a click target, so it is stored both in
    // target.mOemContentItem and in viewOem.
    view = Utils.findRequiredView(source, R.id.nav_menu_oem, "field 'mOemContentItem' and method 'onClickOem'");
    target.mOemContentItem = view;
    viewOem = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOem();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_exit_demo, "field 'mExitDemoView' and method 'onExitDemoClick'");
    target.mExitDemoView = view;
    viewExitDemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitDemoClick();
      }
    });
    // The remaining menu rows have no fragment field, so only the listener is set. The view is
    // still kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.nav_menu_first, "method 'onClickFirst'");
    viewFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFirst();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_technical_data, "method 'onClickTechnicalData'");
    viewTechnicalData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTechnicalData();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_help, "method 'onClickHelp'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_personal_data, "method 'onClickPersonalData'");
    viewPersonalData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPersonalData();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_settings, "method 'onClickSettings'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_imprint, "method 'onClickImprint'");
    viewImprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImprint();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_legal, "method 'onClickLegal'");
    viewLegal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLegal();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_developer, "method 'onClickDeveloper'");
    viewDeveloper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeveloper();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationFragment target = this.target;
    // A second unbind fails fast with IllegalStateException instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be garbage-collected while
    // the fragment itself lives on.
    target.mNavUsername = null;
    target.mVehicleName = null;
    target.mProfilePictureImageView = null;
    target.mVehicleIconSelector = null;
    target.mOemContentItem = null;
    target.mExitDemoView = null;

    // The listeners are removed because they capture target; leaving them in place would keep the
    // fragment reachable from the old views.
    viewOem.setOnClickListener(null);
    viewOem = null;
    viewExitDemo.setOnClickListener(null);
    viewExitDemo = null;
    viewFirst.setOnClickListener(null);
    viewFirst = null;
    viewTechnicalData.setOnClickListener(null);
    viewTechnicalData = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewPersonalData.setOnClickListener(null);
    viewPersonalData = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewImprint.setOnClickListener(null);
    viewImprint = null;
    viewLegal.setOnClickListener(null);
    viewLegal = null;
    viewDeveloper.setOnClickListener(null);
    viewDeveloper = null;
  }
}
