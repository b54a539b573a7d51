/*
 * Background service that refreshes every fixture widget with one match. With a stored token it
 * requests the club's matches and waits. The success event, delivered on the bus it joins in
 * onCreate, picks a match, builds the widget layout and stops the service. Without a token it
 * shows a login button and stops at once. Its fields are filled by
 * FixtureWidgetProvider_$UpdateService_ and the injector before this class's onCreate body runs.
 */
package com.cysanix.fanscore.view.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.response.match.MatchesResponseHandler;
import com.cysanix.fanscore.service.response.match.MatchesResponseHandler.MatchesResponseSuccessEvent;
import com.cysanix.fanscore.service.response.match.model.Match;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.account.LoginActivity_;
import com.cysanix.fanscore.view.activities.ActivitiesActivity_;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class FixtureWidgetProvider$UpdateService extends Service {

  Injector injector;

  FanScoreBus bus;

  FanScoreService service;

  Picasso picasso;

  ProfilePreferences_ profilePreferences;

  MatchesResponseHandler matchesResponseHandler;

  /**
   * Fills service and picasso through the component's injector, so injector must already be set.
   */
  void onInjectDependencies() {
    injector.getComponent().service().inject(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Registering here, before any request is sent, is what lets matchesLoadedSuccessfully receive
    // the reply.
    bus.register(this);
  }

  @Override
  public void onDestroy() {
    // Unregistering before super.onDestroy keeps events from reaching a service that is being
    // destroyed.
    bus.unregister(this);
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if(profilePreferences.token().exists()) {
      // The call is asynchronous. The service keeps running until the success event calls
      // stopSelf.
      service.getMatches(BuildConfig.CLUB_ID).enqueue(matchesResponseHandler);
    } else {
      showLoginButton();
      stopSelf();
    }
    return super.onStartCommand(intent, flags, startId);
  }

  private void showLoginButton() {
    // Uses a separate login layout whose button opens LoginActivity_ through an immutable pending
    // intent.
    RemoteViews rv = new RemoteViews(getPackageName(), R.layout.layout_login_widget);
    rv.setOnClickPendingIntent(R.id.login, PendingIntent.getActivity(
        this, 0, new Intent(this, LoginActivity_.class), PendingIntent.FLAG_IMMUTABLE));
    ComponentName componentName = new ComponentName(this, FixtureWidgetProvider_.class);
    AppWidgetManager manager = AppWidgetManager.getInstance(this);
    manager.updateAppWidget(componentName, rv);
  }

  @Subscribe
  public void matchesLoadedSuccessfully(MatchesResponseHandler.MatchesResponseSuccessEvent event) {
    // With no match to show, the widgets keep what they show.
    if (event.getMatches().isEmpty()) {
      stopSelf();
      return;
    }
    // getMostRelevantMatch sorts the event's own list in place.
    Match nextMatch = getMostRelevantMatch(event.getMatches());
    ComponentName componentName = new ComponentName(this, FixtureWidgetProvider_.class);
    AppWidgetManager manager = AppWidgetManager.getInstance(this);
    // The widget ids are passed so Picasso can push each badge image to every widget once it
    // loads, after this first update.
    RemoteViews update = buildUpdate(nextMatch, manager.getAppWidgetIds(componentName));
    manager.updateAppWidget(componentName, update);
    stopSelf();
  }

  private RemoteViews buildUpdate(Match match, int[] appWidgetIds) {
    RemoteViews rv = new RemoteViews(getPackageName(), R.layout.layout_fixture_widget);
    // The team id is formatted into the badge URL string resource.
    String homeBadge = getString(R.string.club_badge_url, match.getHomeTeamId());
    picasso.load(homeBadge)
        .resizeDimen(R.dimen.fixtures_widget_club_badge, R.dimen.fixtures_widget_club_badge)
        .centerInside()
        .into(rv, R.id.homeImage, appWidgetIds);
    String awayBadge = getString(R.string.club_badge_url, match.getAwayTeamId());
    picasso.load(awayBadge)
        .resizeDimen(R.dimen.fixtures_widget_club_badge, R.dimen.fixtures_widget_club_badge)
        .centerInside()
        .into(rv, R.id.awayImage, appWidgetIds);
    Date date = new Date(match.getStartTime());
    // HH:mm gives a 24-hour kickoff time such as 19:45, and dd MMM gives a date such as 05 Mar in
    // English.
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    rv.setTextViewText(R.id.koLabel, timeFormat.format(date));
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
    rv.setTextViewText(R.id.dateLabel, dateFormat.format(date));
    // An ACTIVE match opens ActivitiesActivity_ with the match parcelled under the key match. Any
    // other state opens the fixtures screen.
    Intent clickIntent = match.getState().equals("ACTIVE")
        ? new Intent(this, ActivitiesActivity_.class).putExtra("match", Parcels.wrap(match))
        : new Intent(this, FixturesActivity_.class);
    PendingIntent pendingIntent = PendingIntent.getActivity(
        this, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    rv.setOnClickPendingIntent(R.id.widget, pendingIntent);
    return rv;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Used only in case of bound services.
    return null;
  }

  private Match getMostRelevantMatch(List<Match> matches) {
    // Order follows Match's own compareTo. The first ACTIVE or FUTURE match in that order wins; if
    // there is none, the last one in order is used. For example, sorted states PAST, ACTIVE,
    // FUTURE give the ACTIVE match, and PAST, PAST give the second PAST.
    Collections.sort(matches);
    for(Match match : matches) {
      if (match.getState().equals("ACTIVE") || match.getState().equals("FUTURE")) {
        return match;
      }
    }
    // The caller only passes a non-empty list, so Math.max just keeps the index at 0 or above.
    return matches.get(Math.max(0, matches.size() - 1));
  }

}
