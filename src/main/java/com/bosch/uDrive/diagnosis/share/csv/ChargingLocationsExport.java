/*
 * Writes the stored charging locations to a CSV file in the app cache for sharing. export gets a
 * file name from the base class, removes any old file at that path and writes a fixed five-column
 * header. It then writes one row per location, but only when location sharing is on. Rows are
 * built as lists of strings and handed to the base class, which quotes the cells, separates them
 * and ends each line.
 */
package com.bosch.uDrive.diagnosis.share.csv;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bosch.uDrive.R;
import com.bosch.uDrive.diagnosis.share.model.ShareSettings;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ChargingLocationsExport extends CsvExporter {

    /**
     * Source of the rows: whatever its getCurrentId call returns is iterated, one CSV row per
     * Location.
     */
    @NonNull
    private final LocationDataSource locationRepository;


    @Inject
    ChargingLocationsExport(@NonNull Context context,
                            @NonNull TechnicalVehicleInformationRepository vehicleInfoProvider,
                            @NonNull LocationDataSource locationRepository) {
        super(context, vehicleInfoProvider);

        this.locationRepository = locationRepository;
    }

    /**
     * Column order must match headerRow: name, latitude, longitude, date, active. A null date
     * gives an empty cell through formatDate.
     */
    @NonNull
    private List<String> locationRow(@NonNull Location location) {
        List<String> row = new ArrayList<>();

        row.add(location.getName());
        row.add(String.valueOf(location.getLatitude()));
        row.add(String.valueOf(location.getLongitude()));
        row.add(this.formatDate(location.getDate()));
        row.add(String.valueOf(location.isActive()));

        return row;
    }

    @NonNull
    private File createFile(@NonNull ShareSettings shareSettings) {
        return super.createExportFile(shareSettings, R.string.diagnose_daten_sharing_email_charging_locations_data_filename);
    }

    @NonNull
    private List<String> headerRow() {
        List<String> header = new ArrayList<>();
        header.add("name");
        header.add("latitude");
        header.add("longitude");
        header.add("date");
        header.add("active");

        return header;
    }

    @NonNull
    public File export(@NonNull ShareSettings shareSettings) {
        File file = this.createFile(shareSettings);
        // Clears any regular file already at this path before a new FileWriter opens it.
        this.deleteExistingFile(file);

        try (Writer writer = new FileWriter(file)) {
            // The header is written even when locations are withheld, so an unshared export is a
            // header-only file.
            this.writeCsvRow(writer, this.headerRow());

            if (shareSettings.isLocationShared()) {
                for (Location location : this.locationRepository.getCurrentId()) {
                    this.writeCsvRow(writer, this.locationRow(location));
                }
            }
        } catch (IOException e) {
            // A write failure is only logged at debug level. The file is still returned and may
            // hold a partial or empty CSV.
            Timber.d(e);
        }

        return file;
    }
}
