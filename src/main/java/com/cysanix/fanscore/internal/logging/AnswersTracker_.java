/*
 * Lazily creates one process-wide AnswersTracker_ on the application context and returns that same
 * instance on every later call.
 */
package com.cysanix.fanscore.internal.logging;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnswersTracker_ extends com.cysanix.fanscore.internal.logging.AnswersTracker {
  private static com.cysanix.fanscore.internal.logging.AnswersTracker_ instance_;

  private Context context_;

  private AnswersTracker_(Context context) {
    context_ = context;
  }

  public static com.cysanix.fanscore.internal.logging.AnswersTracker_ getInstance_(Context context) {
    if (instance_ == null) {
      // The view-change notifier is swapped out while the instance is built and then restored, so
      // the caller's notifier scope is unchanged.
      OnViewChangedNotifier previousScope_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
      instance_ = new com.cysanix.fanscore.internal.logging.AnswersTracker_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousScope_);
    }
    return instance_;
  }

  private void init_() {
  }

}
