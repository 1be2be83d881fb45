/*
 * Defines both sides of the HMI settings screen. The presenter receives the screen's clicks and
 * its resume event and answers through the view's show methods, which fill in displayed values,
 * and its open methods, which start other screens.
 */
package com.bosch.uDrive.hmi.settings;

import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface HMISettingsContract {

	interface View extends MvpView {
		void showDrivingStartMode(DriveModeCommand driveModeCommand);

		void showLanguage(Language language);

		void showVehicle(Vehicle vehicle);

		void openLanguageChooser();

		void openDrivingStartModeChooser();

		void openDisplaySettings();
	}

	interface Presenter extends MvpPresenter<View> {
		void onCockpitClicked();

		void onDateTimeClicked();

		void onDrivingStartModeClicked();

		void onLanguageClicked();

		void trackDisplaySettings();
	}

}
