/*
 * Themed button whose text color and background follow its enabled state. The constructor sets the
 * base drawable and then applies both for the initial state, and setEnabled applies both again
 * after each change. Subclasses change the look by overriding updateTextColor or updateBackground,
 * which also run from this constructor.
 */
package com.cysanix.fanscore.internal.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;

public class FanScoreButton extends Button {

    public FanScoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(getResources().getDrawable(R.drawable.fanscore_button));
        updateTextColor(isEnabled());
        updateBackground(isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateTextColor(enabled);
        updateBackground(enabled);
    }

    protected void updateTextColor(boolean enabled) {
        if(enabled) {
            setTextColor(ColorUtil.getColorFromAttribute(getContext(), R.attr.textColorSecondary));
        } else {
            // Disabled text uses a fixed color literal rather than a theme attribute.
            setTextColor(Color.parseColor("#66FFFFFF"));
        }
    }

    protected void updateBackground(boolean enabled) {
        int colorId = enabled ? R.attr.colorPrimary : R.attr.colorPrimary30;
        int color = ColorUtil.getColorFromAttribute(getContext(), colorId);

        // From Lollipop on, the shaped drawable is kept and tinted with ADD; older versions
        // replace the background with a flat color and lose the drawable's shape.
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
