/*
 * Shows one match: both clubs' badges and names, the kick-off time with the competition name, and
 * each club's recent form, with a fragment listing the match's activities in the container below.
 * ActivitiesActivity_ fills match from the intent extras and calls onInjectDependencies before
 * this onCreate runs. After the layout is set, it binds the views and calls initialiseBackground,
 * initialiseToolbar, initialiseMatchInfo and loadForm in that order. loadForm sends two requests
 * through one shared handler, and both results arrive as FormSuccessEvent in onFormLoaded, which
 * routes each by club id.
 */
package com.cysanix.fanscore.view.activities;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.internal.view.widget.FormView;
import com.cysanix.fanscore.service.CompetitionService;
import com.cysanix.fanscore.service.FanScoreServiceV2;
import com.cysanix.fanscore.service.response.form.FormResponseHandler;
import com.cysanix.fanscore.service.response.form.model.FormItem;
import com.cysanix.fanscore.service.response.match.model.Match;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class ActivitiesActivity extends BaseActivity {

    /**
     * Filled from the "match" intent extra by ActivitiesActivity_.injectExtras_. onCreate,
     * initialiseMatchInfo, loadForm and onFormLoaded all dereference it without a null check, so
     * the activity must be started with a match.
     */
    Match match;

    AppBarLayout appBar;
    Toolbar toolbar;
    ImageView homeImage;
    TextView homeLabel;
    ImageView awayImage;
    TextView awayLabel;
    TextView fixtureLabel;
    ImageView background;
    FormView homeFormView;
    FormView awayFormView;

    FormResponseHandler formResponseHandler;

    Injector injector;
    CompetitionService competitionService;
    Picasso picasso;
    FanScoreServiceV2 service;

    /**
     * Sets picasso and service through ActivitiesActivity_MembersInjector. It needs injector to be
     * set already, and it must run before initialiseMatchInfo and loadForm, which use those two
     * fields.
     */
    void onInjectDependencies() {
        injector.getComponent().plus().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing fragment, and adding it again would put a second copy in
        // fragmentContainer.
        if (savedInstanceState == null) {
            ActivitiesFragment fragment = ActivitiesFragment_.builder().matchId(match.getId()).build();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .commit();
        }
    }

    void initialiseBackground() {
        ColorUtil.tintDrawable(this, background.getDrawable());
    }

    void initialiseToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Each badge URL comes from formatting the club_badge_url string resource with the team id.
     * The placeholder drawable stays until Picasso has loaded and resized the image into the view.
     */
    void initialiseMatchInfo() {
        picasso.load(getResources().getString(R.string.club_badge_url, match.getHomeTeamId()))
                .resizeDimen(R.dimen.overview_club_badge, R.dimen.overview_club_badge)
                .centerInside()
                .placeholder(R.drawable.club_placeholder)
                .into(homeImage);
        homeLabel.setText(match.getHomeTeamName());

        picasso.load(getResources().getString(R.string.club_badge_url, match.getAwayTeamId()))
                .resizeDimen(R.dimen.overview_club_badge, R.dimen.overview_club_badge)
                .centerInside()
                .placeholder(R.drawable.club_placeholder)
                .into(awayImage);
        awayLabel.setText(match.getAwayTeamName());

        // getStartTime is used as epoch milliseconds. The pattern gives a 24-hour time, then the
        // short weekday, the day of month and the full month name, with no year, all in the device
        // locale.
        Date date = new Date(match.getStartTime());
        DateFormat format = new SimpleDateFormat("HH:mm, EEE dd MMMM", Locale.getDefault());
        fixtureLabel.setText(getResources().getString(R.string.fixtures_fixture_label,
                format.format(date), competitionService.getCompetitionName(match.getCompetition())));
    }

    /**
     * Both calls share formResponseHandler, so the replies can come back in either order;
     * onFormLoaded tells them apart by the club id carried in the event.
     */
    void loadForm() {
        service.getForm(match.getHomeTeamId()).enqueue(formResponseHandler);
        service.getForm(match.getAwayTeamId()).enqueue(formResponseHandler);
    }

    @Subscribe
    public void onFormLoaded(FormResponseHandler.FormSuccessEvent event) {
        List<FormItem> form = event.getForm();
        String clubId = event.getClubId();
        // The home id is checked first, so if both ids are equal only homeFormView is filled. A
        // club id that matches neither team is ignored.
        if (clubId.equals(match.getHomeTeamId())) {
            homeFormView.setForm(form);
        } else if (clubId.equals(match.getAwayTeamId())) {
            awayFormView.setForm(form);
        }
    }

    /**
     * Reached from the Up arrow (android.R.id.home). It behaves exactly like the back button
     * instead of opening a parent screen.
     */
    void homeSelected() {
        onBackPressed();
    }

    public Match getMatch() {
        return match;
    }
}
