/*
 * Completes ActivitiesFragment by wiring its fields and views. onCreate reads matchId, fetches
 * activity-scoped singletons and injects the rest before the base onCreate. onCreateView inflates
 * fragment_activities when the base class returns no view. onViewCreated triggers onViewChanged,
 * which binds the views and starts the load. onDestroyView drops the view references, and
 * findViewById searches only the stored content view.
 */
package com.cysanix.fanscore.view.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.service.response.activity.ActivitiesResponseHandler_;
import com.cysanix.fanscore.synergy.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivitiesFragment_ extends ActivitiesFragment
    implements HasViews, OnViewChangedListener
{

    public static final String MATCH_ID_ARG = "matchId";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView and after onDestroyView there is no content view, so every lookup
        // returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the base class returns no view. attachToRoot is false
        // because the fragment manager attaches the view itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_activities, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view later runs onViewCreated and onViewChanged again. So returning from a
        // prediction fragment through the back stack binds the views again and reloads the
        // activities.
        contentView_ = null;
        swipeContainer = null;
        recyclerView = null;
        noActivitiesLayout = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read first, so matchId is set before anything else in onCreate.
        injectFragmentArguments_();
        // All four singletons are looked up through the host activity. init_ runs from onCreate,
        // when the fragment is already attached.
        injector = Injector_.getInstance_(getActivity());
        tracker = FanScoreTracker_.getInstance_(getActivity());
        activitiesResponseHandler = ActivitiesResponseHandler_.getInstance_(getActivity());
        adapter = ActivitiesRecyclerViewAdapter_.getInstance_(getActivity());
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notification comes after the view is stored in contentView_, so findViewById in
        // onViewChanged can resolve the views.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    public static ActivitiesFragment_$FragmentBuilder_ builder() {
        return new ActivitiesFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The three views are bound before trackScreen and the initialise and load steps, since
        // those steps use them.
        swipeContainer = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeContainer));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recyclerView));
        noActivitiesLayout = ((View) hasViews.findViewById(R.id.noActivitiesLayout));
        trackScreen();
        initialiseSwipeToRefresh();
        initialiseRecyclerView();
        loadActivities();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("matchId")) {
                matchId = ((Long) args_.getSerializable("matchId"));
            }
        }
    }

}
