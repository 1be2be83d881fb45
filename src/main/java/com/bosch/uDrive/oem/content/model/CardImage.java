package com.bosch.uDrive.oem.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to represent an Image card.
 */
public class CardImage extends AbstractCard {

    /**
     * Read from the JSON key "imageResName". It is null when the key is absent.
     */
    @SerializedName(value = "imageResName")
    private String mImageResName;

    public String getImageResName() {
        return mImageResName;
    }

}
