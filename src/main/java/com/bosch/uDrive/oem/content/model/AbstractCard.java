package com.bosch.uDrive.oem.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * Common abstract model class to provide a title and a type to every card.
 */
public abstract class AbstractCard {

    /**
     * Gson fills these from the JSON keys "title" and "type". An absent key leaves the field null.
     */
    @SerializedName(value = "title")
    private String mTitle;
    /**
     * The "type" value must spell a CardType constant exactly. Gson maps unknown names to null.
     */
    @SerializedName(value = "type")
    private CardType mType;

    public String getTitle() {
        return mTitle;
    }

    public CardType getType() {
        return mType;
    }

}
