/*
 * Shows the found vehicles as a list. Position 0 is a header item with no data, and the vehicle at
 * list index i sits at adapter position i + 1. Every mapping between positions and indexes
 * subtracts or adds that one. The view type is the item's layout resource id, so
 * onCreateViewHolder inflates it directly and picks the holder kind from it. Connect buttons
 * report the clicked vehicle to the listener, and the presenter side marks bonding state through
 * setVehicleConnected.
 */
package com.bosch.uDrive.connect;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the recycler view in the connect screen. Responsible for creating and binding list
 * items that represent vehicles.
 */
class VehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Kept in the order vehicles were added. addVehicle skips entries that are equal to an existing
   * one.
   */
  private final List<VehicleViewModel> vehicles = new ArrayList<>();

  /**
   * Must be set before any connect button can be clicked. The click handler calls it without a
   * null check.
   */
  private OnVehicleConnectListener connectListener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int resourceId) {
    // The view type returned by getItemViewType is a layout id, so it is inflated as is.
    final View view = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
    if (resourceId == R.layout.listitem_dummy) {
      return new DummyViewHolder(view);
    }
    final ItemViewHolder itemVh = new ItemViewHolder(view);
    itemVh.mConnectButton.setOnClickListener((v) -> {
      // getAdapterPosition returns NO_POSITION while the item is being removed or laid out again.
      // Such clicks are ignored rather than mapped to a wrong vehicle.
      final int position = itemVh.getAdapterPosition();
      if (position != RecyclerView.NO_POSITION) {
        // ItemViewHolders are never at position 0, so position - 1 is a valid index. For example,
        // position 1 is vehicles.get(0).
        connectListener.onVehicleConnect(vehicles.get(position - 1));
      }
    });
    return itemVh;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // bind only if no dummy entry
    if (position > 0) {
      // The cast holds because every position above 0 has the vehicle layout and therefore an
      // ItemViewHolder.
      final ItemViewHolder vh = (ItemViewHolder) holder;

      final VehicleViewModel vehicle = vehicles.get(position - 1);
      final Context context = vh.itemView.getContext();

      // Demo vehicles get their name formatted into the demo string resource; other vehicles show
      // their name unchanged.
      vh.mVehicleName.setText(vehicle.isDemo()
              ? context.getString(R.string.connect_demo_vehicle_name, vehicle.getName())
              : vehicle.getName());
      vh.mVehicleManufacturer.setText(context.getString(
              R.string.connect_listitem_manufacturer_placeholder,
              context.getString(vehicle.getManufacturerStringResId())
      ));
      vh.mVehicleId.setText(context.getString(
              R.string.connect_listitem_id_placeholder,
              vehicle.getDeviceAddress()
      ));

      vh.mVehicleIcon.setImageResource(vehicle.getVehicleImageResId());
      // Child 1 is shown while the vehicle is bonding and child 0 otherwise. A recycled holder is
      // reset on every bind.
      vh.mViewSwitcher.setDisplayedChild(vehicle.isBonding() ? 1 : 0);
    }
  }

  @Override
  public int getItemCount() {
    // One more than the vehicle count for the header, so an empty list still has one item.
    return vehicles.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return R.layout.listitem_dummy;
    }

    // all other items
    return R.layout.listitem_vehicle;
  }

  void setConnectListener(OnVehicleConnectListener listener) {
    this.connectListener = listener;
  }

  /**
   * indexOf uses equals. After the add, size() equals the new item's adapter position: the third
   * vehicle has index 2 and position 3.
   */
  void addVehicle(VehicleViewModel vehicle) {
    if (vehicles.indexOf(vehicle) < 0) {
      this.vehicles.add(vehicle);
      notifyItemInserted(vehicles.size());
    }
  }

  /**
   * A vehicle not in the list gives index -1, so position 0, the header, is the one notified.
   */
  void setVehicleConnected(VehicleViewModel vehicle, boolean connected) {
    vehicle.setBonding(connected);
    final int indexOfVehicle = vehicles.indexOf(vehicle);
    notifyItemChanged(indexOfVehicle + 1);
  }

  @Override
  public long getItemId(int position) {
    if (position == 0) {
      // A fixed id for the header. Vehicle items use their hashCode.
      return -2;
    }

    final VehicleViewModel item = vehicles.get(position - 1);
    return item.hashCode();
  }

  /**
   * True once any real vehicle has been added. Demo entries alone give false.
   */
  boolean hasNonDemoVehicles() {
    for (VehicleViewModel vehicle : vehicles) {
      if (!vehicle.isDemo()) {
        return true;
      }
    }

    return false;
  }

  /**
   * Empties the list without touching the header, so getItemCount drops back to 1.
   */
  void clearVehicles() {
    this.vehicles.clear();
    notifyDataSetChanged();
  }

  /**
   * Clears the bonding flag on every vehicle and rebinds them all, which shows child 0 again.
   */
  void resetConnectionStates() {
    for (VehicleViewModel vehicle : vehicles) {
      vehicle.setBonding(false);
    }
    notifyDataSetChanged();
  }

  /**
   * ViewHolder pattern for vehicle list items.
   */
  static class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.list_item_vehicle_name)
    TextView mVehicleName;

    @BindView(R.id.list_item_vehicle_manufacturer)
    TextView mVehicleManufacturer;

    @BindView(R.id.listitem_connect_vehicle_id)
    TextView mVehicleId;

    @BindView(R.id.listitem_connect_button_connect)
    TextView mConnectButton;

    @BindView(R.id.listitem_connect_vehicle_icon)
    ImageView mVehicleIcon;

    @BindView(R.id.listitem_connect_view_switcher)
    ViewSwitcher mViewSwitcher;

    ItemViewHolder(final View itemView) {
      super(itemView);
      // Fills the @BindView fields through the generated
      // VehicleListAdapter$ItemViewHolder_ViewBinding.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for the position 0 header. It binds nothing, which is why onBindViewHolder skips it.
   */
  static class DummyViewHolder extends RecyclerView.ViewHolder {
    DummyViewHolder(final View itemView) {
      super(itemView);
    }
  }

  /**
   * Callback for vehicle connect.
   */
  interface OnVehicleConnectListener {
    void onVehicleConnect(VehicleViewModel clickedVehicle);
  }
}
