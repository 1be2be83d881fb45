/*
 * ButterKnife binding for CropProfilePictureActivity. The constructor finds the crop view and the
 * save button in the source view, failing if either is missing, and wires a debounced click to
 * onSaveClicked. unbind clears both.
 */
package com.bosch.uDrive.profile.crop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropProfilePictureActivity_ViewBinding implements Unbinder {
  private CropProfilePictureActivity target;

  private View saveButtonView;

  public CropProfilePictureActivity_ViewBinding(final CropProfilePictureActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.crop_profile_image_view, "field 'mCropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.crop_profile_button_save, "method 'onSaveClicked'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CropProfilePictureActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCropImageView = null;

    // Removing the listener drops the button's reference to the activity held through the
    // anonymous listener.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
