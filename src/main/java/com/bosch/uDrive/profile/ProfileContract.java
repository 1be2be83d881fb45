/*
 * Declares the two sides of the profile screen. The view shows the name and the picture, opens the
 * image picker or the crop screen, and closes. The presenter reacts to resume, picture taps, a
 * picked image and save.
 */
package com.bosch.uDrive.profile;

import android.net.Uri;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * Pairs the profile screen and its presenter: the user's name and the profile picture.
 */
interface ProfileContract {

    interface ProfileView extends MvpView {

        void showName(String firstName, String lastName);

        /**
         * Shows the stored picture, or the placeholder with the given id when none is stored.
         */
        void showProfilePicture(int placeholderResId);

        void openImagePicker();

        /**
         * ProfilePresenter calls this only with a non-null URI.
         */
        void openCropScreen(Uri imageUri);

        void close();
    }

    interface ProfilePresenter extends MvpPresenter<ProfileView> {

        void onResume();

        void onPictureClicked();

        void onImagePicked(Uri imageUri);

        void onSaveClicked(String firstName, String lastName);
    }
}
