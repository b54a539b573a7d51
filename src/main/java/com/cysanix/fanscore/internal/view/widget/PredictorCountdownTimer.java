/*
 * Countdown that runs from now to a date, rewriting a text view once a second with the remaining
 * hours, minutes and seconds, and, when time runs out, with a message that shows the date. The
 * view is held through a WeakReference and each callback checks it, so a collected view simply
 * stops receiving text.
 */
package com.cysanix.fanscore.internal.view.widget;

import android.os.CountDownTimer;

import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

class PredictorCountdownTimer extends CountDownTimer {

    private Date closingDate;
    private int activeText;
    private int closedText;
    private WeakReference<TextView> textViewReference;

    public PredictorCountdownTimer(Date closingDate, int activeText, int closedText, WeakReference<TextView> textViewReference) {
        // The duration is the time left until the date, with a tick every 1000 ms.
        super(closingDate.getTime() - System.currentTimeMillis(), 1000);
        this.closingDate = closingDate;
        this.activeText = activeText;
        this.closedText = closedText;
        this.textViewReference = textViewReference;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView view = textViewReference.get();
        if (view != null) {
            // Hours are not wrapped, so 30 hours shows as 30; for 3,725,000 ms this gives 1 hour,
            // 2 minutes and 5 seconds.
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)%60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)%60;

            StringBuilder timeSb = new StringBuilder();

            if (hours > 0) {
                timeSb = addTimeUnit(timeSb, hours, R.plurals.activity_hours);
                timeSb.append(", ");
            }
            // Zero hours or minutes are left out, but seconds are always shown, so the text always
            // ends with a seconds part such as 0 seconds.
            if (minutes > 0) {
                timeSb = addTimeUnit(timeSb, minutes, R.plurals.activity_minutes);
                timeSb.append(", ");
            }
            timeSb = addTimeUnit(timeSb, seconds, R.plurals.activity_seconds);
            view.setText(view.getResources().getString(activeText, timeSb.toString()));
        }
    }

    private StringBuilder addTimeUnit(StringBuilder timeSb, long amount, int unit) {
        timeSb.append(amount);
        timeSb.append(" ");
        // The plural form is picked from the amount, cast to int.
        timeSb.append(textViewReference.get().getResources().getQuantityString(unit, (int)amount));
        return timeSb;
    }

    @Override
    public void onFinish() {
        final TextView view = textViewReference.get();
        if (view != null) {
            DateFormat dateFormat = new SimpleDateFormat("HH:mm EEE dd MMMM", Locale.getDefault());
            view.setText(view.getResources().getString(closedText, dateFormat.format(closingDate)));
        }
    }
}
