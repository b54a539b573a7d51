/*
 * Small text helpers: a null-safe email check and the English ordinal suffix for an integer.
 */
package com.cysanix.fanscore.internal.util;

import android.util.Patterns;

public class TextUtil {
    public static boolean isValidEmail(CharSequence target) {
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static String getOrdinalSuffix(int value) {
        int lastDigit = value % 10;
        int lastTwoDigits = value % 100;
        // The teens are special: 1 gives "st" but 11 gives "th", and 111 gives "th" as well.
        // Negative values have negative remainders, so they always give "th".
        if (lastDigit == 1 && lastTwoDigits != 11) {
            return "st";
        }
        if (lastDigit == 2 && lastTwoDigits != 12) {
            return "nd";
        }
        if (lastDigit == 3 && lastTwoDigits != 13) {
            return "rd";
        }
        return "th";
    }
}
