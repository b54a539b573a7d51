/*
 * Card for an activity still open for predictions, or not yet open. bind shows the sponsor message
 * and picks between two countdowns. If the opening time is ahead, the predict button is disabled,
 * and for types other than first scorer a PredictorCountdownTimer turns it back on at the opening
 * time. Otherwise the label counts down to closing and the button is enabled. A press on predict
 * posts a PredictSelectedEvent carrying the bound activity.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.view.widget.PredictorCountdownTextView;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.service.response.activity.model.FanActivityType;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class ActiveActivityCardView extends ActivityCardView {

    TextView activityDesc;

    /**
     * Shows either a countdown to opening or closing, or a fixed first-scorer message.
     */
    PredictorCountdownTextView closesAtLabel;

    Button predictButton;

    /**
     * Kept so a rebind can cancel the timer left over from the previous activity.
     */
    private PredictorCountdownTimer predictButtonTimer;

    public ActiveActivityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inject() {
        super.inject();
    }

    @Override
    public void bind(ActivityResult activity) {
        super.bind(activity);

        String sponsorMessage = activity.getSponsorMessage();
        activityDesc.setText(sponsorMessage);
        // TextUtils.isEmpty is true for both null and empty strings, so a missing sponsor message
        // hides the text view.
        activityDesc.setVisibility(TextUtils.isEmpty(sponsorMessage) ? View.GONE : View.VISIBLE);

        // A recycled card may still hold the label and button timers from an earlier activity, so
        // both are cancelled first.
        closesAtLabel.clearTimer();
        if (predictButtonTimer != null) {
            predictButtonTimer.cancel();
        }

        Date validFrom = new Date(activity.getValidFrom());
        Date validTo = new Date(activity.getValidTo());

        // Compares with the current time at bind. A card that stays on screen past the opening
        // time relies on the timer, not on this test.
        if (validFrom.after(new Date())) {
            predictButton.setEnabled(false);

            // First-scorer activities get a fixed message and no timer, so the button stays
            // disabled until the card is bound again.
            if (activity.getFanActivityType().getId() == FanActivityType.FIRST_SCORER) {
                closesAtLabel.setText(getResources().getString(R.string.first_scorer_opens_soon));
            } else {
                closesAtLabel.setOpeningDate(validFrom);
                predictButtonTimer = new PredictorCountdownTimer(validFrom, new WeakReference<>(predictButton));
                predictButtonTimer.start();
            }
        } else {
            // validTo is not rechecked here; the adapter gives this card only when validTo was
            // ahead.
            closesAtLabel.setClosingDate(validTo);
            predictButton.setEnabled(true);
        }
    }

    void predict() {
        // Sends the activity from the latest bind, so bind must run before the button can be
        // pressed.
        bus.post(new PredictSelectedEvent(activity));
    }

    /**
     * Carries the chosen activity to whatever subscribes to the bus.
     */
    public static class PredictSelectedEvent extends Event {

        private ActivityResult activity;

        public PredictSelectedEvent(ActivityResult activity) {
            this.activity = activity;
        }

        public ActivityResult getActivity() {
            return activity;
        }

    }

}
