package com.bosch.uDrive.oem.content.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class to represent a Card with a link list.
 */
public class CardLinkList extends AbstractCard {

    /**
     * This is null, not empty, when the JSON has no "linkList" key, so callers must check.
     */
    @SerializedName(value = "linkList")
    private List<LinkListItem> mLinkList;

    public List<LinkListItem> getLinkList() {
        return mLinkList;
    }

}
