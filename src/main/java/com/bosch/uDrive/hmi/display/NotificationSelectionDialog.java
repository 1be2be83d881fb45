/*
 * Shows a dialog of checkboxes where the first row is an "all" switch and each later row is one
 * available notification classification, all backed by one boolean array taken from the fragment
 * arguments. newInstance stores the array, onCreate injects iconResolver, and onCreateDialog
 * checks the array's length, builds the rows and wires each checkbox listener to write straight
 * into that array. Pressing the positive button hands the edited array to the hosting activity if
 * it implements Listener, and cancelling calls onSelectionCancelled instead. While the all box is
 * checked, the per-classification boxes are disabled.
 */
package com.bosch.uDrive.hmi.display;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.notification.NotificationClassification;
import com.bosch.uDrive.resources.Analytics;

import java.util.ArrayList;
import java.util.List;

public class NotificationSelectionDialog extends AppCompatDialogFragment {

    /**
     * Set by injection in onCreate and used by bindIconAndLabel to turn the icon value into the
     * resource id given to setImageResource, so it must be present before onCreateDialog builds
     * rows.
     */
    Analytics iconResolver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasActivityInjector)getContext().getApplicationContext())
                .getActivityInjector()
                .inject(this);
    }

    /**
     * The array must hold one slot for the all switch followed by one per
     * NotificationClassification value in declaration order; onCreateDialog rejects any other
     * length.
     */
    public static NotificationSelectionDialog newInstance(boolean[] selectedNotifications) {
        NotificationSelectionDialog instance = new NotificationSelectionDialog();
        Bundle args = new Bundle(1);
        args.putBooleanArray("arg_selection", selectedNotifications);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // The listeners below capture this array and write into it in place. Its length must be
        // values().length + 1, so five classifications need six entries.
        boolean[] selected = arguments.getBooleanArray("arg_selection");
        NotificationClassification[] classifications = NotificationClassification.values();
        int numberOfClassifications = classifications.length;

        if (selected == null) {
            throw new IllegalArgumentException("List of selected items is null");
        } else if (selected.length != numberOfClassifications + 1) {
            throw new IllegalArgumentException("list of selected item has unexpected length");
        }

        View dialogLayout = View.inflate(getActivity(), R.layout.dialog_notification_selection, null);
        LinearLayout itemContainer = (LinearLayout) dialogLayout.findViewById(R.id.dialog_notification_selection_container);
        // Holds only the classification checkboxes, not the all box, so toggling all can enable or
        // disable them together.
        final List<CheckBox> checkBoxes = new ArrayList<CheckBox>(numberOfClassifications);

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        View allItemView = inflateItemView(inflater, itemContainer);
        bindIconAndLabel(allItemView, R.attr.hmiDisplayIconAll,
                R.string.hmi_display_notification_all);
        // Checking all disables every classification box and unchecking re-enables them, but their
        // own values in the array are left unchanged.
        bindCheckBox(allItemView, selected[0], new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selected[0] = isChecked;
                setCheckBoxesEnabled(checkBoxes, !isChecked);
            }
        });

        // i walks the array from 1, so classification i - 1 pairs with slot i. An unavailable
        // classification gets no row but keeps its slot, so its value passes through untouched.
        for (int i = 1; i < numberOfClassifications + 1; i++) {
            final NotificationClassification notificationClassification = classifications[i - 1];
            if (!notificationClassification.isAvailable()) {
                // do not add classification that is not available
                continue;
            }
            final int itemIndex = i;

            View itemView = inflateItemView(inflater, itemContainer);
            bindClassification(itemView, notificationClassification);

            CheckBox itemCheckBox = bindCheckBox(itemView, selected[i], new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    selected[itemIndex] = isChecked;
                }
            });
            // A row starts disabled when all is already selected, matching what the all listener
            // does on a toggle.
            itemCheckBox.setEnabled(!selected[0]);

            checkBoxes.add(itemCheckBox);
        }

        return new AlertDialog.Builder(getActivity())
                .setView(dialogLayout)
                .setPositiveButton(R.string.hmi_display_notification_button_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Notifies only when getActivity() implements Listener; otherwise the choice goes
                        // nowhere.
                        if (getActivity() instanceof Listener) {
                            ((Listener) getActivity()).onNotificationsChanged(selected);
                        }
                    }
                })
                .create();
    }

    private View inflateItemView(LayoutInflater inflater, ViewGroup itemContainer) {
        // Inflates with attachToRoot false so the container's layout params apply, then adds the
        // view explicitly; rows appear in call order, with the all row first.
        View itemView = inflater.inflate(R.layout.item_notification_selection, itemContainer,
                false);
        itemContainer.addView(itemView);
        return itemView;
    }

    private void bindIconAndLabel(View itemView, int iconRes, int labelRes) {
        ImageView icon = (ImageView) itemView.findViewById(R.id.item_notification_selection_icon);
        icon.setImageResource(iconResolver.resolveAttribute(getActivity(), iconRes));

        TextView label = (TextView) itemView.findViewById(R.id.item_notification_selection_label);
        label.setText(labelRes);
    }

    private void bindClassification(View itemView, NotificationClassification itemNotificationClassification) {
        bindIconAndLabel(itemView, itemNotificationClassification.getIconRes(), itemNotificationClassification.getLabelRes());
    }

    /**
     * The initial state is set before the listener is attached, so setChecked here does not fire
     * the listener and write back into the array.
     */
    private CheckBox bindCheckBox(View itemView, boolean selected, CompoundButton.OnCheckedChangeListener listener) {
        CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.item_notification_selection_checkbox);
        checkBox.setChecked(selected);
        checkBox.setOnCheckedChangeListener(listener);
        return checkBox;
    }

    private void setCheckBoxesEnabled(List<CheckBox> checkBoxes, boolean checkBoxesEnabled) {
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setEnabled(checkBoxesEnabled);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancellation is reported only to an activity that implements Listener, before the normal
        // cancel handling runs.
        if (getActivity() instanceof Listener) {
            ((Listener) getActivity()).onSelectionCancelled();
        }
        super.onCancel(dialog);
    }

    /**
     * Callback for the hosting activity; onNotificationsChanged receives the array in the same
     * all-first layout that newInstance took.
     */
    interface Listener {
        void onNotificationsChanged(boolean[] selected);
        void onSelectionCancelled();
    }
}
