/*
 * Completes ViewProfileActivity by wiring in its dependencies, extras and views. onCreate installs
 * its own view-change notifier, registers itself, fetches the tracker and profile service and
 * reads the extras before the parent onCreate runs, then sets the layout. Each setContentView
 * override fires onViewChanged, which looks up the views and runs the parent's init methods. Home
 * menu clicks go to homeSelected, and setIntent re-reads the extras.
 */
package com.cysanix.fanscore.view.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.service.ProfileService_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewProfileActivity_
    extends ViewProfileActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Keys shared with the intent builder; changing one breaks the lookup on the other side.
     */
    public final static String USERNAME_EXTRA = "username";
    public final static String USER_ID_EXTRA = "userId";
    public final static String RANK_EXTRA = "rank";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around init_ and super.onCreate so that the registration in
        // init_ attaches to this activity's notifier; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must come before super.onCreate, because the parent's onCreate passes userId to the
        // fragment builder.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The setContentView override fires onViewChanged, so the views and profile info are ready
        // by the end of onCreate.
        setContentView(R.layout.activity_view_profile);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        tracker = FanScoreTracker_.getInstance_(this);
        profileService = ProfileService_.getInstance_(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notified after the base call so that findViewById can see the new layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ViewProfileActivity_$IntentBuilder_ intent(Context context) {
        return new ViewProfileActivity_$IntentBuilder_(context);
    }

    public static ViewProfileActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new ViewProfileActivity_$IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups go through hasViews, which is this activity; an id missing from the layout
        // leaves its field null.
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        background = ((ImageView) hasViews.findViewById(R.id.background));
        profileImage = ((ImageView) hasViews.findViewById(R.id.profileImage));
        profileUsername = ((TextView) hasViews.findViewById(R.id.profileUsername));
        profileRank = ((TextView) hasViews.findViewById(R.id.profileRank));
        // The init calls run only after every view field is bound, since they read the toolbar,
        // the background, the image and the text views.
        initialiseToolbar();
        initialiseBackground();
        trackScreen();
        initialiseProfileInfo();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        boolean handledOptionsItemSelected;
        // Only the home (up) item is handled here; all others fall through to the parent.
        if (item.getItemId() == android.R.id.home) {
            homeSelected();
            handledOptionsItemSelected = true;
        } else {
            handledOptionsItemSelected = super.onOptionsItemSelected(item);
        }
        return handledOptionsItemSelected;
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // A missing key leaves its field unchanged, so a value from an earlier intent survives a
        // setIntent that lacks that extra.
        if (extras_ != null) {
            if (extras_.containsKey(USERNAME_EXTRA)) {
                username = extras_.getString(USERNAME_EXTRA);
            }
            if (extras_.containsKey(USER_ID_EXTRA)) {
                // The cast requires the extra to have been stored as a Long; an Integer would
                // throw ClassCastException.
                userId = ((Long) extras_.getSerializable(USER_ID_EXTRA));
            }
            if (extras_.containsKey(RANK_EXTRA)) {
                rank = ((Integer) extras_.getSerializable(RANK_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras into the fields; views already showing the old values are not
        // refreshed by this call.
        super.setIntent(newIntent);
        injectExtras_();
    }

}
