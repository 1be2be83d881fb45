/*
 * Binds the fragment's fields to the inflated layout. The constructor looks up three views by id
 * and loads four strings from resources, and unbind clears only the view fields. ButterKnife.bind
 * in the fragment returns this Unbinder, which the fragment keeps so it can call unbind from
 * onDestroyView.
 */
package com.bosch.uDrive.vehiclestatebar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class VehicleStateBarFragment_ViewBinding implements Unbinder {
  private VehicleStateBarFragment fragment;

  public VehicleStateBarFragment_ViewBinding(VehicleStateBarFragment fragment, View source) {
    this.fragment = fragment;
    // Required lookups throw when the id is missing or the view has the wrong type, so a layout
    // mismatch fails at bind time instead of as a later null access.
    fragment.mMaintenanceMessage = Utils.findRequiredViewAsType(source, R.id.fg_vehicle_state_bar_message, "field 'mMaintenanceMessage'", TextView.class);
    fragment.mMaintenanceIcon = Utils.findRequiredViewAsType(source, R.id.fg_vehicle_state_bar_status_icon, "field 'mMaintenanceIcon'", ImageView.class);
    fragment.mBackground = Utils.findRequiredView(source, R.id.vehicle_state_bar_background, "field 'mBackground'");

    // The strings come from the view's context, so they follow its current configuration, such as
    // locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    fragment.mFormatBad = res.getString(R.string.home_vehicle_status_bad);
    fragment.mFormatGood = res.getString(R.string.home_vehicle_status_good);
    fragment.mFormatCold = res.getString(R.string.home_vehicle_status_cold);
    fragment.mFormatHot = res.getString(R.string.home_vehicle_status_hot);
  }

  @Override public void unbind() {
    VehicleStateBarFragment fragment = this.fragment;
    // The fragment reference doubles as the bound flag, so a second unbind throws.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // The strings stay set after unbind; only the view references are released.
    fragment.mMaintenanceMessage = null;
    fragment.mMaintenanceIcon = null;
    fragment.mBackground = null;
  }
}
