/*
 * Content view for the activity info dialog: it shows a title and a body text, and posts a close
 * event on the shared bus. The generated subclass fills the fields below.
 */
package com.cysanix.fanscore.view.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus;

public class ActivityInfoView extends LinearLayout {

    TextView activityInfoTitle;

    TextView activityInfoBody;

    FanScoreBus bus;

    public ActivityInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        activityInfoTitle.setText(title);
    }

    /**
     * TextView.setText(int) treats the argument as a string resource id, not as a number to
     * display.
     */
    public void setBody(int text) {
        activityInfoBody.setText(text);
    }

    /**
     * ActivityCardView subscribes to this event to dismiss its dialog.
     */
    void close() {
        bus.post(new ActivityInfoCloseEvent());
    }

    public static class ActivityInfoCloseEvent extends Event {
    }

}
