/*
 * Turns a Base64 image string, with or without a data URI prefix, into a Bitmap, and converts dp
 * to pixels using the system display density.
 */
package com.cysanix.fanscore.internal.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import timber.log.Timber;

public class ImageUtil {

    public static Bitmap getBitmapFromBase64(String imageString) {
        if (!TextUtils.isEmpty(imageString)) {
            // Strips a leading prefix such as "data:image/png;base64," (the comma is optional) so
            // only the Base64 payload is decoded; plain Base64 input passes through untouched.
            String base64Image = imageString.replaceFirst("^data:image/[^;]*;base64,?","");
            Bitmap bitmap = null;
            try {
                byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } catch (Exception e) {
                Timber.e(e, "Unable to get bitmap from base 64");
            }

            return bitmap;
        } else {
            return null;
        }
    }

    public static int dpToPx(int dp) {
        // The result is truncated, not rounded: at density 2.75, 10 dp gives 27 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
