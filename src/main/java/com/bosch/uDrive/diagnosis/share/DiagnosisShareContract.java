/*
 * Defines the two sides of the diagnosis share screen. The view exposes the current switch and
 * address state and carries out UI changes. The presenter receives the send click, each address
 * edit and each resume.
 */
package com.bosch.uDrive.diagnosis.share;

import com.bosch.uDrive.diagnosis.share.model.ShareSettings;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

import java.io.File;

/**
 * Interface for interaction with the diagnosis share functionality.
 */
interface DiagnosisShareContract {

    interface ShareView extends MvpView {

        void setSendEnabled(boolean enabled);

        /**
         * Receives the finished archive together with the values that fill the mail body and the
         * CC choice.
         */
        void openEmailComposer(File file, String recipientAddress, boolean copyToCc, String userName, String oemId, String oemVariantId, String vehicleType, String buildStamp);

        ShareSettings getShareSettings();

        void showEmailError();

        void clearEmailError();

        /**
         * Replaces the address text; the presenter uses it to write back an address with
         * surrounding whitespace removed.
         */
        void setEmailText(String newText);

    }

    interface SharePresenter extends MvpPresenter<ShareView> {

        void onSendClicked();

        void onEmailChanged(String newText);

        void onResume();
    }
}
