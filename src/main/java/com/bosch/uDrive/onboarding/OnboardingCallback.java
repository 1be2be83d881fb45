/*
 * Lets a page fragment report an image or button tap to the activity it is attached to.
 */
package com.bosch.uDrive.onboarding;

interface OnboardingCallback {

    void onImageClick();
}
