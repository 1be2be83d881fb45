/*
 * Builds a single-snapshot diagnosis CSV from ten data groups. export names and clears the target
 * file, then writes headerRow and one row from dataRows. Each group has a header method and a row
 * method whose lengths must match. dataRows reads the current record from every source up front.
 * For each group it then either appends the values or appends as many blanks as the group has
 * headers. It blanks a group when the share flag is off, or when the record is null or not stored.
 * This keeps every value under its own header whatever is withheld.
 */
package com.bosch.uDrive.diagnosis.share.csv;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bosch.uDrive.R;
import com.bosch.uDrive.bluetooth.BluetoothStatus;
import com.bosch.uDrive.diagnosis.share.model.ShareSettings;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.model.TripInfo;
import com.bosch.uDrive.model.UserData;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.model.VehicleState;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.TripInfoRepository;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.bosch.uDrive.repository2.VehicleLocationRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.repository2.VehicleStateRepository;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Exports one snapshot of vehicle state, vehicle, location, trip, app context, technical info,
 * user data, device info, HMI and battery data as a header row plus one data row. Withheld groups stay blank.
 */
public class VehicleDataExport extends CsvExporter {

    /**
     * Supplies the current vehicle state record, the first column group of the row.
     */
    @NonNull
    private final VehicleStateRepository vehicleStateSource;
    @NonNull
    private final TripInfoRepository tripInfoSource;
    @NonNull
    private final HMISettingsRepository hmiSettingsSource;
    @NonNull
    private final BatteryDataRepository batterySource;
    /**
     * Supplies the active vehicle; only its connection flag is exported.
     */
    @NonNull
    private final VehicleManager vehicleSource;
    /**
     * Supplies the current vehicle position and address for the VehicleLocation group.
     */
    @NonNull
    private final VehicleLocationRepository locationSource;
    /**
     * Supplies the app settings record; only its instance id is exported.
     */
    @NonNull
    private final AppSettingsDao appSettingsSource;
    @NonNull
    private final UserDataDataSource userDataSource;
    /**
     * Used only for the Bluetooth-enabled flag in the app context group. The device info columns
     * come from Build and Locale instead.
     */
    @NonNull
    private final BluetoothStatus deviceInfoSource;


    @Inject
    VehicleDataExport(@NonNull Context context,
                      @NonNull VehicleStateRepository vehicleStateSource,
                      @NonNull TripInfoRepository tripInfoSource,
                      @NonNull TechnicalVehicleInformationRepository vehicleInfoProvider,
                      @NonNull HMISettingsRepository hmiSettingsSource,
                      @NonNull BatteryDataRepository batterySource,
                      @NonNull VehicleManager vehicleSource,
                      @NonNull VehicleLocationRepository locationSource,
                      @NonNull AppSettingsDao appSettingsSource,
                      @NonNull UserDataDataSource userDataSource,
                      @NonNull BluetoothStatus deviceInfoSource) {
        // The vehicle information repository goes to the base class, which reads it for the file
        // name and for getVehicleInformation.
        super(context, vehicleInfoProvider);

        this.vehicleStateSource = vehicleStateSource;
        this.tripInfoSource = tripInfoSource;
        this.hmiSettingsSource = hmiSettingsSource;
        this.batterySource = batterySource;
        this.vehicleSource = vehicleSource;
        this.locationSource = locationSource;
        this.appSettingsSource = appSettingsSource;
        this.userDataSource = userDataSource;
        this.deviceInfoSource = deviceInfoSource;
    }

    @NonNull
    private List<String> blankValues(int count) {
        List<String> row = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            row.add("");
        }

