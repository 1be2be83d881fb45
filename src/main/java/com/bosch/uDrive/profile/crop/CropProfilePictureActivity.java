/*
 * Lets the user crop an image, passed in as a Uri extra, to an oval fixed-ratio profile picture
 * and save it. onCreate injects the presenter and storage, binds views, binds the presenter, then
 * sets up the crop view. A save click goes through the presenter to cropImage. The crop library
 * then calls onCropImageComplete asynchronously, which stores the bitmap and tells the presenter,
 * which closes the screen.
 */
package com.bosch.uDrive.profile.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.BaseActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import timber.log.Timber;

public class CropProfilePictureActivity extends BaseActivity implements CropProfileContract.View2, CropImageView.OnCropImageCompleteListener {

    @BindView(R.id.crop_profile_image_view)
    CropImageView mCropImageView;

    CropProfileContract.Presenter presenter;
    ProfileImageStorage storage;

    public static Intent createIntent(Context context, Uri imageUri) {
        Intent intent = new Intent(context, CropProfilePictureActivity.class);
        // This key must match the one read back in setupCropView.
        intent.putExtra("EXTRA_IMAGE_URI", imageUri);
        return intent;
    }

    private void setupCropView() {
        mCropImageView.setOnCropImageCompleteListener(this);

        mCropImageView.setCropShape(CropImageView.CropShape.OVAL);
        mCropImageView.setFixedAspectRatio(true);
        mCropImageView.setGuidelines(CropImageView.Guidelines.OFF);

        // Expects a launch through createIntent so that extras exist; a null Uri just leaves the
        // crop view empty.
        Uri uri = getIntent().getExtras().getParcelable("EXTRA_IMAGE_URI");

        if (uri != null) {
            mCropImageView.setImageUriAsync(uri);
        }
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            storage.saveImage(result.getBitmap());
        } else {
            Timber.e(result.getError(), "Error cropping image!");
        }
        // Runs on failure too, so the screen closes whether or not the image was saved.
        presenter.onCropFinished();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void cropImage() {
        // Requests a 600 by 600 pixel result; the bitmap arrives later in onCropImageComplete.
        mCropImageView.getCroppedImageAsync(600, 600);
    }

    @OnClick(R.id.crop_profile_button_save)
    void onSaveClicked() {
        presenter.onSaveClicked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.bind below, which uses the injected presenter.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_crop_profile_image);
        ButterKnife.bind(this);

        presenter.bind(this);

        setupCropView();
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }
}
