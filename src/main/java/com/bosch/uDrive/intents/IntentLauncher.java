package com.bosch.uDrive.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.bosch.uDrive.share.FileUriProvider;
import com.bosch.uDrive.share.UriPermissionGranter;

import java.io.File;
import java.util.Locale;

/**
 * Intents can be used to start external activities and services
 * {@link android.app.Service}. This class wraps the used intent and provides
 * methods for starting them.
 */
public class IntentLauncher {

    private final UriPermissionGranter uriPermissionGranter;

    private final FileUriProvider fileUriProvider;

    private final ActivityResolver activityResolver;

    /**
     * Constructor
     *
     * @param uriPermissionGranter gives permissions to start activities
     * @param fileUriProvider to retrieve URIs for files
     * @param activityResolver to resolve activities
     */
    IntentLauncher(UriPermissionGranter uriPermissionGranter, FileUriProvider fileUriProvider, ActivityResolver activityResolver) {
        this.uriPermissionGranter = uriPermissionGranter;
        this.fileUriProvider = fileUriProvider;
        this.activityResolver = activityResolver;
    }

    private Intent createChooser(Intent intent) {
        // Uses an empty title. The chooser is shown even when a default app exists.
        return Intent.createChooser(intent, "");
    }

    private void openMap(Context context, double latitude, double longitude) {
        // Locale.ENGLISH keeps a decimal point: 48.1 and 11.5 give
        // "geo:0,0?q=48.100000,11.500000". A comma locale would give "48,100000" and break the
        // lat,lon pair.
        Uri location = Uri.parse(String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f", latitude, longitude));
        Intent intent = new Intent(Intent.ACTION_VIEW, location);
        startActivity(context, intent);
    }

    private void startChooser(Context context, Intent intent) {
        startActivity(context, createChooser(intent));
    }

    private void startActivity(Context context, Intent intent) {
        // Throws ActivityNotFoundException when no app handles the intent. Only shareFile checks
        // for a handler first, and chooser starts resolve to the chooser itself.
        context.startActivity(intent);
    }

    /**
     * Opens the device location settings
     *
     * @param context application context, i.e. activity
     */
    public void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(context, intent);
    }
    /**
     * Open a URL that was retrieved from a string Id
     */
    public void openUrlFromResource(Context context, int resourceId) {
        final String mail = context.getString(resourceId);
        openUrl(context, mail);
    }

    /**
     * Share File via other App (e.g. Gmail, Telegram, WhatsApp)
     *
     * @param context Context to start external application
     * @param file File to share
     * @param email Address to send e-Mail to
     * @param cc Address for CC, optional
     * @param subject E-Mail subject
     * @param body E-Mail body/text
     */
    public void shareFile(final Context context, File file, String email, String cc, String subject, String body) {
        // Use a band-aid provided by Android to get the file URI
        final Uri uri = fileUriProvider.getShareUri(context, context.getPackageName() + ".share", file);

        // Prepare the intent to create the popup menu for the user
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND)
                .setType("*/*")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body)
                .putExtra(Intent.EXTRA_EMAIL, new String[]{email})
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // lets the receiving app read the shared file
        // When cc is null, EXTRA_CC is left out entirely.
        if (cc != null) {
            sharingIntent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        }

        // Retrieve the Activity (e.g. Gmail) that handles the Intent, as its permission need to be granted.
        uriPermissionGranter.grantPermissionsToHandlers(context, uri, sharingIntent);

        // Make sure the intent can be fulfilled, no error dialog shall be shown
        if (activityResolver.resolveComponent(context, sharingIntent) != null) {
            // If no activity resolves, nothing starts and no error is shown to the user.
            startActivity(context, sharingIntent);
        }
    }

    /**
     * Shares the given text
     *
     * @param context App context, View, what ever to shar the Text
     * @param textToShare Text to share
     */
    public void shareText(Context context, String textToShare) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        sendIntent.setType("text/plain");
        startChooser(context, sendIntent);
    }

    /**
     * Opens the location in an external maps app.
     * <p>
     * If the location string is either null or empty then lat and lon is used to search for the
     * location in an external maps app.
     *
     * @param context that open map location
     * @param location human readable description of location
     * @param lat latitude of location
     * @param lon longitude of location
     */
    public void openMapLocation(Context context, String location, double lat, double lon) {
        // A null or empty location falls back to a coordinate-only query. A location made only of
        // spaces is still used as the label.
        if (location == null || location.length() == 0) {
            // If no location was given just search for the lat and lon
            openMap(context, lat, lon);
            return;
        }

        // Open map
        // Add comma to indicate where lines have ended
        String filteredLocation = location.replaceAll("[\\t\\n\\r]", ", ");
        // Each tab, CR or LF becomes ", ", so "Main St\r\nCity" turns into "Main St, , City". The
        // coordinates use six decimals, as in openMap.
        Uri latLonAndAddress = Uri.parse(String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f(%s)", lat, lon, filteredLocation));
        Intent intent = new Intent(Intent.ACTION_VIEW, latLonAndAddress);
        startActivity(context, intent);
    }

    /**
     * Sends an email
     *
     * @param context application context, i.e. activity
     * @param to e-mail adress to sent email to
     * @param subject e-mail subject
     * @param body e-mail body, may be empty
     */
    public void sendEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: limits the handlers to email apps. The recipient comes
        // from EXTRA_EMAIL, not from the URI.
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startChooser(context, intent);
    }

    /**
     * Opens the application details settings of this app.
     */
    public void openAppSettings(Context context) {
        // Builds "package:" followed by this app's package name, which is the form the app details
        // screen expects. The fragment is null, so nothing is appended.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                   Uri.fromParts("package", context.getPackageName(), null));
        startActivity(context, intent);
    }

    /**
     * Opens the given URL
     */
    public void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(context, intent);
    }

    /**
     * Open the operating system's notification settings
     */
    public void openNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        } else {
            intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        }
        startChooser(context, intent);
    }
}
