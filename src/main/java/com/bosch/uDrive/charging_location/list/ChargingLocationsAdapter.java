/*
 * Renders its own copy of the locations and keeps the marks as a set of ids, separate from the
 * rows. Stable ids equal the location ids. Each bind captures that row's location in fresh click,
 * long-click and switch listeners, which forward to the single Listener; the activity calls
 * toggleSelection, clearSelection and getSelectedLocations to run delete mode.
 */
package com.bosch.uDrive.charging_location.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.model.Location;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One row per charging location with its name and active switch. Rows can be marked for deletion;
 * marked rows show as activated.
 */
class ChargingLocationsAdapter extends RecyclerView.Adapter<ChargingLocationsAdapter.LocationViewHolder> {

    /**
     * Each callback receives the location bound to the row at the time of the event.
     */
    interface Listener {
        void onLocationClicked(Location location);

        void onLocationLongClicked(Location location);

        void onLocationActiveChanged(Location location, boolean active);
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the layout again.
     */
    static class LocationViewHolder extends RecyclerView.ViewHolder {
        final TextView mName;
        final SwitchCompat mActiveSwitch;

        LocationViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.listitem_charging_location_name);
            mActiveSwitch = (SwitchCompat) itemView.findViewById(R.id.listitem_charging_location_switch);
        }
    }

    /**
     * Filled by copying, so changes to the caller's list show only after the next setLocations
     * call.
     */
    private final List<Location> locations = new ArrayList<>();
    /**
     * Keyed by location id, so a mark survives setLocations as long as that id is still present.
     */
    private final Set<Long> selectedIds = new HashSet<>();
    private Listener listener;

    ChargingLocationsAdapter() {
        // Must be set before the adapter gets observers, hence in the constructor; getItemId
        // supplies the location id.
        setHasStableIds(true);
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows; marks of locations that are gone are dropped.
     */
    void setLocations(List<Location> newLocations) {
        locations.clear();
        locations.addAll(newLocations);
        // For example, marks {1, 4} with new ids 1, 2 and 3 leave {1}, so getSelectedCount matches
        // the visible marks.
        Set<Long> ids = new HashSet<>();
        for (Location location : locations) {
            ids.add(location.getId());
        }
        selectedIds.retainAll(ids);
        notifyDataSetChanged();
    }

    void toggleSelection(Location location) {
        // remove returns false when the id was not marked, and then it is added, so each call
        // flips the mark.
        if (!selectedIds.remove(location.getId())) {
            selectedIds.add(location.getId());
        }
        // A full refresh redraws the activated state of every row.
        notifyDataSetChanged();
    }

    void clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    int getSelectedCount() {
        return selectedIds.size();
    }

    /**
     * Walks the rows, so the result follows list order, not the order in which locations were
     * marked.
     */
    List<Location> getSelectedLocations() {
        List<Location> selected = new ArrayList<>();
        for (Location location : locations) {
            if (selectedIds.contains(location.getId())) {
                selected.add(location);
            }
        }
        return selected;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_charging_location, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LocationViewHolder holder, int position) {
        // Final so the listeners below capture this row's location at bind time.
        final Location location = locations.get(position);
        holder.mName.setText(location.getName());
        holder.itemView.setActivated(selectedIds.contains(location.getId()));
        // The listener is removed while the stored state is set, so binding reports no change.
        holder.mActiveSwitch.setOnCheckedChangeListener(null);
        holder.mActiveSwitch.setChecked(location.isActive());
        holder.mActiveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onLocationActiveChanged(location, isChecked);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLocationClicked(location);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLocationLongClicked(location);
                }
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public long getItemId(int position) {
        // Matches the ids in selectedIds; two locations with the same id would share one mark.
        return locations.get(position).getId();
    }
}
