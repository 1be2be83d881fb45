/*
 * Defines fixed UUIDs for the HMI services and their characteristics, all built from one template,
 * and registers readable names for them in a static map. Each service owns a two-digit hex service
 * part, 10 to 60 here. uuidOf writes that part and a characteristic part into the first UUID
 * group, and the service itself takes characteristic part 01. Static initialization runs top to
 * bottom: the map is created first, then the UUID constants are computed, and the static block at
 * the end fills the map from those constants.
 */
package com.bosch.uDrive.ac;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Characteristic IDs for the HMI services.
 *
 * This class groups and maps all the pre-defined characteristic IDs
 */
public class HmiCharacteristicIds {

	/**
	 * Maps the ID to its name.
	 */
	private static final Map<UUID, String> NAMES = new HashMap<>();

	/**
	 * Returns a UUID created from the given service part, with "01" as characteristic part.
	 *
	 * @param id service part of the uuid
	 * @return char UUID.
	 */
	private static UUID uuidOf(final String id) {
		// Part 01 goes to the service UUID itself, which is why the characteristic constants below
		// start at 02; for example uuidOf("10") gives c9501001-c6be-44c1-9c7b-a9676966c1c8.
		return uuidOf(id, "01");
	}

	/**
	 * Returns a UUID created from the given service and characteristic parts.
	 *
	 * @param id      service part of the uuid
	 * @param char_id characteristic part of the uuid
	 * @return char UUID.
	 */
	private static UUID uuidOf(final String id, final String char_id) {
		// The first UUID group is "c950" plus both parts, so two hex digits per part keep it at
		// eight digits: uuidOf("30", "0d") gives c950300d-c6be-44c1-9c7b-a9676966c1c8. Non-hex
		// characters make UUID.fromString throw IllegalArgumentException, which would abort
		// initialization of this class.
		return UUID.fromString("c950" + id + char_id + "-c6be-44c1-9c7b-a9676966c1c8");
	}

	// @formatter:off
	public static final UUID DRIVING_DATA_SERVICE                   = uuidOf("10");
	/**
	 * Driving data characteristics share service part 10. Characteristic parts are hexadecimal, so
	 * 0a to 0f follow 09 and come before 10.
	 */
	public static final UUID DRIVE_MODE                             = uuidOf("10", "02");
	public static final UUID VCU_DRIVE_DIRECTION                    = uuidOf("10", "03");
	public static final UUID VEHICLE_SPEED                          = uuidOf("10", "04");
	public static final UUID TOTAL_DISTANCE_TRAVELLED               = uuidOf("10", "05");
	public static final UUID TRIP_AVERAGE_SPEED                     = uuidOf("10", "08");
	public static final UUID TRIP_AVERAGE_CONSUMPTION               = uuidOf("10", "09");
	public static final UUID TRIP_DISTANCE                          = uuidOf("10", "0a");
	public static final UUID TRIP_TIME                              = uuidOf("10", "0b");
	public static final UUID TRIP_TIME_OF_RECUPERATION              = uuidOf("10", "0c");
	public static final UUID TRIP_DRIVE_MODE_CRUISE                 = uuidOf("10", "0d");
	public static final UUID TRIP_DRIVE_MODE_GO                     = uuidOf("10", "0e");
	public static final UUID TRIP_DRIVE_MODE_BOOST                  = uuidOf("10", "0f");
	/**
	 * Here "10" is the characteristic part, hex 0x10 (sixteen), giving
	 * c9501010-c6be-44c1-9c7b-a9676966c1c8; the service part is always the first argument.
	 */
	public static final UUID OUTSIDE_TEMPERATURE                    = uuidOf("10", "10");
	public static final UUID FULL_CHARGE_CAPACITY                   = uuidOf("10", "11");
	public static final UUID T15_STATUS                             = uuidOf("10", "12");
	public static final UUID DERATING                               = uuidOf("10", "13");

	/**
	 * Vehicle data service, part 20, with its characteristics numbered 02 to 08 after it.
	 */
	public static final UUID VEHICLE_DATA_SERVICE                   = uuidOf("20");
	public static final UUID VEHICLE_TYPE                           = uuidOf("20", "02");
	public static final UUID OEM_ID                                 = uuidOf("20", "03");
	public static final UUID OEM_VARIANT_ID                         = uuidOf("20", "04");
	public static final UUID VCU_ID                                 = uuidOf("20", "05");
	public static final UUID MANUFACTURING_DATE                     = uuidOf("20", "06");
	public static final UUID MAX_PWR_AVL                            = uuidOf("20", "07");
	public static final UUID PWR_AVL                                = uuidOf("20", "08");

