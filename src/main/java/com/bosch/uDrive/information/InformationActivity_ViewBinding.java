/*
 * Binds the title and description TextViews of InformationActivity from a root view and clears
 * them again in unbind.
 */
package com.bosch.uDrive.information;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity_ViewBinding;

public class InformationActivity_ViewBinding extends AbstractNavigationActivity_ViewBinding {
  private InformationActivity target;

  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    // The superclass binding runs first, so the inherited views are bound before this class's own.
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call; the fields are
    // cleared before super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;

    super.unbind();
  }
}
