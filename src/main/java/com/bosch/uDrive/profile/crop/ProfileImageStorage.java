/*
 * Saves and loads the cropped profile picture as one PNG file in the app's private internal
 * storage, and each save overwrites the previous file. Failures are logged rather than thrown, so
 * loadImage returns null both when no file exists and when reading fails.
 */
package com.bosch.uDrive.profile.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class ProfileImageStorage {
    private static final String FILE_NAME = "profile_image.png";

    private final Context context;

    ProfileImageStorage(Context context) {
        this.context = context;
    }

    private boolean hasStoredImage() {
        return context.getFileStreamPath(FILE_NAME).exists();
    }

    public Bitmap loadImage() {
        if (!hasStoredImage()) {
            Timber.d("Custom profile image does not exist yet.");
            return null;
        }
        try (FileInputStream inputStream = context.openFileInput(FILE_NAME)) {
            // decodeStream returns null when the file cannot be decoded as an image, so callers
            // get null in that case too.
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            Timber.e(e, "Error reading file for profile image!");
            return null;
        }
    }

    void saveImage(Bitmap image) {
        try (FileOutputStream outputStream = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)) {
            // PNG is lossless, so the quality value 90 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
        } catch (IOException e) {
            Timber.e(e, "Error writing file for profile image!");
        }
    }
}