	/**
	 * Battery data service, part 30. Its characteristic parts jump from 07 to 0a, so 08 and 09
	 * belong to no constant in this class.
	 */
	public static final UUID BATTERY_DATA_SERVICE                   = uuidOf("30");
	public static final UUID CHARGING_ACTIVE                        = uuidOf("30", "02");
	public static final UUID SOH_BATTERY                            = uuidOf("30", "03");
	public static final UUID SOC_BATTERY                            = uuidOf("30", "04");
	public static final UUID REMAINING_CAPACITY                     = uuidOf("30", "05");
	public static final UUID CURRENT_RANGE                          = uuidOf("30", "06");
	public static final UUID BATTERY_DATA_07                        = uuidOf("30", "07");
	/**
	 * Parts 0a, 0b and 0c run go, boost, cruise, whereas the trip drive mode constants at 0d to 0f
	 * run cruise, go, boost.
	 */
	public static final UUID AVERAGE_ENERGY_CONSUMPTION_GO          = uuidOf("30", "0a");
	public static final UUID AVERAGE_ENERGY_CONSUMPTION_BOOST       = uuidOf("30", "0b");
	public static final UUID AVERAGE_ENERGY_CONSUMPTION_CRUISE      = uuidOf("30", "0c");
	public static final UUID CHARGER_CURRENT_ACTUAL                 = uuidOf("30", "0d");
	public static final UUID CHARGER_VOLTAGE_ACTUAL                 = uuidOf("30", "0e");
	public static final UUID BATTERY_CELL_TEMPERATURE               = uuidOf("30", "0f");
	public static final UUID REMAINING_CHARGING_TIME                = uuidOf("30", "10");
	public static final UUID CURRENT_ENERGY_CONTENT                 = uuidOf("30", "11");
	public static final UUID CHARGER_PLUGGED                        = uuidOf("30", "12");
	public static final UUID LV_BATT_LO                             = uuidOf("30", "13");
	public static final UUID CHRG_TMP_LOW                           = uuidOf("30", "14");
	public static final UUID CHRG_TMP_HIGH                          = uuidOf("30", "15");

	/**
	 * Error data service, part 40. Malfunction indicator n uses characteristic part n plus 2 in
	 * hex, so indicator 0 is 02, indicator 8 is 0a and indicator 9 is 0b.
	 */
	public static final UUID ERROR_DATA_SERVICE                     = uuidOf("40");
	public static final UUID MALFUNCTION_INDICATOR_0                = uuidOf("40", "02");
	public static final UUID MALFUNCTION_INDICATOR_1                = uuidOf("40", "03");
	public static final UUID MALFUNCTION_INDICATOR_2                = uuidOf("40", "04");
	public static final UUID MALFUNCTION_INDICATOR_3                = uuidOf("40", "05");
	public static final UUID MALFUNCTION_INDICATOR_4                = uuidOf("40", "06");
	public static final UUID MALFUNCTION_INDICATOR_5                = uuidOf("40", "07");
	public static final UUID MALFUNCTION_INDICATOR_6                = uuidOf("40", "08");
	public static final UUID MALFUNCTION_INDICATOR_7                = uuidOf("40", "09");
	public static final UUID MALFUNCTION_INDICATOR_8                = uuidOf("40", "0a");
	public static final UUID MALFUNCTION_INDICATOR_9                = uuidOf("40", "0b");

