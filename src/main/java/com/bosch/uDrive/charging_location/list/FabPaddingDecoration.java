package com.bosch.uDrive.charging_location.list;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bosch.uDrive.R;

/**
 * Adds padding to the last item in order to show it completely above the floating action button.
 */
class FabPaddingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Padding for the last item in the list.
     */
    private final int fabPadding;

    FabPaddingDecoration(Context context) {
        // getDimension returns pixels as a float and the cast drops the fraction, e.g. 72.75
        // becomes 72.
        fabPadding = (int) context.getResources().getDimension(R.dimen.padding_for_fab);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // first check if the current view is the last item
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position keeps the rect exactly as passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int lastPosition = state.getItemCount() - 1;
        // An empty list gives -1, which the first check excludes.
        if (lastPosition >= 0 && position == lastPosition) {
            outRect.set(0, 0, 0, fabPadding);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
