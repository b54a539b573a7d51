/*
 * Card for a closed activity with no prediction and no result. Besides the common card content, it
 * shows when predictions closed, using the activity's validTo time.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.synergy.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClosedNoPredictionOrResultActivityCardView extends ActivityCardView {

    TextView predictionClosedLabel;

    public ClosedNoPredictionOrResultActivityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inject() {
        super.inject();
    }

    @Override
    public void bind(ActivityResult activity) {
        super.bind(activity);

        Date closingDate = new Date(activity.getValidTo());
        // Pattern: 24-hour time, short weekday, day of month and full month name, in the device
        // locale. A new formatter is made on each bind.
        DateFormat df = new SimpleDateFormat("HH:mm EEE dd MMMM", Locale.getDefault());
        String formatted = df.format(closingDate);
        // The formatted time is passed as the argument of the activity_prediction_closed string
        // resource.
        predictionClosedLabel.setText(getResources().getString(R.string.activity_prediction_closed, formatted));
    }

}
