/*
 * Connects the intro activity's view fields to views in its layout and releases them again. The
 * constructor first lets the toolbar base binding attach its own views, then looks up each field's
 * view by id. unbind clears this class's fields before the base binding clears its own.
 */
package com.bosch.uDrive.dfu.intro;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class UpdateWizardIntroActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
  private UpdateWizardIntroActivity target;

  public UpdateWizardIntroActivity_ViewBinding(UpdateWizardIntroActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has the wrong type.
    target.mBleFirmwareVersionTextView = Utils.findRequiredViewAsType(source, R.id.activity_dfu_intro_ble_firmware_version, "field 'mBleFirmwareVersionTextView'", TextView.class);
    target.mHMIFirmwareVersionTextView = Utils.findRequiredViewAsType(source, R.id.activity_dfu_intro_hmi_firmware_version, "field 'mHMIFirmwareVersionTextView'", TextView.class);
    target.mAppVersionTextView = Utils.findRequiredViewAsType(source, R.id.activity_dfu_intro_app_version, "field 'mAppVersionTextView'", TextView.class);
    target.mUpdateDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.card_update_text, "field 'mUpdateDescriptionTextView'", TextView.class);
    target.mNewVersionLayout = Utils.findRequiredView(source, R.id.activity_update_wizard_new_version_update_layout, "field 'mNewVersionLayout'");
    target.mNoUpdateLayout = Utils.findRequiredView(source, R.id.activity_update_wizard_no_update, "field 'mNoUpdateLayout'");
    target.mUpdateButtonTextView = Utils.findRequiredViewAsType(source, R.id.card_update_button, "field 'mUpdateButtonTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateWizardIntroActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBleFirmwareVersionTextView = null;
    target.mHMIFirmwareVersionTextView = null;
    target.mAppVersionTextView = null;
    target.mUpdateDescriptionTextView = null;
    target.mNewVersionLayout = null;
    target.mNoUpdateLayout = null;
    target.mUpdateButtonTextView = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
