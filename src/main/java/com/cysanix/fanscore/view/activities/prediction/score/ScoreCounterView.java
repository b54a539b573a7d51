/*
 * Keeps a score as the text of a label: increment and decrement rewrite the label from the parsed
 * current value plus or minus one, then refresh whether the minus button is enabled. The three
 * view fields are assigned by a subclass after its layout is inflated.
 */
package com.cysanix.fanscore.view.activities.prediction.score;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.TextView;

public class ScoreCounterView extends PercentRelativeLayout {

    ImageButton incrementButton;

    TextView scoreTextView;

    ImageButton decrementButton;

    public ScoreCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void updateDecrementButton() {
        // The minus button is enabled only for a score of 1 or more, so at 0 it cannot be clicked.
        decrementButton.setEnabled(getScore() > 0);
    }

    void increment() {
        scoreTextView.setText(String.valueOf(getScore() + 1));
        updateDecrementButton();
    }

    void decrement() {
        scoreTextView.setText(String.valueOf(getScore() - 1));
        updateDecrementButton();
    }

    public int getScore() {
        // The label text is the only store of the score, so it must hold a plain integer; any
        // other text makes parseInt throw NumberFormatException.
        return Integer.parseInt(scoreTextView.getText().toString());
    }
}
