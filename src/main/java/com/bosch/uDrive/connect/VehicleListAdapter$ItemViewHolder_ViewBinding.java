/*
 * Binds a VehicleListAdapter.ItemViewHolder to a vehicle list item view. It finds each required
 * child view by id, casts it to its type and stores it in the holder's fields; unbind clears those
 * fields again.
 */
package com.bosch.uDrive.connect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class VehicleListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VehicleListAdapter.ItemViewHolder target;

  /**
   * Each lookup throws if the item layout lacks the id or the view has another type, so a layout
   * change shows up as soon as the holder is created.
   */
  public VehicleListAdapter$ItemViewHolder_ViewBinding(VehicleListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mVehicleName = Utils.findRequiredViewAsType(source, R.id.list_item_vehicle_name, "field 'mVehicleName'", TextView.class);
    target.mVehicleManufacturer = Utils.findRequiredViewAsType(source, R.id.list_item_vehicle_manufacturer, "field 'mVehicleManufacturer'", TextView.class);
    target.mVehicleId = Utils.findRequiredViewAsType(source, R.id.listitem_connect_vehicle_id, "field 'mVehicleId'", TextView.class);
    target.mConnectButton = Utils.findRequiredViewAsType(source, R.id.listitem_connect_button_connect, "field 'mConnectButton'", TextView.class);
    target.mVehicleIcon = Utils.findRequiredViewAsType(source, R.id.listitem_connect_vehicle_icon, "field 'mVehicleIcon'", ImageView.class);
    target.mViewSwitcher = Utils.findRequiredViewAsType(source, R.id.listitem_connect_view_switcher, "field 'mViewSwitcher'", ViewSwitcher.class);
  }

  /**
   * Works once. target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    VehicleListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVehicleName = null;
    target.mVehicleManufacturer = null;
    target.mVehicleId = null;
    target.mConnectButton = null;
    target.mVehicleIcon = null;
    target.mViewSwitcher = null;
  }
}
