/*
 * Holds on/off flags for forwarding phone notifications by category, as a repository object, plus
 * a separate all-enabled flag. The two ForClassification methods map each
 * NotificationClassification constant to one boolean field, so callers can read or write a flag
 * generically. The named accessors read and write the same fields directly, so both routes share
 * one state. The Snapchat flag is reachable only through the generic methods, because its own
 * getter and setter are private.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.notification.NotificationClassification;
import com.bosch.uDrive.model.base.AbstractRepositoryObject;

public class ANCSFilterSettings extends AbstractRepositoryObject {

	/**
	 * Stored and exposed on its own: neither classification method reads or writes it, so it has
	 * no effect on the per-category flags in this class.
	 */
	private boolean mIsAllEnabled;
	private boolean mIsIncomingCallEnabled;
	private boolean mIsMissedCallEnabled;
	private boolean mIsWhatsappEnabled;
	private boolean mIsWechatEnabled;
	private boolean mIsFacebookEnabled;
	private boolean mIsGermanWeatherEnabled;
	private boolean mIsTwitterEnabled;
	private boolean mIsMailEnabled;
	private boolean mIsSMSEnabled;
	private boolean mIsCalendarEnabled;
	private boolean mIsSnapChatEnabled;

	private boolean isSnapChatEnabled() {
		return mIsSnapChatEnabled;
	}

	private void setSnapChatEnabled(boolean isSnapChatEnabled) {
		mIsSnapChatEnabled = isSnapChatEnabled;
	}

	/**
	 * Dispatches on the constant to the matching getter; for example, MISSED_CALL returns
	 * isMissedCallEnabled(). A constant without a case falls out of the switch to the
	 * IllegalArgumentException. A null argument makes the enum switch itself throw a
	 * NullPointerException before any case is tried.
	 */
	public boolean getValueForClassification(NotificationClassification classification) {
		switch (classification) {
		case CALENDAR: return isCalendarEnabled();
		case FACEBOOK: return isFacebookEnabled();
		case GERMAN_WEATHER_SERVICE: return isGermanWeatherEnabled();
		case INCOMING_CALL: return isIncomingCallEnabled();
		case MAIL: return isMailEnabled();
		case MISSED_CALL: return isMissedCallEnabled();
		case SMS: return isSMSEnabled();
		case TWITTER: return isTwitterEnabled();
		case WECHAT: return isWechatEnabled();
		case WHATSAPP: return isWhatsappEnabled();
		case SNAPCHAT: return isSnapChatEnabled();
		}
		throw new IllegalArgumentException("Unknown classification "+classification);
	}

	
	/**
	 * Each case calls the matching setter and returns at once, so control reaches the throw only
	 * for a constant with no case. For example, setValueForClassification(SMS, true) sets
	 * mIsSMSEnabled and leaves every other flag untouched. A constant added to the enum needs a
	 * case here and in getValueForClassification, otherwise both methods throw for it.
	 */
	public void setValueForClassification(NotificationClassification classification, boolean isEnabled) {
		switch (classification) {
		case CALENDAR: setCalendarEnabled(isEnabled); return;
		case FACEBOOK: setFacebookEnabled(isEnabled); return;
		case GERMAN_WEATHER_SERVICE: setGermanWeatherEnabled(isEnabled); return;
		case INCOMING_CALL: setIncomingCallEnabled(isEnabled); return;
		case MAIL: setMailEnabled(isEnabled); return;
		case MISSED_CALL: setMissedCallEnabled(isEnabled); return;
		case SMS: setSMSEnabled(isEnabled); return;
		case TWITTER: setTwitterEnabled(isEnabled); return;
		case WECHAT: setWechatEnabled(isEnabled); return;
		case WHATSAPP: setWhatsappEnabled(isEnabled); return;
		case SNAPCHAT: setSnapChatEnabled(isEnabled); return;
		}
		throw new IllegalArgumentException("Unknown classification "+classification);
	}

	public boolean isAllEnabled() {
		return mIsAllEnabled;
	}
	
	public boolean isCalendarEnabled() {
		return mIsCalendarEnabled;
	}
	
	public boolean isFacebookEnabled() {
		return mIsFacebookEnabled;
	}
	
	public boolean isGermanWeatherEnabled() {
		return mIsGermanWeatherEnabled;
	}
	
	public boolean isIncomingCallEnabled() {
		return mIsIncomingCallEnabled;
	}
	
	public boolean isMailEnabled() {
		return mIsMailEnabled;
	}
	
	public boolean isMissedCallEnabled() {
		return mIsMissedCallEnabled;
	}
	
	public boolean isSMSEnabled() {
		return mIsSMSEnabled;
	}
	
	public boolean isTwitterEnabled() {
		return mIsTwitterEnabled;
	}
	
	public boolean isWechatEnabled() {
		return mIsWechatEnabled;
	}
	
	public boolean isWhatsappEnabled() {
		return mIsWhatsappEnabled;
	}
	
	public void setAllEnabled(boolean isAllEnabled) {
		mIsAllEnabled = isAllEnabled;
	}
	
	public void setCalendarEnabled(boolean isCalendarEnabled) {
		mIsCalendarEnabled = isCalendarEnabled;
	}
	
	public void setFacebookEnabled(boolean isFacebookEnabled) {
		mIsFacebookEnabled = isFacebookEnabled;
	}
	
	public void setGermanWeatherEnabled(boolean isGermanWeatherEnabled) {
		mIsGermanWeatherEnabled = isGermanWeatherEnabled;
	}
	
	public void setIncomingCallEnabled(boolean isIncomingCallEnabled) {
		mIsIncomingCallEnabled = isIncomingCallEnabled;
	}
	
	public void setMailEnabled(boolean isMailEnabled) {
		mIsMailEnabled = isMailEnabled;
	}
	
	public void setMissedCallEnabled(boolean isMissedCallEnabled) {
		mIsMissedCallEnabled = isMissedCallEnabled;
	}
	
	public void setSMSEnabled(boolean isSMSEnabled) {
		mIsSMSEnabled = isSMSEnabled;
	}
	
	public void setTwitterEnabled(boolean isTwitterEnabled) {
		mIsTwitterEnabled = isTwitterEnabled;
	}
	
	public void setWechatEnabled(boolean isWechatEnabled) {
		mIsWechatEnabled = isWechatEnabled;
	}
	
	public void setWhatsappEnabled(boolean isWhatsappEnabled) {
		mIsWhatsappEnabled = isWhatsappEnabled;
	}

	/**
	 * Lists the flags and then appends super.toString() after the closing brace, so the base
	 * class's text follows this class's fields.
	 */
	@Override
	public String toString() {
		return "ANCSFilterSettings{" +
				"mIsAllEnabled=" + mIsAllEnabled +
				", mIsIncomingCallEnabled=" + mIsIncomingCallEnabled +
				", mIsMissedCallEnabled=" + mIsMissedCallEnabled +
				", mIsWhatsappEnabled=" + mIsWhatsappEnabled +
				", mIsWechatEnabled=" + mIsWechatEnabled +
				", mIsFacebookEnabled=" + mIsFacebookEnabled +
				", mIsGermanWeatherEnabled=" + mIsGermanWeatherEnabled +
				", mIsTwitterEnabled=" + mIsTwitterEnabled +
				", mIsMailEnabled=" + mIsMailEnabled +
				", mIsSMSEnabled=" + mIsSMSEnabled +
				", mIsCalendarEnabled=" + mIsCalendarEnabled +
				"} " + super.toString();
	}
}
