/*
 * Repository-backed holder for app-wide preferences: an instance id, the currently selected
 * vehicle id, analytics and crash-reporting switches, and four reminder and notification switches.
 * Every field is read and written only through its own getter and setter, with no validation and
 * no coupling between fields.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.model.base.AbstractRepositoryObject;

public class AppSettings extends AbstractRepositoryObject {

	private boolean mIsAnalyticsActive;

	private String mAppInstanceId;

	/**
	 * Boxed Long, so it stays null until setActiveVehicleId is called and can be set back to null;
	 * getActiveVehicleId returns it unchanged.
	 */
	private Long mActiveVehicleId;

	private boolean mIsCrashReportingActive;

	/**
	 * Stored independently of the enough-charged and problem-charging reminder flags; nothing in
	 * this class makes one flag depend on the others.
	 */
	private boolean mIsGlobalChargingReminderActive;

	private boolean mIsEnoughChargedReminderActive;

	private boolean mIsProblemChargingReminderActive;

	private boolean mIsNotificationSoundActive;

	public Long getActiveVehicleId() {
		return mActiveVehicleId;
	}

	public String getAppInstanceId() {
		return mAppInstanceId;
	}

	public boolean isAnalyticsActive() {
		return mIsAnalyticsActive;
	}

	public boolean isCrashReportingActive() {
		return mIsCrashReportingActive;
	}

	public boolean isEnoughChargedReminderActive() {
		return mIsEnoughChargedReminderActive;
	}

	public boolean isGlobalChargingReminderActive() {
		return mIsGlobalChargingReminderActive;
	}

	public boolean isNotificationSoundActive() {
		return mIsNotificationSoundActive;
	}

	public boolean isProblemChargingReminderActive() {
		return mIsProblemChargingReminderActive;
	}

	public void setActiveVehicleId(Long mActiveVehicleId) {
		this.mActiveVehicleId = mActiveVehicleId;
	}

	public void setAnalyticsActive(boolean mIsAnalyticsActive) {
		this.mIsAnalyticsActive = mIsAnalyticsActive;
	}

	public void setAppInstanceId(String mAppInstanceId) {
		this.mAppInstanceId = mAppInstanceId;
	}

	public void setCrashReportingActive(boolean mIsCrashReportingActive) {
		this.mIsCrashReportingActive = mIsCrashReportingActive;
	}

	public void setEnoughChargedReminderActive(boolean mIsEnoughChargedReminderActive) {
		this.mIsEnoughChargedReminderActive = mIsEnoughChargedReminderActive;
	}

	public void setGlobalChargingReminderActive(boolean mIsGlobalChargingReminderActive) {
		this.mIsGlobalChargingReminderActive = mIsGlobalChargingReminderActive;
	}

	public void setNotificationSoundActive(boolean mIsNotificationSoundActive) {
		this.mIsNotificationSoundActive = mIsNotificationSoundActive;
	}

	public void setProblemChargingReminderActive(boolean mIsProblemChargingReminderActive) {
		this.mIsProblemChargingReminderActive = mIsProblemChargingReminderActive;
	}

	/**
	 * Starts with getId() from the base class instead of appending super.toString(). It wraps the
	 * instance id in single quotes, so an empty value shows as '' and a null one as 'null'.
	 */
	@Override
	public String toString() {
		return "AppSettings{" +
				"mId=" + getId() +
				", mActiveVehicleId=" + mActiveVehicleId +
				", mAppInstanceId='" + mAppInstanceId + '\'' +
				", mIsGlobalChargingReminderActive=" + mIsGlobalChargingReminderActive +
				", mIsEnoughChargedReminderActive=" + mIsEnoughChargedReminderActive +
				", mIsProblemChargingReminderActive=" + mIsProblemChargingReminderActive +
				", mIsNotificationSoundActive=" + mIsNotificationSoundActive +
				", mIsAnalyticsActive=" + mIsAnalyticsActive +
				", mIsCrashReportingActive=" + mIsCrashReportingActive +
				"}";
	}
}
