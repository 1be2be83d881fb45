package com.bosch.uDrive.filter;

import android.content.Context;
import android.text.LoginFilter;

import com.bosch.uDrive.R;

import java.util.Arrays;

/**
 * Text filter to restrict input for EditText views to a set of characters.
 */
public class UsernameWhitelistFilter extends LoginFilter.UsernameFilterGeneric {
    /**
     * Sorted in the constructor because isAllowed uses a binary search, which needs ascending
     * order. Duplicate characters in the resource do no harm. An empty resource rejects every
     * character.
     */
    private final char[] whitelist;

    public UsernameWhitelistFilter(Context context) {
        super();

        // load whitelist from resources
        whitelist = context.getString(R.string.text_field_whitelist).toCharArray();

        /*
         * Sort the array of chars to get the correct behavior on calling binarySearch()
         * in isAllowed(char)
         * Reason: binarySearch only works well on sorted arrays!
         * So if the chars in the whitelist are not sorted, the results may be incorrect.
         * If the characters in the whitelist are already sorted, the following sort operation
         * doesn't really make any impact.
         */
        Arrays.sort(whitelist);
    }

    @Override
    public boolean isAllowed(char c) {
        // Binary search returns a non-negative index only when c is in the array.
        return Arrays.binarySearch(whitelist, c) >= 0;
    }
}
