package com.cysanix.fanscore.internal.animation;

import android.view.View;

import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

/**
 * Swaps a submit button for its progress view while a request runs, and back again.
 * <p>
 * The layout places the progress view where the button is (e.g. both in one FrameLayout, or next
 * to each other with the progress view gone). Visibility changes at once; only the fade-in of the
 * view being shown is animated.
 */
public class AnimationManager {

    public void morphFromButtonToProgressView(Button button, ProgressView progressView) {
        button.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        progressView.start();
        fadeIn(progressView);
    }

    public void morphFromProgressViewToButton(ProgressView progressView, Button button) {
        progressView.stop();
        progressView.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
        fadeIn(button);
    }

    private void fadeIn(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.animate()
                .alpha(1f)
                .setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
    }
}