        return row;
    }

    @NonNull
    private List<String> appSettingsRow(@NonNull AppSettings appSettings) {
        List<String> row = new ArrayList<>();

        // Bluetooth state is read from the phone at export time, not from the stored settings.
        row.add(String.valueOf(this.deviceInfoSource.isBluetoothEnabled()));
        this.addValue(row, appSettings.getAppInstanceId());

        return row;
    }

    /**
     * Eight values in batteryHeaders order: two through addValue, then six readings through
     * String.valueOf.
     */
    @NonNull
    private List<String> batteryRow(@NonNull BatteryData batteryData) {
        List<String> row = new ArrayList<>();

        this.addValue(row, batteryData.isChargingActive());
        this.addValue(row, batteryData.getDrivingMode());
        row.add(String.valueOf(batteryData.getFullChargeCapacity()));
        row.add(String.valueOf(batteryData.getBatterySOC()));
        row.add(String.valueOf(batteryData.getAverageEnergyConsumptionGo()));
        row.add(String.valueOf(batteryData.getAverageEnergyConsumptionBoost()));
        row.add(String.valueOf(batteryData.getAverageEnergyConsumptionCruise()));
        row.add(String.valueOf(batteryData.getRemainingChargingTimeInMinutes()));

        return row;
    }

    /**
     * Nine values matching hmiSettingsHeaders. Both the timestamp and the HMI date-time pass
     * through the shared date-time format.
     */
    @NonNull
    private List<String> hmiSettingsRow(@NonNull HMISettings hmiSettings) {
        List<String> row = new ArrayList<>();

        this.addDate(row, hmiSettings.getTimestamp());
        this.addValue(row, hmiSettings.getLanguage());
        this.addValue(row, hmiSettings.getSpeedSetting());
        this.addValue(row, hmiSettings.getTemperatureSetting());
        this.addValue(row, hmiSettings.getTimeMode());
        this.addValue(row, hmiSettings.getHMIDrivingDataSetting());
        this.addDate(row, hmiSettings.getDateTime());
        this.addValue(row, hmiSettings.getHMISyncFlag());
        this.addValue(row, hmiSettings.getHMIDrivingStartMode());

        return row;
    }

    /**
     * Six values in vehicleInfoHeaders order; the getOemVariantId value sits under the
     * hmiOemVariantId header.
     */
    @NonNull
    private List<String> vehicleInfoRow(@NonNull TechnicalVehicleInformation vehicleInfo) {
        List<String> row = new ArrayList<>();

        this.addDate(row, vehicleInfo.getTimestamp());
        this.addValue(row, vehicleInfo.getHMIOemId());
        this.addValue(row, vehicleInfo.getHMIVehicleType());
        this.addValue(row, vehicleInfo.getOemVariantId());
        this.addValue(row, vehicleInfo.getVcuId());
        this.addDate(row, vehicleInfo.getManufacturingDate());

        return row;
    }

    /**
     * Six values: only the timestamp is formatted as a date, and the five readings go through
     * String.valueOf.
     */
    @NonNull
    private List<String> tripInfoRow(@NonNull TripInfo tripInfo) {
        List<String> row = new ArrayList<>();

        this.addDate(row, tripInfo.getTimestamp());
        row.add(String.valueOf(tripInfo.getDistanceTravelled()));
        row.add(String.valueOf(tripInfo.getDistance()));
        row.add(String.valueOf(tripInfo.getTimeInMinutes()));
        row.add(String.valueOf(tripInfo.getAverageConsumption()));
        row.add(String.valueOf(tripInfo.getAverageSpeed()));

        return row;
    }

    /**
     * Nine values matching userDataHeaders. Birthday goes through addValue, so it is written with
     * its own toString rather than the shared date format.
     */
    @NonNull
    private List<String> userDataRow(@NonNull UserData userData) {
        List<String> row = new ArrayList<>();

        this.addValue(row, userData.getFirstName());
        this.addValue(row, userData.getLastName());
        this.addValue(row, userData.getEmailAddress());
        this.addValue(row, userData.getBirthday());
        this.addValue(row, userData.getStreet());
        this.addValue(row, userData.getStreetNo());
        this.addValue(row, userData.getCity());
        this.addValue(row, userData.getCityCode());
        this.addValue(row, userData.getCountry());

        return row;
    }

    /**
     * The phone's own data, in the order of deviceInfoHeaders.
     */
    @NonNull
    private List<String> deviceInfoRow() {
        List<String> row = new ArrayList<>();

        this.addValue(row, Build.PRODUCT);
        this.addValue(row, Build.MODEL);
        this.addValue(row, Build.DEVICE);
        this.addValue(row, Build.TYPE);
        this.addValue(row, Build.VERSION.RELEASE);
        // SDK_INT is a primitive int, so String.valueOf writes it directly.
        row.add(String.valueOf(Build.VERSION.SDK_INT));
        // The locale column uses Locale.toString, such as en_US, while the last column holds only
        // the language code, such as en.
        this.addValue(row, Locale.getDefault());
        this.addValue(row, Build.MANUFACTURER);
        this.addValue(row, Locale.getDefault().getLanguage());

        return row;
    }

    /**
     * One column: whether the active vehicle reports itself as connected.
     */
    @NonNull
    private List<String> vehicleRow(@NonNull Vehicle vehicle) {
        List<String> row = new ArrayList<>();

        row.add(String.valueOf(vehicle.isConnected()));

        return row;
    }

    /**
     * Longitude comes before latitude here, in step with locationHeaders; changing one without the
     * other would swap the two columns.
     */
    @NonNull
    private List<String> locationRow(@NonNull VehicleLocation location) {
        List<String> row = new ArrayList<>();

        row.add(String.valueOf(location.getLongitude()));
        row.add(String.valueOf(location.getLatitude()));
        this.addValue(row, location.getStreet());
        this.addValue(row, location.getCity());
        this.addValue(row, location.getCountry());
        this.addValue(row, location.getZip());

        return row;
    }

    @NonNull
    private List<String> vehicleStateRow(@NonNull VehicleState vehicleState) {
        List<String> row = new ArrayList<>();

        this.addDate(row, vehicleState.getTimestamp());
        this.addValue(row, vehicleState.getDriveDirection());
        row.add(String.valueOf(vehicleState.getOutsideTemperature()));
        this.addValue(row, vehicleState.getHMIDeratingStatus());
        row.add(String.valueOf(vehicleState.getRemainingCapacity()));
        row.add(String.valueOf(vehicleState.getBatterySOH()));
        row.add(String.valueOf(vehicleState.getChargerCurrentActual()));
        row.add(String.valueOf(vehicleState.getChargerVoltageActual()));
        row.add(String.valueOf(vehicleState.getBatteryCellTemperature()));

        return row;
    }

    /**
     * Null becomes an empty cell and any other object is written with toString. String.valueOf,
     * used for the numeric getters, would instead write a null object as the text null.
     */
    private void addValue(@NonNull List<String> dataCollection, @Nullable Object value) {
        String valueString = "";

        if (value != null) {
            valueString = value.toString();
        }

        dataCollection.add(valueString);
    }

    /**
     * Keeps date columns in the same format as other exporter dates, and blank when the date is
     * null.
     */
    private void addDate(@NonNull List<String> dataCollection, @Nullable Date value) {
        String formatedDate = this.formatDate(value);
        dataCollection.add(formatedDate);
    }

    @NonNull
    private File createFile(@NonNull ShareSettings shareSettings) {
        return super.createExportFile(shareSettings, R.string.diagnose_daten_sharing_email_vehiclexport_data_filename);
    }

    /**
     * Group order here fixes the column layout and must match the order in which dataRows appends
     * the groups. That order is state, vehicle, location, trip, app context, technical info, user,
     * device, HMI and battery, 65 columns in all (9+1+6+6+2+6+9+9+9+8).
     */
    @NonNull
    private List<String> headerRow() {
        List<String> header = new ArrayList<>();

        header.addAll(this.vehicleStateHeaders());
        header.addAll(this.vehicleHeaders());
        header.addAll(this.locationHeaders());
        header.addAll(this.tripInfoHeaders());
        header.addAll(this.appContextHeaders());
        header.addAll(this.vehicleInfoHeaders());
        header.addAll(this.userDataHeaders());
        header.addAll(this.deviceInfoHeaders());
        header.addAll(this.hmiSettingsHeaders());
        header.addAll(this.batteryHeaders());

        return header;
    }

    @NonNull
    private List<String> dataRows(@NonNull ShareSettings shareSettings) {
        // Every source is read before any flag is checked, so each record is fetched even when its
        // group ends up blank.
        VehicleLocation vehicleLocation = this.locationSource.getCurrent();
        VehicleState vehicleState = this.vehicleStateSource.getCurrent();
        Vehicle vehicle = this.vehicleSource.getActiveVehicle();
        TripInfo tripInfo = this.tripInfoSource.getCurrent();
        AppSettings appSettings = this.appSettingsSource.getCurrentId();
        HMISettings hmiSettings = this.hmiSettingsSource.getCurrent();
        BatteryData batteryData = this.batterySource.getCurrent();
        UserData userDat = this.userDataSource.getCurrentId();
        // Read through the base class from the same repository that supplied the id in the file
        // name.
        TechnicalVehicleInformation vehicleInfo = this.getVehicleInformation();

        List<String> row = new ArrayList<>();

        // Vehicle data covers state, trip, technical info, HMI and battery. Vehicle information
        // (the phone data switch) covers vehicle, app context and device info. Location and user
        // data each gate only their own group.
        boolean allVehiclesData = shareSettings.isVehicleDataShared();
        boolean sendLocation = shareSettings.isLocationShared();
        boolean sendFahrzeugInformationen = shareSettings.isVehicleInformationShared();
        boolean sendUserData = shareSettings.isUserDataShared();

        // Data that is not shared or not available is written as blank columns
        if (allVehiclesData && vehicleState != null && vehicleState.isInDatabase()) {
            row.addAll(this.vehicleStateRow(vehicleState));
        } else {
            // Blank counts come from the header method itself, so a header added to a group is
            // matched automatically in the withheld case.
            row.addAll(this.blankValues(this.vehicleStateHeaders().size()));
        }

        // The vehicle column follows the vehicle information flag, not the vehicle data flag.
        if (sendFahrzeugInformationen && vehicle != null && vehicle.isInDatabase()) {
            row.addAll(this.vehicleRow(vehicle));
        } else {
            row.addAll(this.blankValues(this.vehicleHeaders().size()));
        }

        if (sendLocation && vehicleLocation != null && vehicleLocation.isInDatabase()) {
            row.addAll(this.locationRow(vehicleLocation));
        } else {
            row.addAll(this.blankValues(this.locationHeaders().size()));
        }

        if (allVehiclesData && tripInfo != null && tripInfo.isInDatabase()) {
            row.addAll(this.tripInfoRow(tripInfo));
        } else {
            row.addAll(this.blankValues(this.tripInfoHeaders().size()));
        }

        // App context is gated by the vehicle information flag alone, with no isInDatabase check
        // on the settings record.
        if (sendFahrzeugInformationen) {
            row.addAll(this.appSettingsRow(appSettings));
        } else {
            row.addAll(this.blankValues(this.appContextHeaders().size()));
        }

        if (allVehiclesData && vehicleInfo != null && vehicleInfo.isInDatabase()) {
            row.addAll(this.vehicleInfoRow(this.getVehicleInformation()));
        } else {
            row.addAll(this.blankValues(this.vehicleInfoHeaders().size()));
        }

        // User data is the only group controlled by the user data flag.
        if (sendUserData && userDat != null && userDat.isInDatabase()) {
            row.addAll(this.userDataRow(userDat));
        } else {
            row.addAll(this.blankValues(this.userDataHeaders().size()));
        }

        // Device info needs no stored record, so only the flag decides.
        if (sendFahrzeugInformationen) {
            row.addAll(this.deviceInfoRow());
        } else {
            row.addAll(this.blankValues(this.deviceInfoHeaders().size()));
        }

        if (allVehiclesData && hmiSettings != null && hmiSettings.isInDatabase()) {
            row.addAll(this.hmiSettingsRow(hmiSettings));
        } else {
            row.addAll(this.blankValues(this.hmiSettingsHeaders().size()));
        }

        if (allVehiclesData && batteryData != null && batteryData.isInDatabase()) {
            row.addAll(this.batteryRow(batteryData));
        } else {
            row.addAll(this.blankValues(this.batteryHeaders().size()));
        }

        return row;
    }

    /**
     * Header methods double as the column counts for blanks, so each list's length must equal its
     * row method's output.
     */
    @NonNull
    private List<String> vehicleStateHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "VehicleState.";
        this.addPrefixedValue(values, prefix, "timeStamp");
        this.addPrefixedValue(values, prefix, "driveDirection");
        this.addPrefixedValue(values, prefix, "outsideTemperature");
        this.addPrefixedValue(values, prefix, "hmiDeratingStatus");
        this.addPrefixedValue(values, prefix, "remainingCapacity");
        this.addPrefixedValue(values, prefix, "batterySoh");
        this.addPrefixedValue(values, prefix, "chargerCurrentActual");
        this.addPrefixedValue(values, prefix, "chargerVoltageActual");
        this.addPrefixedValue(values, prefix, "batteryCellTemperature");

        return values;
    }

    @NonNull
    private List<String> vehicleHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "Vehicle.";
        this.addPrefixedValue(values, prefix, "isConnected");

        return values;
    }

    /**
     * Longitude first, matching the order in locationRow.
     */
    @NonNull
    private List<String> locationHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "VehicleLocation.";
        this.addPrefixedValue(values, prefix, "longitude");
        this.addPrefixedValue(values, prefix, "latitude");
        this.addPrefixedValue(values, prefix, "street");
        this.addPrefixedValue(values, prefix, "city");
        this.addPrefixedValue(values, prefix, "country");
        this.addPrefixedValue(values, prefix, "zip");

        return values;
    }

    @NonNull
    private List<String> tripInfoHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "TripInfo.";
        this.addPrefixedValue(values, prefix, "timeStamp");
        this.addPrefixedValue(values, prefix, "distanceTravelled");
        this.addPrefixedValue(values, prefix, "distance");
        this.addPrefixedValue(values, prefix, "timeInMinutes");
        this.addPrefixedValue(values, prefix, "averageConsumption");
        this.addPrefixedValue(values, prefix, "averageSpeed");

        return values;
    }

    /**
     * Two columns filled by appSettingsRow: the Bluetooth flag from the phone and the instance id
     * from the stored settings.
     */
    @NonNull
    private List<String> appContextHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "AppContext.";
        this.addPrefixedValue(values, prefix, "isBluetoothEnabled");
        this.addPrefixedValue(values, prefix, "appInstanceID");

        return values;
    }

    @NonNull
    private List<String> userDataHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "UserData.";
        this.addPrefixedValue(values, prefix, "firstName");
        this.addPrefixedValue(values, prefix, "lastName");
        this.addPrefixedValue(values, prefix, "emailAddress");
        this.addPrefixedValue(values, prefix, "birthday");
        this.addPrefixedValue(values, prefix, "street");
        this.addPrefixedValue(values, prefix, "streetNo");
        this.addPrefixedValue(values, prefix, "city");
        this.addPrefixedValue(values, prefix, "cityCode");
        this.addPrefixedValue(values, prefix, "country");

        return values;
    }

    /**
     * The vcuId column holds the same id that createExportFile puts in the file name when vehicle
     * data is shared.
     */
    @NonNull
    private List<String> vehicleInfoHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "TechnicalVehicleInformation.";
        this.addPrefixedValue(values, prefix, "timeStamp");
        this.addPrefixedValue(values, prefix, "hmiOemId");
        this.addPrefixedValue(values, prefix, "hmiVehicleType");
        this.addPrefixedValue(values, prefix, "hmiOemVariantId");
        this.addPrefixedValue(values, prefix, "vcuId");
        this.addPrefixedValue(values, prefix, "manufacturingDate");

        return values;
    }

    /**
     * Column names for deviceInfoRow: productName holds Build.PRODUCT and apiLevel holds
     * Build.VERSION.SDK_INT.
     */
    @NonNull
    private List<String> deviceInfoHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "DeviceInfo.";
        this.addPrefixedValue(values, prefix, "productName");
        this.addPrefixedValue(values, prefix, "model");
        this.addPrefixedValue(values, prefix, "device");
        this.addPrefixedValue(values, prefix, "deviceType");
        this.addPrefixedValue(values, prefix, "systemVersion");
        this.addPrefixedValue(values, prefix, "apiLevel");
        this.addPrefixedValue(values, prefix, "locale");
        this.addPrefixedValue(values, prefix, "manufacturer");
        this.addPrefixedValue(values, prefix, "deviceLanguage");

        return values;
    }

    @NonNull
    private List<String> hmiSettingsHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "HMISettings.";
        this.addPrefixedValue(values, prefix, "timeStamp");
        this.addPrefixedValue(values, prefix, "language");
        this.addPrefixedValue(values, prefix, "speedSetting");
        this.addPrefixedValue(values, prefix, "temperatureSetting");
        this.addPrefixedValue(values, prefix, "timeMode");
        this.addPrefixedValue(values, prefix, "hmiDrivingDataSetting");
        this.addPrefixedValue(values, prefix, "dateTime");
        this.addPrefixedValue(values, prefix, "hmiSyncFlag");
        this.addPrefixedValue(values, prefix, "hmiDrivingStartMode");

        return values;
    }

    /**
     * Last group in the row; its eight columns complete the 65-column layout.
     */
    @NonNull
    private List<String> batteryHeaders() {
        List<String> values = new ArrayList<>();

        String prefix = "BatteryData.";
        this.addPrefixedValue(values, prefix, "chargingActive");
        this.addPrefixedValue(values, prefix, "drivingMode");
        this.addPrefixedValue(values, prefix, "fullChargeCapacity");
        this.addPrefixedValue(values, prefix, "batterySoc");
        this.addPrefixedValue(values, prefix, "averageEnergyConsumptionGo");
        this.addPrefixedValue(values, prefix, "averageEnergyConsumptionBoost");
        this.addPrefixedValue(values, prefix, "averageEnergyConsumptionCruise");
        this.addPrefixedValue(values, prefix, "remainingChargingTimeInMinutes");

        return values;
    }

    @NonNull
    public File export(@NonNull ShareSettings shareSettings) {
        File file = this.createFile(shareSettings);
        // Removes any older file at the same path before writing.
        this.deleteExistingFile(file);

        try (Writer writer = new FileWriter(file)) {
            // Exactly two lines are written: the header and the single data row.
            this.writeCsvRow(writer, this.headerRow());
            this.writeCsvRow(writer, this.dataRows(shareSettings));
        } catch (IOException e) {
            // An IOException is logged at debug level and the file is still returned, possibly
            // incomplete.
            Timber.d(e);
        }

        return file;
    }
}
