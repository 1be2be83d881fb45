/*
 * RecyclerView adapter whose row 0 is always a dummy header row. What follows depends on the
 * items: with none, a single no-error row names the vehicle; otherwise there is one row per
 * ClusterErrorType. setVehicle resets items to an empty list, which shows the no-error row, and
 * setItems replaces the list; both refresh the whole list. Ids are stable: fixed values for the
 * header and no-error rows, each error's ordinal otherwise.
 */
package com.bosch.uDrive.diagnosis.data;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.resources.Analytics;

import java.util.ArrayList;
import java.util.List;

class DiagnosisDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_diagnosis_indicator_icon)
        ImageView mIcon;
        @BindView(R.id.item_diagnosis_header)
        TextView mHeader;
        @BindView(R.id.item_diagnosis_text)
        TextView mText;
        @BindView(R.id.item_diagnosis_instruction)
        TextView mInstruction;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * View types are layout ids, so onCreateViewHolder can inflate the viewType directly.
     */
    private static final int VIEW_TYPE_DUMMY = R.layout.listitem_dummy;
    private static final int VIEW_TYPE_DATA = R.layout.listitem_diagnosis_data;

    /**
     * Supplies each error row's icon, resolved from a theme attribute, and its instruction color.
     */
    private final Analytics malfunctionMapper;
    /**
     * Null until setVehicle or setItems. An empty list means no errors.
     */
    private List<ClusterErrorType> items;

    /**
     * Must be set before a no-error row binds, since its name goes into that row's header.
     */
    private Vehicle vehicle;

    DiagnosisDataAdapter(Analytics malfunctionMapper) {
        this.malfunctionMapper = malfunctionMapper;
        setHasStableIds(true);
    }

    private void bindNoErrorHolder(ItemViewHolder holder) {
        Context context = holder.itemView.getContext();
        String text = context.getString(R.string.diagnose_daten_errorcluster_no_error_description);
        String instruction = context.getString(R.string.diagnose_daten_errorcluster_no_error_userinstruction);
        // The vehicle name fills the title's format placeholder.
        String header = String.format(context.getString(R.string.diagnose_daten_errorcluster_no_error_title), vehicle.getVehicleName());
        holder.mIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_diagnosis_good));
        holder.mHeader.setText(header);
        holder.mText.setText(text);
        holder.mInstruction.setText(instruction);
        // The no-error instruction is always grey, while error rows take their color from the
        // item.
        holder.mInstruction.setTextColor(ContextCompat.getColor(context, R.color.grey));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // Rows are the header plus the content: null gives 0, an empty list gives 2 (header plus
        // no-error row), and 3 errors give 4.
        return items.isEmpty() ? 2 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past 0 uses the data layout, the no-error row included.
        return position == 0 ? VIEW_TYPE_DUMMY : VIEW_TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        if (viewType == VIEW_TYPE_DUMMY) {
            return new EmptyViewHolder(v);
        } else {
            return new ItemViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // No errors found
        if (position == 1 && items.isEmpty()) {
            bindNoErrorHolder((ItemViewHolder) holder);
            return;
        }

        // Position 0 is the header, so row p shows items[p - 1]. For example, position 3 binds the
        // error at index 2.
        if (position > 0 && !items.isEmpty()) {
            ClusterErrorType item = items.get(position - 1);
            Context context = holder.itemView.getContext();
            // getIconRes() is a theme attribute, resolved against this row's context to a drawable
            // resource.
            int icon = malfunctionMapper.resolveAttribute(context, item.getIconRes());
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.mIcon.setImageResource(icon);
            viewHolder.mHeader.setText(item.getTitleRes());

            viewHolder.mText.setText(item.getDescriptionRes());

            viewHolder.mInstruction.setText(item.getInstructionRes());
            viewHolder.mInstruction.setTextColor(malfunctionMapper.getColorResource(context, item.getColorRes()));
        }
    }

    void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
        // A fresh empty list, so until setItems arrives the adapter shows the header plus the
        // no-error row for this vehicle.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    void setItems(List<ClusterErrorType> errorTypes) {
        // The list is kept as given, not copied, and it replaces whatever setVehicle left.
        items = errorTypes;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {

        if (position == 0) {
            // -2 marks the header row. 1 for the no-error row cannot clash with an item's id,
            // because that row only exists when there are no items.
            return -2L; // Special dummy id
        }

        if (position == 1 && items.isEmpty()) {
            return 1L; // Special no error id
        }

        // Error rows use the item's ordinal(), so the same error type keeps its id across
        // refreshes.
        return items.get(position - 1).ordinal();
    }
}
