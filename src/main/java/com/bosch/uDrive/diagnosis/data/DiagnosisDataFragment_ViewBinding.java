/*
 * Binds the fragment's RecyclerView by id when created, and clears that field on unbind.
 */
package com.bosch.uDrive.diagnosis.data;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class DiagnosisDataFragment_ViewBinding implements Unbinder {
  private DiagnosisDataFragment target;

  public DiagnosisDataFragment_ViewBinding(DiagnosisDataFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_diagnosis_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiagnosisDataFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
