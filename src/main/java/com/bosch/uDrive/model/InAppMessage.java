package com.bosch.uDrive.model;

import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import java.util.Date;

/**
 * Model object for an in-app message (see
 * {@link InAppMessage2}).
 */
public class InAppMessage extends VehicleRepositoryObject {

    /**
     * A new message starts unread (false) until setRead(true) is called.
     */
    private boolean mRead;
    private Date mTimestamp;
    private InAppMessage2 mInAppMessageType;
    private String mText;

    /**
     * @return the mInAppMessageType
     */
    public InAppMessage2 getInAppMessageType() {
        return mInAppMessageType;
    }

    /**
     * @return the mText
     */
    public String getText() {
        return mText;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }

    public boolean isRead() {
        return mRead;
    }

    /**
     * @param inAppMessageType
     *            the in-app message type to set
     */
    public void setInAppMessageType(InAppMessage2 inAppMessageType) {
        mInAppMessageType = inAppMessageType;
    }

    public void setRead(boolean read) {
        mRead = read;
    }

    /**
     * @param text
     *            the text to set
     */
    public void setText(String text) {
        mText = text;
    }

    /**
     * The Date is kept by reference, not copied. Later changes to it show through getTimestamp.
     */
    public void setTimestamp(java.util.Date mLoadDataTimestamp) {
        this.mTimestamp = mLoadDataTimestamp;
    }

}
