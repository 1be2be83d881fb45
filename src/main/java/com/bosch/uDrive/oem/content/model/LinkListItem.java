/*
 * Holds one link list entry read by Gson: each string field is filled from the JSON key named in
 * its SerializedName annotation, and stays null if that key is absent.
 */
package com.bosch.uDrive.oem.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to represent a link list item.
 */
public class LinkListItem {

    @SerializedName(value = "text")
    private String mText;
    @SerializedName(value = "iconResName")
    private String mIconResName;
    @SerializedName(value = "url")
    private String mUrl;
    @SerializedName(value = "trackingEvent")
    private String mTrackingEvent;

    public String getIconResName() {
        return mIconResName;
    }

    public String getText() {
        return mText;
    }

    public String getTrackingEvent () {
        return mTrackingEvent;
    }

    public String getUrl() {return mUrl;}

}
