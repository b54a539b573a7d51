/*
 * Reads colors from the current theme and tints drawables with a faded version of the theme's
 * primary color. tintDrawable calls getPrimaryColor, which reads the colorPrimary attribute
 * through getColorFromAttribute, then scales its alpha in adjustAlpha.
 */
package com.cysanix.fanscore.internal.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.TypedValue;

import com.cysanix.fanscore.synergy.R;

public class ColorUtil {

    public static void tintDrawable(Context context, Drawable drawable) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        // The primary color keeps 40% of its alpha, so a fully opaque color (alpha 255) becomes
        // alpha round(255 * 0.4) = 102 with RGB unchanged.
        DrawableCompat.setTint(wrapDrawable, adjustAlpha(getPrimaryColor(context), 0.4f));
        DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_ATOP);
    }

    private static int adjustAlpha(int color, float factor) {
        // Only alpha is scaled; the factor is expected in 0..1, since a larger one can push alpha
        // past 255.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static int getPrimaryColor(Context context) {
        return getColorFromAttribute(context, R.attr.colorPrimary);
    }

    public static int getColorFromAttribute(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] {attributeId});
        // Falls back to 0, which is fully transparent, when the attribute does not resolve to a
        // color.
        int color = a.getColor(0, 0);

        // The TypedArray must be recycled after the value is read and before returning.
        a.recycle();

        return color;
    }
}
