/*
 * Binds the last location fragment's views and click handlers to a given root view, and clears
 * them again in unbind(). The constructor looks up each required id and fails if one is missing or
 * has the wrong type. It also wires the three buttons to the fragment's click methods and reads
 * the date prefix string. unbind() nulls those fields and removes the listeners.
 */
package com.bosch.uDrive.lastlocation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class LastLocationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which makes a second unbind() throw.
   */
  private LastLocationFragment target;

  /**
   * Buttons are kept here so their listeners can be removed in unbind() after the fragment's
   * fields are already null.
   */
  private View viewNavigation;

  private View viewAllow;

  private View viewActivate;

  public LastLocationFragment_ViewBinding(final LastLocationFragment target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if the id is absent from source or the view has another
    // type. The quoted text names the field in that message.
    target.mStreet = Utils.findRequiredViewAsType(source, R.id.fg_last_location_street, "field 'mStreet'", TextView.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.fg_last_location_place, "field 'mPlace'", TextView.class);
    // For buttons, the view is looked up once, then cast, stored for unbind() and given a
    // listener. The description names both the field and the click method because both depend on
    // this id.
    view = Utils.findRequiredView(source, R.id.fg_last_location_button_navigation, "field 'mNavigation' and method 'clickNavigation'");
    target.mNavigation = Utils.castView(view, R.id.fg_last_location_button_navigation, "field 'mNavigation'", TextView.class);
    viewNavigation = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a rapid double tap calls clickNavigation() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNavigation();
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_last_location_button_activate, "field 'mActivateLocation' and method 'clickActivate'");
    target.mActivateLocation = Utils.castView(view, R.id.fg_last_location_button_activate, "field 'mActivateLocation'", TextView.class);
    viewActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickActivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_last_location_button_allow, "field 'mAllowLocation' and method 'clickAllow'");
    target.mAllowLocation = Utils.castView(view, R.id.fg_last_location_button_allow, "field 'mAllowLocation'", TextView.class);
    viewAllow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllow();
      }
    });
    target.mDate = Utils.findRequiredViewAsType(source, R.id.fg_last_location_date, "field 'mDate'", TextView.class);
    target.mBodyMaps = Utils.findRequiredView(source, R.id.fg_last_location_body_maps, "field 'mBodyMaps'");
    target.mBodyError = Utils.findRequiredView(source, R.id.fg_last_location_body_error, "field 'mBodyError'");
    target.mMarkerText = Utils.findRequiredViewAsType(source, R.id.fg_last_location_marker_text, "field 'mMarkerText'", TextView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.fg_last_location_error_text, "field 'mErrorText'", TextView.class);
    Context context = source.getContext();
    Resources resources = context.getResources();
    // Resolved from the source view's context; the fragment later uses it as a format string with
    // the date.
    target.mDatePrefix = resources.getString(R.string.home_card_vehicle_position_indicator);
  }

  @Override
  public void unbind() {
    LastLocationFragment target = this.target;
    // Target is cleared before the fields, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStreet = null;
    target.mPlace = null;
    target.mNavigation = null;
    target.mActivateLocation = null;
    target.mAllowLocation = null;
    target.mDate = null;
    target.mBodyMaps = null;
    target.mBodyError = null;
    target.mMarkerText = null;
    target.mErrorText = null;

    // Removing the listeners stops the detached buttons from keeping the fragment reachable
    // through the anonymous listeners.
    viewNavigation.setOnClickListener(null);
    viewNavigation = null;
    viewActivate.setOnClickListener(null);
    viewActivate = null;
    viewAllow.setOnClickListener(null);
    viewAllow = null;
  }
}
