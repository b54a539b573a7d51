package com.cysanix.fanscore.internal.util;

import android.util.Patterns;

public class TextUtil {
    public static boolean isValidEmail(CharSequence target) {
        return !(target == null) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static String getOrdinalSuffix(int value) {
        int j = value % 10;
        int k = value % 100;
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3, giving 111th and 112th next
        // to 21st and 22nd.
        if (j == 1 && k != 11) {
            return "st";
        }
        if (j == 2 && k != 12) {
            return "nd";
        }
        if (j == 3 && k != 13) {
            return "rd";
        }
        return "th";
    }
}
