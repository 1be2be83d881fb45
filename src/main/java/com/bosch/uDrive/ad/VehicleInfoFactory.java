/*
 * Maps an OEM and a vehicle category to the resource ids that style a vehicle in the app, and
 * resolves the vehicle name string through the injected Context. create picks six ids in one
 * if-chain on oemId, and only the test system and Bosch branches look at the category. The result
 * is packed into a new HmiVehicleInfo. Any OemId outside the four checked values, null included,
 * falls to the generic uDrive set.
 */
package com.bosch.uDrive.ad;

import android.content.Context;

import com.bosch.uDrive.hmi.AppResources.DrawableResources;
import com.bosch.uDrive.hmi.AppResources.StringResources;
import com.bosch.uDrive.hmi.codes.HmiVehicleInfo;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;

public class VehicleInfoFactory {
	private final Context context;

	VehicleInfoFactory(final Context context) {
		this.context = context;
	}

	public HmiVehicleInfo create(final OemId oemId, final VehicleCategory category) {
		// All six ids are final and start unassigned, so the compiler requires every branch below
		// to set each one; any new OEM branch must assign all six.
		final int vehicleNameId, vehicleIconId, b2bStateBackgroundId, vehicleChargingStateBackgroundId, menuSelectorColorId;
		final int profilePictureId;
		if (oemId == OemId.TESTSYSTEM) {
			// L1e and L3e get their own test names, while L4e and every other category use the
			// generic test name. A null category throws NullPointerException at this switch.
			switch (category) {
				case L1e:
					vehicleNameId = StringResources.oem_testsystem_default_vehicle_name_l1;
					break;
				case L3e:
					vehicleNameId = StringResources.oem_testsystem_default_vehicle_name_l3;
					break;
				case L4e:
				default:
					vehicleNameId = StringResources.oem_testsystem_default_vehicle_name;
					break;
			}
			// only L4e test vehicles use the four-wheeler resources
			if (category == VehicleCategory.L4e) {
				vehicleIconId = DrawableResources.vehicle_bosch_4_wheeler;
				b2bStateBackgroundId = DrawableResources.default_vehicle_state_4_wheeler;
				vehicleChargingStateBackgroundId = DrawableResources.default_charging_state_4_wheeler;
				menuSelectorColorId = DrawableResources.menu_4_wheeler_selector;
			} else {
				// For example, a test-system L2e gets the generic test name with two-wheeler
				// drawables.
				vehicleIconId = DrawableResources.vehicle_bosch_2_wheeler;
				b2bStateBackgroundId = DrawableResources.default_vehicle_state_2_wheeler;
				vehicleChargingStateBackgroundId = DrawableResources.default_charging_state_2_wheeler;
				menuSelectorColorId = DrawableResources.menu_2_wheeler_selector;
			}
			profilePictureId = DrawableResources.default_profile_picture;
		} else if (oemId == OemId.BOSCH) {
			// L1e, L2e, L3e and DEFAULT get two-wheeler drawables, and L4e or any other value gets
			// four-wheeler ones; a null category throws NullPointerException here too.
			switch (category) {
				case L1e:
				case L3e:
				case DEFAULT:
				case L2e:
					vehicleIconId = DrawableResources.vehicle_bosch_2_wheeler;
					b2bStateBackgroundId = DrawableResources.default_vehicle_state_2_wheeler;
					vehicleChargingStateBackgroundId = DrawableResources.default_charging_state_2_wheeler;
					menuSelectorColorId = DrawableResources.menu_2_wheeler_selector;
					break;
				case L4e:
				default:
					vehicleIconId = DrawableResources.vehicle_bosch_4_wheeler;
					b2bStateBackgroundId = DrawableResources.default_vehicle_state_4_wheeler;
					vehicleChargingStateBackgroundId = DrawableResources.default_charging_state_4_wheeler;
					menuSelectorColorId = DrawableResources.menu_4_wheeler_selector;
					break;
			}
			vehicleNameId = StringResources.oem_bosch_default_vehicle_name;
			profilePictureId = DrawableResources.default_profile_picture;
		} else if (oemId == OemId.GOVECS) {
			// GOVECS ignores the category and uses its own drawables and profile picture.
			profilePictureId = DrawableResources.govecs_profile_picture;
			vehicleNameId = StringResources.oem_govecs_default_vehicle_name;
			vehicleIconId = DrawableResources.vehicle_govecs;
			b2bStateBackgroundId = DrawableResources.govecs_vehicle_state_schwalbe;
			vehicleChargingStateBackgroundId = DrawableResources.govecs_charging_state;
			menuSelectorColorId = DrawableResources.menu_schwalbe_selector;
		} else if (oemId == OemId.EGO) {
			// EGO ignores the category and uses the Bosch four-wheeler drawables with its own
			// name.
			vehicleNameId = StringResources.oem_ego_default_vehicle_name;
			vehicleIconId = DrawableResources.vehicle_bosch_4_wheeler;
			b2bStateBackgroundId = DrawableResources.default_vehicle_state_4_wheeler;
			vehicleChargingStateBackgroundId = DrawableResources.default_charging_state_4_wheeler;
			menuSelectorColorId = DrawableResources.menu_4_wheeler_selector;
			profilePictureId = DrawableResources.default_profile_picture;
		} else {
			// A null oemId also lands here, because the checks above compare references with ==.
			vehicleNameId = StringResources.oem_default_default_vehicle_name;
			vehicleIconId = DrawableResources.vehicle_bosch_udrive;
			b2bStateBackgroundId = DrawableResources.default_vehicle_state_bosch_udrive;
			vehicleChargingStateBackgroundId = DrawableResources.default_charging_state_udrive;
			profilePictureId = DrawableResources.default_profile_picture;
			menuSelectorColorId = DrawableResources.menu_bosch_udrive_selector;
		}
		// Only the name is resolved to text; getString throws Resources.NotFoundException if the
		// id is not a string resource.
		final String vehicleName = context.getString(vehicleNameId);
		return new HmiVehicleInfo(vehicleName, vehicleIconId, b2bStateBackgroundId, vehicleChargingStateBackgroundId,
				profilePictureId, menuSelectorColorId);
	}
}
