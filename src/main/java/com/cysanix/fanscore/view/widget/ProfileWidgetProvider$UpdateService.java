/*
 * Background service that redraws every profile widget with the user's picture, points and rank.
 * With a token, each start sends a profile request and a leaderboard request. Their success events
 * arrive through the bus, and each one fills the shared layout and pushes it. The service stops
 * once the count of awaited replies reaches zero. Without a token it shows a login layout and
 * stops.
 */
package com.cysanix.fanscore.view.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.text.Html;
import android.widget.RemoteViews;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.internal.util.ImageUtil;
import com.cysanix.fanscore.internal.util.TextUtil;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.ProfileService;
import com.cysanix.fanscore.service.response.leaderboard.LeaderboardResponseHandler;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.account.LoginActivity_;
import com.cysanix.fanscore.view.leaderboard.LeaderboardActivity_;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;

import org.greenrobot.eventbus.Subscribe;

public class ProfileWidgetProvider$UpdateService extends Service {

  Injector injector;

  FanScoreBus bus;

  FanScoreService service;

  Picasso picasso;

  ProfilePreferences_ profilePreferences;

  ProfileResponseHandler profileResponseHandler;

  LeaderboardResponseHandler leaderboardResponseHandler;

  ProfileService profileService;

  /**
   * One layout per refresh, filled by both success handlers, so the second push keeps what the
   * first set.
   */
  RemoteViews profileViews;

  /**
   * Success replies still awaited; the service stops once every request it sent is answered.
   */
  int pendingReplies;

  void onInjectDependencies() {
    injector.getComponent().service().inject(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    bus.register(this);
  }

  @Override
  public void onDestroy() {
    bus.unregister(this);
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (profilePreferences.token().exists()) {
      // Starting each refresh from a fresh layout drops fields set during an earlier refresh.
      profileViews = null;
      // Adds rather than sets, so a start that arrives before earlier replies keeps those replies
      // counted. Two quick starts give 4, and only the fourth reply stops the service.
      pendingReplies += 2;
      service.getProfile()
          .enqueue(profileResponseHandler);
      service.getPersonalLeaderboard(BuildConfig.CLUB_ID, 1)
          .enqueue(leaderboardResponseHandler);
    } else {
      showLoginButton();
      stopSelf();
    }
    return super.onStartCommand(intent, flags, startId);
  }

  private void showLoginButton() {
    RemoteViews rv = new RemoteViews(getPackageName(), R.layout.layout_login_widget);
    rv.setOnClickPendingIntent(R.id.login, PendingIntent.getActivity(
        this, 0, new Intent(this, LoginActivity_.class), PendingIntent.FLAG_IMMUTABLE));
    updateViews(rv);
  }

  @Subscribe
  public void onProfileRequestSuccess(
      ProfileResponseHandler.ProfileRequestSuccessEvent event) {
    // Both handlers fill the same layout. updateAppWidget replaces the whole view, so each push
    // carries the fields of both.
    RemoteViews rv = profileViews();
    // Only the picture comes from the event. A null bitmap falls back to the placeholder image.
    Bitmap bitmap = ImageUtil.getBitmapFromBase64(event.getProfile()
        .getProfilePicture());
    if (bitmap != null) {
      rv.setImageViewBitmap(R.id.profileImage, bitmap);
    } else {
      rv.setImageViewResource(R.id.profileImage, profileService.getProfileImagePlaceholder());
    }
    // Points and rank are read from stored preferences, not from the events.
    Integer points = profilePreferences.points()
        .get();
    // NumberFormat uses the default locale, so 12345 shows as 12,345 in English.
    rv.setTextViewText(R.id.profilePoints, NumberFormat.getInstance().format(points));
    rv.setOnClickPendingIntent(R.id.widget, PendingIntent.getActivity(
        this, 0, new Intent(this, LeaderboardActivity_.class), PendingIntent.FLAG_IMMUTABLE));
    updateViews(rv);
    stopWhenAnswered();
  }

  @Subscribe
  public void onLeaderboardSuccess(LeaderboardResponseHandler.LeaderboardSuccessEvent event) {
    RemoteViews rv = profileViews();
    Integer rank = profilePreferences.rank().get();
    // The ordinal suffix is wrapped in sup and small tags so it renders raised and smaller next to
    // the number.
    rv.setTextViewText(R.id.profileRank, Html.fromHtml(NumberFormat.getInstance().format(rank)
        + "<sup><small>" + TextUtil.getOrdinalSuffix(rank) + "</small></sup>"));
    updateViews(rv);
    stopWhenAnswered();
  }

  private void stopWhenAnswered() {
    // Uses a pre-decrement. With 2 pending, the first reply leaves 1 and the service keeps
    // running; the second leaves 0 and stops it.
    if (--pendingReplies <= 0) {
      stopSelf();
    }
  }

  private RemoteViews profileViews() {
    // Created lazily, so whichever success event arrives first makes the layout and the second
    // adds to it.
    if (profileViews == null) {
      profileViews = new RemoteViews(getPackageName(), R.layout.layout_profile_widget);
    }
    return profileViews;
  }

  private void updateViews(RemoteViews rv) {
    // Pushes to all instances of ProfileWidgetProvider_ at once.
    ComponentName componentName = new ComponentName(this, ProfileWidgetProvider_.class);
    AppWidgetManager manager = AppWidgetManager.getInstance(this);
    manager.updateAppWidget(componentName, rv);
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Used only in case of bound services.
    return null;
  }
}
