/*
 * Checks an address against a case-insensitive regular expression that is read from a string
 * resource and compiled once, when the validator is built.
 */
package com.bosch.uDrive.diagnosis.share.validation;

import android.content.Context;

import com.bosch.uDrive.R;

import java.util.regex.Pattern;

public class WorkshopEmailValidator {

    private final Pattern pattern;

    WorkshopEmailValidator(Context context) {
        pattern = Pattern.compile(context.getString(R.string.diagnose_daten_sharing_emailadress_of_workshop_regex), Pattern.CASE_INSENSITIVE);
    }

    public boolean isValid(String emailAddress) {
        // matches requires the whole address to fit the pattern, and null returns false instead of
        // throwing.
        return emailAddress != null && pattern.matcher(emailAddress).matches();
    }
}
