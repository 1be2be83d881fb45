/*
 * Connects the activity's progress bar field to its view by id and clears it again on unbind; an
 * instance may be unbound only once.
 */
package com.bosch.uDrive.connect.loading;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class ConnectLoadingActivity_ViewBinding implements Unbinder {
  private ConnectLoadingActivity target;

  public ConnectLoadingActivity_ViewBinding(ConnectLoadingActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id or that view is not a
    // ProgressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_connect_loading_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ConnectLoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
