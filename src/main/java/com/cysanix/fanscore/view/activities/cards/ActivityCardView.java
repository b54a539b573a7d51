/*
 * Base card for one activity in the list. After the generated subclass has wired the views and
 * services, bind stores the activity and fills the image, brand banner, name and points. viewInfo
 * opens a dialog with an ActivityInfoView and subscribes this card to the bus. The close event
 * from that view reaches onInfoViewClosed and dismisses the dialog. The subscription is dropped
 * when the card leaves the window. share logs a tracker event and opens the system share chooser
 * with the text from getShareMessage, which subclasses may override.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.ViewModule;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.service.ActivityBrandingService;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.service.response.activity.model.FanActivityType;
import com.cysanix.fanscore.service.response.activity.model.Question;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.activities.ActivityInfoView;
import com.cysanix.fanscore.view.activities.ActivityInfoView.ActivityInfoCloseEvent;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.TextView;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class ActivityCardView extends CardView {

    /**
     * Source of the Dagger component used by inject; set by the generated subclass.
     */
    Injector injector;

    ActivityBrandingService brandingService;

    FanScoreBus bus;

    FanScoreTracker tracker;

    /**
     * Filled by Dagger through ActivityCardView_MembersInjector. bind passes it to the branding
     * service.
     */
    Picasso picasso;

    ImageView activityImage;

    TextView activityName;

    ImageView activityBrandLogo;

    TextView pointsAvailable;

    ImageView share;

    /**
     * The activity from the latest bind. viewInfo, share and the subclasses read it.
     */
    protected ActivityResult activity;

    /**
     * The dialog opened by viewInfo, kept so the close event can dismiss it.
     */
    private Dialog dialog;

    public ActivityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void inject() {
        // Creates a subcomponent with a ViewModule for this view and injects its fields, picasso
        // among them.
        injector.getComponent()
                .plus(new ViewModule(this))
                .inject(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The card registers with the bus only in viewInfo, so the check keeps it from
        // unregistering a card that was never registered.
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
        super.onDetachedFromWindow();
    }

    public void bind(ActivityResult activity) {
        this.activity = activity;

        // The Picasso instance is set before the image calls so the branding service loads with
        // the injected instance.
        brandingService.setPicassoInstance(picasso);
        brandingService.setActivityBrandImage(activity, activityImage);
        brandingService.setActivityBrandBanner(activity, activityBrandLogo);

        this.activityName.setText(activity.getName());
        initialisePointsAvailable(activity);
    }

    private void initialisePointsAvailable(ActivityResult activity) {
        // Layouts without a points view leave this field null, and then nothing is shown.
        if (pointsAvailable != null) {
            List<Question> questions = activity.getQuestions();
            FanActivityType activityType = activity.getFanActivityType();

            // Points are only shown while the activity has no definitive answer yet
            if (activityType.getPointsAvailable() > 0 &&
                    (questions.size() == 0 || questions.get(0).getDefinitive().size() == 0)) {
                pointsAvailable.setVisibility(VISIBLE);
                pointsAvailable.setText(
                        getResources().getString(
                                R.string.fixtures_points_available,
                                activityType.getPointsAvailable()
                        )
                );
            } else {
                pointsAvailable.setVisibility(GONE);
            }
        }
    }

    void viewInfo() {
        // Inflated with no parent, because the Dialog hosts it as content. The layout root must be
        // an ActivityInfoView.
        ActivityInfoView infoView = (ActivityInfoView) LayoutInflater
                .from(getContext())
                .inflate(R.layout.layout_activity_info, null);

        infoView.setTitle(activity.getName());
        // getInfo is passed to setBody, which treats it as a string resource id.
        infoView.setBody(activity.getFanActivityType().getInfo());

        dialog = new Dialog(getContext())
                .contentView(infoView)
                .maxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .backgroundColor(200)
                .dividerColor(200)
                .showDivider(true);

        dialog.show();

        // Listen for the info view's close event while the dialog is shown
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
    }

    void share() {
        tracker.trackActionEvent("Share Prediction", activity.getFanActivityType().getType());

        // Plain-text send intent. The chooser has a null title and lets the user pick the target
        // app.
        Intent intent = new Intent()
                .setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, getShareMessage())
                .setType("text/plain");
        Intent shareIntent = Intent.createChooser(intent, null);
        getContext().startActivity(shareIntent);
    }

    protected String getShareMessage() {
        // The base card shares an empty message; cards that support sharing override this.
        return "";
    }

    @Subscribe
    public void onInfoViewClosed(ActivityInfoCloseEvent event) {
        // Dismisses only a dialog that is still showing; the event can come when none was opened
        // or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Re-enables the given button once the countdown to the date has finished.
     */
    public static class PredictorCountdownTimer extends CountDownTimer {

        private WeakReference<Button> buttonWeakReference;

        public PredictorCountdownTimer(Date from, WeakReference<Button> buttonWeakReference) {
            // The length is the time left until the date, ticking once a second. Example: a date
            // 90 seconds ahead gives a 90000 ms countdown.
            super(from.getTime() - System.currentTimeMillis(), 1000);
            this.buttonWeakReference = buttonWeakReference;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The weak reference means a button no longer in use can be collected; if it is gone,
            // nothing happens.
            Button button = buttonWeakReference.get();
            if (button != null) {
                button.setEnabled(true);
            }
        }
    }

}
