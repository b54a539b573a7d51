/*
 * Completes ScoreHistoryActivity: during onCreate it registers for view changes on its own
 * notifier, gets the tracker, and then sets the score history layout. Every setContentView
 * override notifies the listener, so onViewChanged finds the toolbar and runs initialiseToolbar
 * and trackScreen. The home menu item is routed to homeSelected; other items go to the parent.
 */
package com.cysanix.fanscore.view.profile.history;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.synergy.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScoreHistoryActivity_
    extends ScoreHistoryActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The own notifier is active only while init_ and super.onCreate run, so the registration
        // in init_ lands on it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The fragment added in the parent onCreate is committed asynchronously, so its container
        // only has to exist in this layout by the time the transaction runs.
        setContentView(R.layout.activity_score_history);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        tracker = FanScoreTracker_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notified after inflating so lookups find the new views; any later setContentView call
        // reruns onViewChanged, and so trackScreen, again.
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

    public static ScoreHistoryActivity_$IntentBuilder_ intent(Context context) {
        return new ScoreHistoryActivity_$IntentBuilder_(context);
    }

    public static ScoreHistoryActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new ScoreHistoryActivity_$IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The toolbar must be bound before initialiseToolbar hands it to setSupportActionBar.
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        initialiseToolbar();
        trackScreen();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        boolean handledOptionsItemSelected;
        // Home is the up arrow enabled by initialiseToolbar.
        if (item.getItemId() == android.R.id.home) {
            homeSelected();
            handledOptionsItemSelected = true;
        } else {
            handledOptionsItemSelected = super.onOptionsItemSelected(item);
        }
        return handledOptionsItemSelected;
    }

}
