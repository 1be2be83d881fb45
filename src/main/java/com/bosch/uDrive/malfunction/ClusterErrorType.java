/*
 * Maps each bit of a malfunction indicator's BitSet to one error cluster, and attaches the
 * severity, theme icon attribute, title, description and instruction strings, color and in-app
 * message used to present that cluster. MalfunctionClassifier walks values() in declaration order
 * and treats a constant as active when any of its bits is set. So findActiveErrors returns
 * clusters in this order, and findFirstActiveError returns the earliest active one. Bits 0 to 63
 * each appear under exactly one constant.
 */
package com.bosch.uDrive.malfunction;

import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.R;
import com.bosch.uDrive.dfu.AppResources;

import static com.bosch.uDrive.malfunction.Severity.COLD;
import static com.bosch.uDrive.malfunction.Severity.CRITICAL;
import static com.bosch.uDrive.malfunction.Severity.HOT;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_BUTTONS;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_CHARGE_COLD;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_CHARGE_HOT;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_CRITICAL;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_DRIVE_COLD;
import static com.bosch.uDrive.message.InAppMessage2.MESSAGE_ERROR_DRIVE_HOT;

/**
 * Keep CLUSTER_CRITICAL first. With bits 4 and 9 both set, findFirstActiveError reaches
 * CLUSTER_CRITICAL (bit 9) before CLUSTER_DRIVE_COLD (bit 4) and returns it.
 */
public enum ClusterErrorType {
    /**
     * Catch-all for every bit from 0 to 63 except 4 to 7 and 22, which the other constants claim.
     * A new cluster's bit has to be removed here, or both constants would report it.
     */
    CLUSTER_CRITICAL(
            CRITICAL,
            new int[] {0, 1, 2, 3, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 23, 24, 25, 26, 27, 28, 29, 30, 31,32, 33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63},
            R.attr.diagnosisIconClusterCritical,
            AppResources.StringResources.diagnose_daten_errorcluster_vehicleerror_title,
            AppResources.StringResources.diagnose_daten_errorcluster_vehicleerror_description,
            AppResources.StringResources.diagnose_daten_errorcluster_vehicleerror_userinstruction,
            R.color.red,
            MESSAGE_ERROR_CRITICAL
    ),
    /**
     * Bit 22 only. It is CRITICAL like the catch-all, so excludeCritical drops it too, but it has
     * its own strings and message.
     */
    CLUSTER_BUTTONS(
            CRITICAL,
            new int[] {22},
            R.attr.diagnosisIconClusterCritical,
            AppResources.StringResources.diagnose_daten_errorcluster_remote_buttons_defective_title,
            AppResources.StringResources.diagnose_daten_errorcluster_remote_buttons_defective_description,
            AppResources.StringResources.diagnose_daten_errorcluster_remote_buttons_defective_userinstruction,
            R.color.red,
            MESSAGE_ERROR_BUTTONS
    ),
    /**
     * The four temperature clusters own one bit each, 4 to 7. They share the temperature icon and
     * grey color, and excludeCritical keeps them because they are COLD or HOT.
     */
    CLUSTER_DRIVE_COLD(
            COLD,
            new int[]{4},
            R.attr.diagnosisIconClusterTemperature,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_low_to_drive_title,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_low_to_drive_description,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_low_to_drive_userinstruction,
            R.color.grey,
            MESSAGE_ERROR_DRIVE_COLD
    ),
    CLUSTER_DRIVE_HOT(
            HOT,
            new int[] {5},
            R.attr.diagnosisIconClusterTemperature,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_high_to_drive_title,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_high_to_drive_description,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_high_to_drive_userinstruction,
            R.color.grey,
            MESSAGE_ERROR_DRIVE_HOT
    ),
    CLUSTER_CHARGE_HOT(
            HOT,
            new int[] {6},
            R.attr.diagnosisIconClusterTemperature,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_high_to_charge_title,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_high_to_charge_description,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_high_to_charge_userinstruction,
            R.color.grey,
            MESSAGE_ERROR_CHARGE_HOT
    ),
    CLUSTER_CHARGE_COLD(
            COLD,
            new int[] {7},
            R.attr.diagnosisIconClusterTemperature,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_low_to_charge_title,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_low_to_charge_description,
            AppResources.StringResources.diagnose_daten_errorcluster_temperature_to_low_to_charge_userinstruction,
            R.color.grey,
            MESSAGE_ERROR_CHARGE_COLD
    );

    private final Severity severity;
    /**
     * Bit indices into the indicator's BitSet. The classifier skips any index at or beyond the
     * BitSet's size instead of failing.
     */
    private final int[] malfunctionBits;
    /**
     * A theme attribute id, not a drawable id, so it has to be resolved through the current theme.
     */
    private final int iconRes;
    private final int titleRes;
    private final int descriptionRes;
    private final int instructionRes;
    /**
     * Red for the CRITICAL clusters, grey for the temperature clusters.
     */
    private final int colorRes;
    private final InAppMessage2 message;

    ClusterErrorType(Severity severity, int[] malfunctionBits, int iconRes, int titleRes, int descriptionRes, int instructionRes, int colorRes, InAppMessage2 message) {
        this.severity = severity;
        this.malfunctionBits = malfunctionBits;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.instructionRes = instructionRes;
        this.colorRes = colorRes;
        this.message = message;
    }

    public Severity getSeverity() {
        return severity;
    }

    /**
     * Returns the constant's own array, which every lookup reads, so callers must not modify it.
     */
    public int[] getMalfunctionBits() {
        return malfunctionBits;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public int getInstructionRes() {
        return instructionRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public InAppMessage2 getMessage() {
        return message;
    }
}