	/**
	 * Settings service, part 50, with characteristics 02 to 0d.
	 */
	public static final UUID SETTINGS_SERVICE                       = uuidOf("50");
	public static final UUID HMI_LANGUAGE_SETTING                   = uuidOf("50", "02");
	public static final UUID HMI_SPEED_SETTING                      = uuidOf("50", "03");
	public static final UUID HMI_TEMPERATURE_SETTING                = uuidOf("50", "04");
	public static final UUID HMI_DATE_TIME_SETTING                  = uuidOf("50", "05");
	public static final UUID HMI_TIME_MODE_SETTING                  = uuidOf("50", "06");
	public static final UUID HMI_USER_NAME_SETTING                  = uuidOf("50", "07");
	public static final UUID HMI_VEHICLE_NAME_SETTING               = uuidOf("50", "08");
	public static final UUID HMI_PUSH_NOTIFICATION_SETTING          = uuidOf("50", "09");
	public static final UUID HMI_TRIP_RESET_STATUS					= uuidOf("50", "0a");
	public static final UUID HMI_CONTENT_DEFAULT					= uuidOf("50", "0b");
	public static final UUID HMI_SYNC_FLAG							= uuidOf("50", "0c");
	public static final UUID HMI_APP_STARTUP_MODE					= uuidOf("50", "0d");

	/**
	 * Notification filter settings service, part 60, holding one characteristic, PUSH_FILTER at
	 * 02.
	 */
	public static final UUID NOTIFICATION_FILTER_SETTINGS_SERVICE   = uuidOf("60");
	/**
	 * The static block below must stay after all constants. Java runs static initializers in
	 * textual order, so an earlier block would read these fields as null and put null keys into
	 * NAMES.
	 */
	public static final UUID PUSH_FILTER                            = uuidOf("60", "02");
	// @formatter:on

