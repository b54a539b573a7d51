package com.cysanix.fanscore.internal.animation;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.transition.Slide;
import android.transition.TransitionInflater;
import android.view.Gravity;

import com.cysanix.fanscore.synergy.R;

/**
 * Sets fragment transitions where the platform has them (API 21 and up); below that the calls do
 * nothing and fragments change without a transition.
 */
public final class TransitionManager {

    private TransitionManager() {
    }

    /**
     * The fragment slides in from the right, and out to the right again when it is popped.
     */
    public static void setSlideEntryTransition(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragment.setEnterTransition(slide(Gravity.RIGHT));
        }
    }

    /**
     * The fragment slides out to the left when another one replaces it, and back in from the left
     * when that one is popped.
     */
    public static void setSlideExitTransition(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragment.setExitTransition(slide(Gravity.LEFT));
        }
    }

    public static void setSharedElementEntryTransition(Context context, Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragment.setSharedElementEnterTransition(TransitionInflater.from(context)
                    .inflateTransition(R.transition.change_image_transform));
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Slide slide(int slideEdge) {
        return new Slide(slideEdge);
    }
}
