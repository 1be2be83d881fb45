package com.bosch.uDrive.model;

import com.bosch.uDrive.model.base.AbstractRepositoryObject;

/**
 * This {@link AbstractRepositoryObject} holds the user's profile data.
 */
public class UserData extends AbstractRepositoryObject {

    /**
     * Every field is a free-form String stored exactly as given. Null and empty stay distinct, and
     * nothing is trimmed or validated.
     */
    private String mEmailAddress;
    private String mLastName;
    private String mFirstName;
    /**
     * The address is split across street, number, city code, city and country, with no check that
     * the parts agree.
     */
    private String mCityCode;
    private String mCity;
    private String mCountry;
    private String mStreet;
    private String mStreetNo;
    /**
     * Held as text, not a Date, so no format or range is enforced. Callers parsing it must handle
     * any string.
     */
    private String mBirthday;

    /**
     * @return the mBirthday
     */
    public String getBirthday() {
        return mBirthday;
    }

    /**
     * @return the mCity
     */
    public String getCity() {
        return mCity;
    }

    /**
     * @return the mCityCode
     */
    public String getCityCode() {
        return mCityCode;
    }

    /**
     * @return the mCountry
     */
    public String getCountry() {
        return mCountry;
    }

    /**
     * @return the mEmailAddress
     */
    public String getEmailAddress() {
        return mEmailAddress;
    }

    /**
     * @return the mFirstName
     */
    public String getFirstName() {
        return mFirstName;
    }

    /**
     * @return the mLastName
     */
    public String getLastName() {
        return mLastName;
    }

    /**
     * @return the mStreet
     */
    public String getStreet() {
        return mStreet;
    }

    /**
     * @return the mStreetNo
     */
    public String getStreetNo() {
        return mStreetNo;
    }

    /**
     * @param birthday
     *            the mBirthday to set
     */
    public void setBirthday(String birthday) {
        this.mBirthday = birthday;
    }

    /**
     * @param city
     *            the mCity to set
     */
    public void setCity(String city) {
        this.mCity = city;
    }

    /**
     * @param cityCode
     *            the mCityCode to set
     */
    public void setCityCode(String cityCode) {
        this.mCityCode = cityCode;
    }

    /**
     * @param emailAddress
     *            the mEmailAddress to set
     */
    public void setEmailAddress(String emailAddress) {
        this.mEmailAddress = emailAddress;
    }

    /**
     * @param firstName the mFirstName to set
     */
    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    /**
     * @param lastName the mLastName to set
     */
    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    /**
     * @param street the mStreet to set
     */
    public void setStreet(String street) {
        this.mStreet = street;
    }

    /**
     * @param streetNo the mStreetNo to set
     */
    public void setStreetNo(String streetNo) {
        this.mStreetNo = streetNo;
    }
}
