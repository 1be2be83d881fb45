/*
 * Shows a list of string resource ids as single-choice items and reports the picked one to the
 * hosting activity. newInstance stores a caller id, the list and the preselected index, and
 * onCreateDialog turns each id into text and builds the list. Tapping an item reports it and
 * dismisses at once, with no confirm button, while a cancel reports onSingleChoiceCancelled
 * instead.
 */
package com.bosch.uDrive.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import java.util.ArrayList;

import com.bosch.uDrive.R;

public class SingleChoiceDialogFragment extends AppCompatDialogFragment {

    private static final String ARG_ID = "arg_id";
    private static final String ARG_LIST = "arg_list";
    private static final String ARG_SELECTION = "arg_selection";

    /**
     * selection is the row index checked when the dialog opens; AlertDialog treats -1 as no row
     * checked.
     */
    public static SingleChoiceDialogFragment newInstance(final int id, final ArrayList<Integer> items,
                                                         final int selection) {
        final SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
        final Bundle arguments = new Bundle(3);

        arguments.putInt(ARG_ID, id);
        arguments.putIntegerArrayList(ARG_LIST, items);
        arguments.putInt(ARG_SELECTION, selection);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        final int id = arguments.getInt(ARG_ID);
        final ArrayList<Integer> items = arguments.getIntegerArrayList(ARG_LIST);
        final int selection = arguments.getInt(ARG_SELECTION);

        // Without a list, an empty unstyled dialog is returned instead of failing.
        if (items == null) {
            return new AlertDialog.Builder(getActivity()).create();
        }

        final CharSequence[] list = new CharSequence[items.size()];
        for (int i = 0; i < list.length; i++) {
            list[i] = getContext().getString(items.get(i));
        }

        return new AlertDialog.Builder(getActivity(), R.style.BoschDialogStyle)
                .setSingleChoiceItems(list, selection, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // Passes back the resource id of the tapped item, not its index. With
                        // items [a, b] and a tap on the second row, which is 1 and the listener
                        // gets b.
                        if (getActivity() instanceof SingleChoiceDialogListener) {
                            ((SingleChoiceDialogListener) getActivity()).onItemSelected(id, items.get(which));
                        }
                        dismiss();
                    }
                }).create();
    }

    /**
     * Runs for cancels such as a back press; the dismiss() after an item tap does not come through
     * here.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        if (getActivity() instanceof SingleChoiceDialogListener) {
            ((SingleChoiceDialogListener) getActivity()).onSingleChoiceCancelled();
        }
        super.onCancel(dialog);
    }

    public interface SingleChoiceDialogListener {
        void onItemSelected(final int id, final int tag);

        void onSingleChoiceCancelled();
    }
}
