/*
 * Follows the profile screen from saving a name to storing a cropped picture. The saved last name
 * lands in the user data source. A picked 1000 by 700 PNG goes from the picker result to the crop
 * screen, and the crop is saved as a 600 by 600 "profile_image.png" in app storage. A new profile
 * screen then shows it in both image views.
 */
package com.bosch.uDrive.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.profile.crop.CropProfilePictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Bitmap compress and decode real pixels, so the stored image's size
 * can be checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileActivityTest {

    @Test
    public void nameAndCroppedPictureAreStoredAndShown() throws Exception {
        // A vehicle is activated first so that the profile screen can open with an active vehicle.
        VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_2_1_0);
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity profile = controller.get();
        ((EditText) profile.findViewById(R.id.profile_first_name)).setText("Ada");
        ((EditText) profile.findViewById(R.id.profile_last_name)).setText("Rider");
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.menu_profile_save));
        VehicleRun.await(profile::isFinishing);
        assertEquals("Rider", VehicleRun.app().userDataDataSource().getCurrentId().getLastName());

        // The user picks a picture: the picker's answer opens the crop screen.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The source is deliberately not square, so the 600 by 600 result shows that the crop
            // and scaling happened.
            Bitmap.createBitmap(1000, 700, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.profile_image).performClick();
        // The picture tap starts the picker for a result, and its intent is kept so results can be
        // delivered against that request.
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        // Clearing the recorded starts makes the next getNextStartedActivity see only what the
        // results below trigger.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        // An OK result without data starts nothing, so the crop screen opens only when a picture
        // URI comes back.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CropProfilePictureActivity.class.getName(), crop.getComponent().getClassName());

        // The crop screen is built with the exact intent the profile started, so it gets the
        // picked file's URI.
        CropProfilePictureActivity cropper = Robolectric.buildActivity(CropProfilePictureActivity.class, crop).setup().get();
        VehicleRun.settle();
        cropper.findViewById(R.id.crop_profile_button_save).performClick();
        VehicleRun.await(cropper::isFinishing);
        Bitmap stored;
        try (FileInputStream in = RuntimeEnvironment.getApplication().openFileInput("profile_image.png")) {
            stored = BitmapFactory.decodeStream(in);
        }
        // Both sides are 600 px, whatever the 1000 by 700 source, so the saved picture always has
        // this size.
        assertEquals(600, stored.getWidth());
        assertEquals(600, stored.getHeight());

        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The picture loads asynchronously, so the test waits until the main image holds a bitmap
        // and then checks the circular drawer image's width.
        VehicleRun.await(() -> ((ImageView) again.findViewById(R.id.profile_image)).getDrawable() instanceof BitmapDrawable);
        ImageView drawerPicture = again.findViewById(R.id.profile_image_circle);
        assertEquals(600, ((BitmapDrawable) drawerPicture.getDrawable()).getBitmap().getWidth());
    }
}
