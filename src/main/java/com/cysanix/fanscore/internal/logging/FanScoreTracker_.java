/*
 * Lazily creates one process-wide FanScoreTracker_ on the application context and wires in its
 * collaborators during init.
 */
package com.cysanix.fanscore.internal.logging;

import android.content.Context;

import com.cysanix.fanscore.service.ClubService_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FanScoreTracker_ extends FanScoreTracker {
  private static FanScoreTracker_ instance_;

  private Context context_;

  private FanScoreTracker_(Context context) {
    context_ = context;
  }

  public static FanScoreTracker_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousScope_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
      instance_ = new FanScoreTracker_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousScope_);
    }
    return instance_;
  }

  /**
   * Fills the base class's four collaborators from their own singletons. Any tracker already
   * created elsewhere is reused, so every caller shares the same tracker instances.
   */
  private void init_() {
    answersTracker = AnswersTracker_.getInstance_(context_);
    snowplowTracker = SnowplowTracker_.getInstance_(context_);
    googleAnalyticsTracker = GoogleAnalyticsTracker_.getInstance_(context_);
    clubService = ClubService_.getInstance_(context_);
  }

}
