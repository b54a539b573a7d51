/*
 * Counter button drawn with the top score-counter drawable, tinted with the theme primary color
 * when enabled and with colorPrimary30 when disabled; the constructor and setEnabled both call
 * updateBackground, so the tint follows the enabled flag.
 */
package com.cysanix.fanscore.internal.view.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.ImageButton;

public class IncrementCounterButton extends ImageButton {

    public IncrementCounterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateBackground(isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateBackground(enabled);
    }

    protected void updateBackground(boolean enabled) {
        Drawable top = getResources().getDrawable(R.drawable.score_counter_button_top);
        if (top != null) {
            int colorId = enabled ? R.attr.colorPrimary : R.attr.colorPrimary30;
            int color = ColorUtil.getColorFromAttribute(getContext(), colorId);
            // SRC_ATOP recolors the drawable's pixels and keeps its shape and transparency; a null
            // drawable leaves the background as it was.
            top.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            setBackground(top);
        }
    }
}
