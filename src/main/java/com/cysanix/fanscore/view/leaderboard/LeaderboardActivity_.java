/*
 * Wires LeaderboardActivity to its dependencies, views, clicks and menu. onCreate fills the
 * dependencies in init_ and then sets activity_leaderboard. Every setContentView overload notifies
 * the change listener, whose onViewChanged binds the views, hooks the view-full button and runs
 * the setup and the first personal load. Menu selections route home to homeSelected and share to
 * share.
 */
package com.cysanix.fanscore.view.leaderboard;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.service.response.leaderboard.LeaderboardResponseHandler_;
import com.cysanix.fanscore.synergy.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LeaderboardActivity_
    extends LeaderboardActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current during init_ ties the listener registered there to this
        // activity; the previous notifier is put back before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate is what triggers onViewChanged, so the first
        // leaderboard load starts here.
        setContentView(R.layout.activity_leaderboard);
    }

    private void init_(Bundle savedInstanceState) {
        // Order matters here: injector must be set before onInjectDependencies uses it, and
        // adapter must be set before initialiseRecyclerView attaches it.
        this.preferences = new ProfilePreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        // batchSize comes from an integer resource and sets both the page size and the offset step
        // of full-leaderboard requests.
        batchSize = getResources().getInteger(R.integer.leaderboard_batch_size);
        injector = Injector_.getInstance_(this);
        leaderboardResponseHandler = LeaderboardResponseHandler_.getInstance_(this);
        tracker = FanScoreTracker_.getInstance_(this);
        adapter = LeaderboardRecyclerViewAdapter_.getInstance_(this);
        onInjectDependencies();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call re-runs onViewChanged, so setting the content again rebinds the views and
        // triggers another personal load.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    public static LeaderboardActivity_$IntentBuilder_ intent(Context context) {
        return new LeaderboardActivity_$IntentBuilder_(context);
    }

    public static LeaderboardActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new LeaderboardActivity_$IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        swipeContainer = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeContainer));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recyclerView));
        viewFullLeaderboardButton = ((com.rey.material.widget.Button) hasViews.findViewById(R.id.viewFullLeaderboard));
        if (viewFullLeaderboardButton != null) {
            viewFullLeaderboardButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LeaderboardActivity_.this.viewFullLeaderboard();
                }

            });
        }
        // The list is set up before the load so that arriving rows have an adapter attached, and
        // loadPersonalLeaderboard needs swipeContainer bound above.
        trackScreen();
        initialiseToolbar();
        initialiseSwipeToRefresh();
        initialiseRecyclerView();
        loadPersonalLeaderboard();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_leaderboard, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than home and share fall through to the superclass, whose answer is
        // returned.
        boolean _handled = true;
        int _itemId = item.getItemId();
        switch (_itemId) {
            case android.R.id.home:
                homeSelected();
                break;
            case R.id.share:
                share();
                break;
            default:
                _handled = super.onOptionsItemSelected(item);
                break;
        }
        return _handled;
    }

}
