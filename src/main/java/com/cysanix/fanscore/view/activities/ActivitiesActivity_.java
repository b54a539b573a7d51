/*
 * Completes ActivitiesActivity by wiring its fields and views. onCreate fetches singletons, reads
 * the match extra and runs onInjectDependencies, all before the base onCreate, and sets the layout
 * afterwards. Every setContentView override notifies onViewChanged, which looks up the views and
 * then runs the base class's initialise and load steps. The Up menu item goes to homeSelected, and
 * setIntent reads the extras again.
 */
package com.cysanix.fanscore.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.view.widget.FormView;
import com.cysanix.fanscore.service.CompetitionService_;
import com.cysanix.fanscore.service.response.form.FormResponseHandler_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class ActivitiesActivity_ extends ActivitiesActivity
    implements HasViews, OnViewChangedListener
{

    public static final String MATCH_EXTRA = "match";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in while init_ runs so that
        // registerOnViewChangedListener registers on it. The previous notifier is restored
        // afterwards so that other components are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ must come before super.onCreate: the base onCreate reads match.getId() to build
        // the fragment and needs the injected dependencies.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last. Its setContentView override triggers onViewChanged, and by then
        // match and the injected services are already in place for initialiseMatchInfo and
        // loadForm.
        setContentView(R.layout.activity_activities);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These singletons are assigned before onInjectDependencies, because that method calls
        // injector.getComponent().
        injector = Injector_.getInstance_(this);
        competitionService = CompetitionService_.getInstance_(this);
        formResponseHandler = FormResponseHandler_.getInstance_(this);
        injectExtras_();
        onInjectDependencies();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification comes after the layout is attached, so the findViewById calls in
        // onViewChanged can resolve the views.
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

    public static ActivitiesActivity_$IntentBuilder_ intent(Context context) {
        return new ActivitiesActivity_$IntentBuilder_(context);
    }

    public static ActivitiesActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new ActivitiesActivity_$IntentBuilder_(fragment);
    }

    /**
     * Every view is bound before the initialise steps run, since those steps use the views. The
     * steps then run in a fixed order: background, toolbar, match info, then the two form
     * requests.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        appBar = ((AppBarLayout) hasViews.findViewById(R.id.appBar));
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        homeImage = ((ImageView) hasViews.findViewById(R.id.homeImage));
        homeLabel = ((TextView) hasViews.findViewById(R.id.homeLabel));
        awayImage = ((ImageView) hasViews.findViewById(R.id.awayImage));
        awayLabel = ((TextView) hasViews.findViewById(R.id.awayLabel));
        fixtureLabel = ((TextView) hasViews.findViewById(R.id.fixtureLabel));
        background = ((ImageView) hasViews.findViewById(R.id.background));
        homeFormView = ((FormView) hasViews.findViewById(R.id.homeFormView));
        awayFormView = ((FormView) hasViews.findViewById(R.id.awayFormView));
        initialiseBackground();
        initialiseToolbar();
        initialiseMatchInfo();
        loadForm();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        // android.R.id.home is the Up arrow that initialiseToolbar enables. It is consumed here
        // (returns true); any other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            homeSelected();
            returnValue = true;
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // If there are no extras or no "match" key, match keeps its previous value, which is null
        // on first creation.
        if (extras_!= null) {
            if (extras_.containsKey("match")) {
                match = Parcels.unwrap(extras_.getParcelable("match"));
            }
        }
    }

    /**
     * Only match is refreshed from the new intent. The views already showing the old match are not
     * updated here.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

}
