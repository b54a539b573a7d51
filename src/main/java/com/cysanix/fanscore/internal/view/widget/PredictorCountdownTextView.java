/*
 * Text view that shows a live countdown to a given date and a final message once that date passes.
 * Each setter hands the date and a pair of string resources to a PredictorCountdownTimer, which
 * writes the text every second. Opening and closing dates differ only in those strings.
 */
package com.cysanix.fanscore.internal.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class PredictorCountdownTextView extends TextView {

    private PredictorCountdownTimer timer;

    public PredictorCountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpeningDate(Date openingDate) {
        // Each setter cancels the previous timer and replaces the field with a new one. The
        // WeakReference stops the timer from keeping this view alive.
        clearTimer();
        timer =
            new PredictorCountdownTimer(
                openingDate,
                R.string.activity_prediction_opens_in,
                R.string.activity_prediction_opened,
                new WeakReference<>(this)
            );
        timer.start();
    }

    public void setClosingDate(Date closingDate) {
        clearTimer();
        timer =
            new PredictorCountdownTimer(
                closingDate,
                R.string.activity_prediction_closes_in,
                R.string.activity_prediction_closed,
                new WeakReference<>(this)
            );
        timer.start();
    }

    /**
     * Cancelling stops further ticks and the finish message, leaving the last text on screen; the
     * field still holds the cancelled timer, so a second call simply cancels it again.
     */
    public void clearTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
