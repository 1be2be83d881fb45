package com.bosch.uDrive.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * The permission of a File Uri is not granted by default.
 * This class grants it to every activity that handles the Share File Action.
 */
public class UriPermissionGranter {
    UriPermissionGranter() {

    }

    /**
     * Android informs the application of which activity handles the intent.
     * Permissions to the handling activity need to be granted manually
     *
     * @param context context used to query the handling activities
     * @param uri URI to grant read permission for
     * @param intent to handle the opening of the file
     */
    public void grantPermissionsToHandlers(Context context, Uri uri, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit startActivity can launch. An empty list grants nothing.
        List<ResolveInfo> resInfoList =
                context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo: resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Grants read access only, per package. Several matching activities from one package
            // grant it again to that same package.
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
}
