/*
 * Looks up the marker image view in the inflated layout, stores it in the activity's field, and
 * clears that field again on unbind.
 */
package com.bosch.uDrive.charging_location.choose;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class ChooseLocationActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
  private ChooseLocationActivity target;

  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws here if the layout has no view with this id or the view is not an
    // ImageView.
    target.mMarkerImageView = Utils.findRequiredViewAsType(source, R.id.activity_choose_location_marker, "field 'mMarkerImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseLocationActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarkerImageView = null;

    super.unbind();
  }
}
