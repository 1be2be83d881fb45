package com.bosch.uDrive.oem.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to represent a Card with a link list and a text.
 */
public class CardTeaser extends CardLinkList {

    /**
     * Adds the "text" key to the inherited title, type and linkList keys.
     */
    @SerializedName(value = "text")
    private String mText;

    public String getText() {
        return mText;
    }

}
