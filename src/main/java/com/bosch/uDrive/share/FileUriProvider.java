package com.bosch.uDrive.share;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * A file is shared with an external app (e.g. Gmail, Telegram, WhatsApp) by giving it a
 * Content URI instead of a File URI.
 * This class simply acts as a wrapper of {@link FileProvider#getUriForFile}.
 */
public class FileUriProvider {
    FileUriProvider() {

    }

    /**
     * Retrieves the URI for a File
     *
     * @param context the context that is calling this
     * @param authority the authority for this call
     * @param file the file to retrieve the Uri for
     * @return the {@link Uri} representing the file
     */
    public Uri getShareUri(Context context, String authority, File file) {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // in one of its configured paths. Otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, authority, file);
    }
}
