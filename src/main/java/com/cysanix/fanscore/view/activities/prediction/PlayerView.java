/*
 * Turns one QuestionOption into a list row. onFinishInflate looks up the five text views once, and
 * every later bind call writes into them, so bind must not run before inflation has finished. bind
 * fills the names, shirt number and position from the option's metadata map, shows or hides the
 * percentage, and sets the background for the selected state.
 */
package com.cysanix.fanscore.view.activities.prediction;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanix.fanscore.service.response.activity.model.QuestionOption;
import com.cysanix.fanscore.synergy.R;

import java.util.Map;

/**
 * One player option of a first-scorer or MOTM question: shirt number, names and position from the
 * option's metadata, and the share of the poll when results are shown. An option without names
 * (such as "nobody") shows its text instead.
 */
public class PlayerView extends LinearLayout {

    TextView shirtNumber;

    TextView firstName;

    TextView lastName;

    TextView position;

    TextView percentage;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each id must be in the inflated layout; a missing one leaves its field null, and bind
        // then fails with NullPointerException.
        shirtNumber = (TextView) findViewById(R.id.shirtNumber);
        firstName = (TextView) findViewById(R.id.firstName);
        lastName = (TextView) findViewById(R.id.lastName);
        position = (TextView) findViewById(R.id.position);
        percentage = (TextView) findViewById(R.id.percentage);
    }

    /**
     * percentageText null hides the percentage.
     */
    public void bind(QuestionOption option, boolean selected, String percentageText) {
        Map<String, String> metadata = option.getMetadata();
        String first = metadata == null ? null : metadata.get(QuestionOption.FIRST_NAME);
        String last = metadata == null ? null : metadata.get(QuestionOption.LAST_NAME);

        // Names are missing when both are absent or when there is no metadata at all; the other
        // fields are cleared because a recycled row may still hold a previous player's values.
        if (first == null && last == null) {
            firstName.setText(option.getValueText());
            lastName.setText(null);
            shirtNumber.setText(null);
            position.setText(null);
        } else {
            // metadata cannot be null in this branch, since at least one name came from it; a
            // missing shirt number or position key gives null and empties that field.
            firstName.setText(first);
            lastName.setText(last);
            shirtNumber.setText(metadata.get(QuestionOption.SHIRT_NUMBER));
            position.setText(metadata.get(QuestionOption.POSITION));
        }

        percentage.setText(percentageText);
        // GONE rather than INVISIBLE, so rows take no room for a percentage until poll results are
        // shown.
        percentage.setVisibility(percentageText == null ? View.GONE : View.VISIBLE);

        // Both branches set a colour, so a recycled row that was highlighted loses the highlight
        // when it is bound unselected.
        setBackgroundColor(selected
                ? ContextCompat.getColor(getContext(), R.color.row_selected)
                : ContextCompat.getColor(getContext(), R.color.transparent));
    }
}
