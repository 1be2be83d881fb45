/*
 * Turns a posted status-bar notification into a NotificationData record. extract reads the
 * package, the category and the title, text and sub-text extras, classifies them, and drops some
 * notifications by their id. It then derives an int key from the notification key and picks a
 * display title. For the two call classifications, chooseTitle looks for a phone number and, if
 * contacts permission is granted, swaps it for the contact's display name through
 * lookupContactName. The context given at construction is used for that permission check and for
 * the contacts query.
 */
package com.bosch.uDrive.ancs.mapping;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Patterns;

import com.bosch.uDrive.notification.NotificationClassification;
import com.bosch.uDrive.ancs.NotificationData;

import java.util.regex.Matcher;

public class AttributeExtractor {

    private Context context;

    AttributeExtractor(Context context) {
        this.context = context;
    }

    /**
     * Notifications classified WHATSAPP pass extract only when their id equals this value: with
     * the value 1, id 1 passes and id 2 yields null. The field is static and mutable, so changing
     * it affects every instance.
     */
    static int whatsAppNotificationId = 1;

    /**
     * Only INCOMING_CALL and MISSED_CALL get a derived title, and any other classification returns
     * the title unchanged. For calls the order is: contact name, then phone number, then "Unknown"
     * when the title is empty, and otherwise the original title.
     */
    private String chooseTitle(NotificationClassification classification, String title, String text){

        if(classification == NotificationClassification.INCOMING_CALL || classification == NotificationClassification.MISSED_CALL){

            // notifications may use their title or text for the phone number
            String number = extractPhoneNumber(title);
            if(TextUtils.isEmpty(number))
                number = extractPhoneNumber(text);

            // try to find the name of this contact
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                String contact = lookupContactName(number);
                if(TextUtils.isEmpty(contact) == false)
                    return contact;
            }

            // if this is not a known contact, return the phone number
            if(TextUtils.isEmpty(number) == false)
                return number;

            // if we have no name/phone infos
            if(title.isEmpty())
                return "Unknown";
        }

        return title;
    }

    private String extractPhoneNumber(String text){
        // find takes the first match anywhere in the string, so only the matched part is returned,
        // not the whole text; null means nothing matched.
        Matcher matcher = Patterns.PHONE.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    private String lookupContactName(String number){

        // The filter URI takes the number as its last path segment, so the number is URL-encoded
        // before it is appended.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] projection = {ContactsContract.PhoneLookup.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        if (cursor == null)
            return null;

        String contact = null;
        // Only the first row is read, so if several contacts share the number the first name
        // returned is used; no rows leaves the result null.
        if (cursor.moveToFirst())
            contact =  cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));

        if(!cursor.isClosed())
            cursor.close();

        return contact;
    }

    // hash value of the notification key string
    private int hashKey(String key){
        return key.hashCode();
    }

    public NotificationData extract(StatusBarNotification sbn) {

        String appPackage = sbn.getPackageName();
        Notification notification = sbn.getNotification();
        String category = notification.category;

        Bundle extras = notification.extras;
        String titleText = extras.getCharSequence( Notification.EXTRA_TITLE, "").toString();
        String messageText = extras.getCharSequence(Notification.EXTRA_TEXT, "").toString();
        String infoText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT, "").toString();

        NotificationClassification classification = NotificationClassification.classify(appPackage, category);


        // ugly hack!

        boolean isWhatsApp = classification == NotificationClassification.WHATSAPP;
        boolean isWhatsAppMessage = sbn.getId() == whatsAppNotificationId;
        if(isWhatsApp && !isWhatsAppMessage) // ignore all other whatsapp notifications
            return null;


        // ugly hack!

        boolean isFacebook = classification == NotificationClassification.FACEBOOK;
        // The FACEBOOK classification is dropped only for this one id; every other id of that
        // classification passes through.
        boolean isFacebookMessage = sbn.getId() == 20001;
        if(isFacebook && isFacebookMessage)
            return null;


        // String.hashCode can be negative, and different keys may produce the same int; this int
        // becomes the NotificationData id.
        int key = hashKey(sbn.getKey());
        // messageText also serves as the second place chooseTitle searches for a phone number.
        String title = chooseTitle(classification, titleText, messageText);

        NotificationData data = new NotificationData(key, title, infoText, messageText, classification);

        return data;
    }

}
