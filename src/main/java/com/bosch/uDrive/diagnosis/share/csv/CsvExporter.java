/*
 * Shared base for the CSV exporters. The constructor reads the separator and the date patterns
 * from string resources once. Subclasses then call createExportFile, deleteExistingFile and
 * writeCsvRow, in that order, to produce a file. Every cell is wrapped in double quotes with inner
 * quotes doubled, dates go through one date-time format, and files are placed in a sharing folder
 * under the app cache. The vehicle information repository serves both the file name and subclasses
 * that read the current vehicle information.
 */
package com.bosch.uDrive.diagnosis.share.csv;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.bosch.uDrive.R;
import com.bosch.uDrive.diagnosis.share.model.ShareSettings;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

abstract class CsvExporter {

    @NonNull
    private final String csvSeparator;
    @NonNull
    private final DateFormat dateTimeFormat;
    @NonNull
    private final DateFormat dateFormat;
    @NonNull
    private final DateFormat timeFormat;
    @NonNull
    private final DateFormat fileDateTimeFormat;

    @NonNull
    private final Context context;
    @NonNull
    private final TechnicalVehicleInformationRepository vehicleInfoProvider;

    CsvExporter(@NonNull final Context context, @NonNull final TechnicalVehicleInformationRepository vehicleInfoProvider) {
        this.context = context;
        this.vehicleInfoProvider = vehicleInfoProvider;

        // The separator is placed between cells by writeCsvRow and is never quoted itself.
        this.csvSeparator = this.context.getString(R.string.diagnose_daten_sharing_csv_separator);

        // Formats take the device's default locale as it is when the exporter is built; a later
        // locale change does not affect this instance.
        this.dateTimeFormat = new SimpleDateFormat(this.context.getString(R.string.diagnose_daten_sharing_csv_date_time_format), Locale.getDefault());
        this.dateFormat = new SimpleDateFormat(this.context.getString(R.string.diagnose_daten_sharing_csv_date_format), Locale.getDefault());
        this.timeFormat = new SimpleDateFormat(this.context.getString(R.string.diagnose_daten_sharing_csv_time_format), Locale.getDefault());

        this.fileDateTimeFormat = new SimpleDateFormat(this.context.getString(R.string.diagnose_daten_sharing_csv_file_date_time_format),
                                                       Locale.getDefault());
    }

    /**
     * Doubles each embedded quote, as CSV requires inside a quoted field: He said "hi" becomes He
     * said ""hi"". writeCsvRow adds the surrounding quotes.
     */
    private String escapeCsvValue(String value) {
        if (value.contains("\"")) {
            value = value.replace("\"", "\"\"");
        }

        return value;
    }

    @NonNull
    private File getExportDirectory() {
        File dir = new File(this.context.getCacheDir(), "sharing");

        // mkdirs returns false when the folder already exists as well as when creation fails. In
        // both cases only a warning is logged and the same path is returned.
        if (!dir.mkdirs()) {
            Timber.w("Could not create directory");
        }

        return dir;
    }

    @NonNull
    File createExportFile(@NonNull ShareSettings shareSettings, @StringRes int nameResId) {
        // The VCU id goes into the name only when vehicle data is shared; otherwise the literal na
        // is used instead.
        String tcuId = shareSettings.isVehicleDataShared() ? this.getVehicleInformation().getVcuId() : "na";
        String fileTimestamp = this.fileDateTimeFormat.format(new Date());

        // The name resource is a format pattern that takes the timestamp as its first argument and
        // the id as its second.
        String filename = String.format(this.context.getString(nameResId),
                                        fileTimestamp,
                                        tcuId);

        return new File(this.getExportDirectory(), filename);
    }

    /**
     * Null gives an empty string instead of an exception, so optional dates produce blank cells.
     */
    String formatDate(@Nullable Date date) {
        String formattedDate = "";

        if (date != null) {
            formattedDate = this.getDateTimeFormat().format(date);
        }

        return formattedDate;
    }

    @NonNull
    DateFormat getDateTimeFormat() {
        return dateTimeFormat;
    }

    void deleteExistingFile(@NonNull File file) {
        // Only regular files are deleted; a directory at that path is left alone, and a failed
        // delete is just logged.
        if (file.exists() && file.isFile()) {
            if (!file.delete()) {
                Timber.w("Deleting file failed");
            }
        }
    }

    void writeCsvRow(@NonNull Writer writer, @NonNull List<String> row) throws IOException {
        StringBuilder builder = new StringBuilder();
        boolean isFirstValueInRow = true;

        for (String value : row) {
            if (!isFirstValueInRow) {
                builder.append(this.csvSeparator);
            }

            // Every value is quoted, including empty ones, so a blank cell becomes two quote
            // marks. With a separator of ; the row [a, b] is written as "a";"b" followed by a
            // newline.
            builder.append("\"").append(this.escapeCsvValue(value)).append("\"");

            isFirstValueInRow = false;
        }

        // Rows end with a bare line feed, not CR LF.
        builder.append("\n");
        writer.append(builder.toString());
    }

    void addPrefixedValue(@NonNull List<String> values, String prefix, @NonNull String value) {
        // Used by subclasses to build header names such as VehicleState.timeStamp.
        values.add(prefix + value);
    }

    TechnicalVehicleInformation getVehicleInformation() {
        //noinspection ConstantConditions
        return this.vehicleInfoProvider.getCurrent();
    }
}