	static {
		// @formatter:off
		NAMES.put(DRIVING_DATA_SERVICE                  , "LEM_HMI_DrivingData");
		// HashMap.put replaces an existing entry, so two constants with equal UUIDs would keep
		// only the later name.
		NAMES.put(DRIVE_MODE                            , "Drive_mode");
		NAMES.put(VCU_DRIVE_DIRECTION                   , "VCU_drive_direction");
		NAMES.put(VEHICLE_SPEED                         , "Vehicle_speed");
		NAMES.put(TOTAL_DISTANCE_TRAVELLED              , "Total_distance_travelled");
		NAMES.put(TRIP_AVERAGE_SPEED                    , "Trip_average_speed");
		NAMES.put(TRIP_AVERAGE_CONSUMPTION              , "Trip_average_consumption");
		NAMES.put(TRIP_DISTANCE                         , "Trip_distance");
		NAMES.put(TRIP_TIME                             , "Trip_time");
		NAMES.put(OUTSIDE_TEMPERATURE                   , "Outside_temperature");
		NAMES.put(FULL_CHARGE_CAPACITY                  , "Full_charge_capacity");
		NAMES.put(T15_STATUS                            , "T15_status");
		NAMES.put(DERATING                              , "Derating");
		NAMES.put(TRIP_TIME_OF_RECUPERATION             , "Trip_time_of_recuperation");
		// These three are not inserted in declaration order. That has no effect, because a
		// HashMap's iteration order follows hashing, not insertion.
		NAMES.put(TRIP_DRIVE_MODE_BOOST   				, "Trip_drive_mode_boost");
		NAMES.put(TRIP_DRIVE_MODE_CRUISE				, "Trip_drive_mode_cruise");
		NAMES.put(TRIP_DRIVE_MODE_GO					, "Trip_drive_mode_go");

		// Service UUIDs get names with the LEM_HMI_ prefix, while characteristics get their own
		// signal names; each group below follows this pattern.
		NAMES.put(VEHICLE_DATA_SERVICE                  , "LEM_HMI_VehicleData");
		NAMES.put(VEHICLE_TYPE                          , "Vehicle_type");
		NAMES.put(OEM_ID                                , "OEM_ID");
		NAMES.put(OEM_VARIANT_ID                        , "OEM_Variant_ID");
		NAMES.put(VCU_ID                                , "VCU_ID");
		NAMES.put(MANUFACTURING_DATE                    , "Manufacturing_Date");
		NAMES.put(MAX_PWR_AVL                           , "MaxPwrAvl");
		NAMES.put(PWR_AVL                               , "PwrAvl");

		NAMES.put(BATTERY_DATA_SERVICE                  , "LEM_HMI_BatteryData");
		NAMES.put(CHARGING_ACTIVE                       , "Charging_active");
		NAMES.put(SOH_BATTERY                           , "SOH_battery");
		NAMES.put(SOC_BATTERY                           , "SOC_battery");
		NAMES.put(REMAINING_CAPACITY                    , "Remaining_capacity");
		NAMES.put(CURRENT_RANGE                         , "Current_range");
		NAMES.put(AVERAGE_ENERGY_CONSUMPTION_GO         , "Average_energy_consumption_go");
		NAMES.put(AVERAGE_ENERGY_CONSUMPTION_BOOST      , "Average_energy_consumption_boost");
		NAMES.put(AVERAGE_ENERGY_CONSUMPTION_CRUISE     , "Average_energy_consumption_cruise");
		NAMES.put(CHARGER_CURRENT_ACTUAL                , "Charger_current_actual");
		NAMES.put(CHARGER_VOLTAGE_ACTUAL                , "Charger_voltage_actual");
		NAMES.put(BATTERY_CELL_TEMPERATURE              , "Battery_cell_temperature");
		NAMES.put(REMAINING_CHARGING_TIME               , "Remaining_charging_time");
		NAMES.put(CURRENT_ENERGY_CONTENT                , "Current_Energy_Content");
		NAMES.put(CHARGER_PLUGGED						, "ChargerPlugged");
		NAMES.put(LV_BATT_LO							, "LvBattLo");
		NAMES.put(CHRG_TMP_LOW							, "ChrgTmpLow");
		NAMES.put(CHRG_TMP_HIGH							, "ChrgTmpHigh");

		NAMES.put(ERROR_DATA_SERVICE                    , "LEM_HMI_ErrorData");
		// Indicator names keep the 0 to 9 index of their constants, not the characteristic part,
		// which is offset by two.
		NAMES.put(MALFUNCTION_INDICATOR_0               , "Malfunction_indicator_0");
		NAMES.put(MALFUNCTION_INDICATOR_1               , "Malfunction_indicator_1");
		NAMES.put(MALFUNCTION_INDICATOR_2               , "Malfunction_indicator_2");
		NAMES.put(MALFUNCTION_INDICATOR_3               , "Malfunction_indicator_3");
		NAMES.put(MALFUNCTION_INDICATOR_4               , "Malfunction_indicator_4");
		NAMES.put(MALFUNCTION_INDICATOR_5               , "Malfunction_indicator_5");
		NAMES.put(MALFUNCTION_INDICATOR_6               , "Malfunction_indicator_6");
		NAMES.put(MALFUNCTION_INDICATOR_7               , "Malfunction_indicator_7");
		NAMES.put(MALFUNCTION_INDICATOR_8               , "Malfunction_indicator_8");
		NAMES.put(MALFUNCTION_INDICATOR_9               , "Malfunction_indicator_9");

		// Settings names mostly keep the HMI_ prefix of the settings constants.
		NAMES.put(SETTINGS_SERVICE                      , "LEM_HMI_Settings");
		NAMES.put(HMI_LANGUAGE_SETTING                  , "HMI_language_setting");
		NAMES.put(HMI_SPEED_SETTING                     , "HMI_speed_setting");
		NAMES.put(HMI_TEMPERATURE_SETTING               , "HMI_temperature_setting");
		NAMES.put(HMI_DATE_TIME_SETTING                 , "HMI_date_time_setting");
		NAMES.put(HMI_TIME_MODE_SETTING                 , "HMI_time_mode_setting");
		NAMES.put(HMI_USER_NAME_SETTING                 , "HMI_user_name_setting");
		NAMES.put(HMI_VEHICLE_NAME_SETTING              , "HMI_vehicle_name_setting");
		NAMES.put(HMI_PUSH_NOTIFICATION_SETTING         , "HMI_push_notification_setting");
		NAMES.put(HMI_TRIP_RESET_STATUS        			, "HMI_trip_reset_status");
		NAMES.put(HMI_CONTENT_DEFAULT        			, "HMI_content_default");
		NAMES.put(HMI_SYNC_FLAG        					, "HMI_sync_flag");
		NAMES.put(HMI_APP_STARTUP_MODE					, "HMI_AppStartupmode");

		// The notification filter service and its single characteristic are the last entries put
		// into NAMES.
		NAMES.put(NOTIFICATION_FILTER_SETTINGS_SERVICE  , "LEM_HMI_NotificationFilterSettings");
		NAMES.put(PUSH_FILTER                           , "HMI_PushFilter");
		// @formatter:on
	}
}
