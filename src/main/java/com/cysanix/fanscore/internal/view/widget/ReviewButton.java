/*
 * FanScoreButton variant whose background always uses the colorPrimary75 theme color, enabled or
 * not, while the inherited text color still follows the enabled state.
 */
package com.cysanix.fanscore.internal.view.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.synergy.R;

public class ReviewButton extends FanScoreButton {

    public ReviewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from the FanScoreButton constructor as well as from setEnabled, so it must not rely on
     * fields set by this subclass.
     */
    @Override
    protected void updateBackground(boolean enabled) {
        int colorId = R.attr.colorPrimary75;
        int color = ColorUtil.getColorFromAttribute(getContext(), colorId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable background = getResources().getDrawable(R.drawable.fanscore_button);
            if (background != null) {
                background.setColorFilter(color, PorterDuff.Mode.ADD);
                setBackground(background);
            }
        } else {
            setBackgroundColor(color);
        }
    }
}
