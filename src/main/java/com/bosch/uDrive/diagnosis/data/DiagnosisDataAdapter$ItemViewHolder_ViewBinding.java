/*
 * Looks up the four diagnosis item views by id and stores them in the ItemViewHolder's fields.
 * unbind clears those fields and the stored target.
 */
package com.bosch.uDrive.diagnosis.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class DiagnosisDataAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DiagnosisDataAdapter.ItemViewHolder target;

  public DiagnosisDataAdapter$ItemViewHolder_ViewBinding(DiagnosisDataAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the item layout or is not of the requested view
    // class, and the quoted field name goes into the error message.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_diagnosis_indicator_icon, "field 'mIcon'", ImageView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.item_diagnosis_header, "field 'mHeader'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.item_diagnosis_text, "field 'mText'", TextView.class);
    target.mInstruction = Utils.findRequiredViewAsType(source, R.id.item_diagnosis_instruction, "field 'mInstruction'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagnosisDataAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mHeader = null;
    target.mText = null;
    target.mInstruction = null;
  }
}
