package com.bosch.uDrive.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.d_2;
import android.support.v7.app.j;

import java.util.ArrayList;

import com.bosch.uDrive.view.R2;

public class SingleChoiceDialogFragment extends j {

    private static final String ARG_ID = "arg_id";
    private static final String ARG_LIST = "arg_list";
    private static final String ARG_SELECTION = "arg_selection";

    /**
     * items holds string resource ids, and selection is an index into that list.
     */
    public static SingleChoiceDialogFragment newInstance(final int id, final ArrayList<Integer> items,
                                                         final int selection) {
        final SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
        final Bundle arguments = new Bundle(3);

        arguments.putInt(ARG_ID, id);
        arguments.putIntegerArrayList(ARG_LIST, items);
        arguments.putInt(ARG_SELECTION, selection);

        fragment.g(arguments);
        return fragment;
    }

    @Override
    public Dialog c(final Bundle savedInstanceState) {
        final Bundle arguments = k();
        final int id = arguments.getInt(ARG_ID);
        final ArrayList<Integer> items = arguments.getIntegerArrayList(ARG_LIST);
        final int selection = arguments.getInt(ARG_SELECTION);

        // Without a list, a bare unstyled dialog with no choices is returned.
        if (items == null) {
            return new d_2.a_2(o()).b();
        }

        final CharSequence[] list = new CharSequence[items.size()];
        for (int i = 0; i < list.length; i++) {
            // Each id is resolved to its text; the displayed order matches items.
            list[i] = m().getString(items.get(i));
        }

        return new d_2.a_2(o(), R2.style.BoschDialogStyle)
                .a(list, selection, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        if (o() instanceof SingleChoiceDialogListener) {
                            ((SingleChoiceDialogListener) o()).onItemSelected(id, items.get(which));
                        }
                        c();
                    }
                }).b();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancellation is reported before the default cancel handling runs.
        if (o() instanceof SingleChoiceDialogListener) {
            ((SingleChoiceDialogListener) o()).onSingleChoiceCancelled();
        }
        super.onCancel(dialog);
    }

    public interface SingleChoiceDialogListener {
        void onItemSelected(final int id, final int tag);

        void onSingleChoiceCancelled();
    }
}
