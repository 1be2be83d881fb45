/*
 * Packs a set of files into one deflate-compressed, AES-256 encrypted zip in the app cache
 * directory and returns that file. The public archive call copies the varargs into a list. It then
 * derives the real zip password from the caller's string, and createZip writes the archive using
 * the settings from buildZipParameters. Every call writes to the same cache path, so it replaces
 * any archive from an earlier call.
 */
package com.bosch.uDrive.diagnosis.share.archive;

import android.content.Context;

import com.bosch.uDrive.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;
import timber.log.Timber;

public class ReportArchiver {

    /**
     * Supplies the password prefix string resource and the cache directory; the constructor is
     * package-private, so code outside this package cannot call it directly.
     */
    private final Context context;

    ReportArchiver(Context context) {
        this.context = context;
    }

    private File archiveWithPassword(String password, ArrayList<File> filteredFiles) {
        String passwordExtension = buildPassword(password);
        return createZip(passwordExtension, filteredFiles);
    }

    private String buildPassword(String password) {
        // Only the first three characters of the caller's password are kept, so a password shorter
        // than three characters makes substring throw StringIndexOutOfBoundsException. For
        // example, "abcdef" becomes the prefix resource, then the current year as digits, then
        // "abc".
        int range = 3;

        StringBuilder passwordBuilder = new StringBuilder();
        passwordBuilder.append(context.getString(R.string.diagnose_daten_sharing_password_prefix))
                       .append(Calendar.getInstance().get(Calendar.YEAR))
                       .append(password.substring(0, range));
        return passwordBuilder.toString();
    }

    private File createZip(String password, ArrayList<File> sharedFiles) {

        File folder = new File(context.getCacheDir(), "sharing");
        //noinspection ResultOfMethodCallIgnored
        folder.mkdirs();

        File zipFile = new File(context.getCacheDir(), "sharing/reports.zip");

        // An older archive is removed first; otherwise zip4j's addFiles would add entries to the
        // existing file instead of starting a new one.
        if (zipFile.exists() && zipFile.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            zipFile.delete();
        }

        try {
            // A ZipException is only logged at debug level, so when writing fails the returned
            // File may not exist or may be incomplete.
            new ZipFile(zipFile).addFiles(sharedFiles, buildZipParameters(password));
        } catch (ZipException e) {
            Timber.d(e);
        }

        return zipFile;
    }

    private ZipParameters buildZipParameters(String password) {
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
        parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
        parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
        parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
        parameters.setPassword(password);
        parameters.setEncryptFiles(true);
        return parameters;
    }

    public File archive(String password, File... files) {
        // The zip4j call takes an ArrayList; an empty varargs array gives an empty list.
        ArrayList<File> sharedFiles = new ArrayList<>(Arrays.asList(files));
        return archiveWithPassword(password, sharedFiles);
    }
}
