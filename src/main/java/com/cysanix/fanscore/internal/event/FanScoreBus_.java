/*
 * Lazily creates one process-wide FanScoreBus_ on the application context, so every caller of
 * getInstance_ shares the same bus.
 */
package com.cysanix.fanscore.internal.event;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FanScoreBus_ extends com.cysanix.fanscore.internal.event.FanScoreBus {
  private static com.cysanix.fanscore.internal.event.FanScoreBus_ instance_;

  private Context context_;

  private FanScoreBus_(Context context) {
    context_ = context;
  }

  public static com.cysanix.fanscore.internal.event.FanScoreBus_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current view-change notifier is cleared during construction and init, then restored,
      // so the caller's notifier scope is the same afterwards.
      OnViewChangedNotifier previousScope_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
      // Storing the application context keeps the singleton from holding on to the caller's
      // possibly shorter-lived context.
      instance_ = new com.cysanix.fanscore.internal.event.FanScoreBus_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousScope_);
    }
    return instance_;
  }

  private void init_() {
  }

}
