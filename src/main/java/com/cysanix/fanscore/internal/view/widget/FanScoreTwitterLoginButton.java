/*
 * Twitter login button restyled as it is built: each constructor calls init, which sets the label,
 * a light sans-serif 14sp all-caps font and a Twitter icon on the left, then pads the text.
 * Nothing is changed in the layout editor preview, where isInEditMode is true.
 */
package com.cysanix.fanscore.internal.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.cysanix.fanscore.synergy.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public class FanScoreTwitterLoginButton extends TwitterLoginButton {

    public FanScoreTwitterLoginButton(Context context) {
        super(context);
        init();
    }

    public FanScoreTwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FanScoreTwitterLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if(!isInEditMode()) {
            Resources resources = getResources();

            setText(R.string.login_twitter_button);
            setTextSize(14f);
            setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            setAllCaps(true);

            setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getContext(), R.drawable.twitter), null, null, null);
            setCompoundDrawablePadding(0);

            Drawable[] drawables = getCompoundDrawables();
            // The right padding adds the icon's width to the margin, so the space right of the
            // text matches the margin plus icon on its left; with a 16px margin and a 24px icon,
            // the padding is 16 on the left and 40 on the right.
            if(drawables.length > 0 && drawables[0] != null) {
                setPadding(
                        resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0,
                        resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) + drawables[0].getIntrinsicWidth(), 0
                );
            }
        }
    }
}
