/*
 * Lazily creates one process-wide GoogleAnalyticsTracker_ on the application context and hands
 * that context to the base class.
 */
package com.cysanix.fanscore.internal.logging;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoogleAnalyticsTracker_ extends GoogleAnalyticsTracker {
  private static GoogleAnalyticsTracker_ instance_;

  private Context context_;

  private GoogleAnalyticsTracker_(Context context) {
    context_ = context;
  }

  public static GoogleAnalyticsTracker_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousScope_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
      instance_ = new GoogleAnalyticsTracker_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousScope_);
    }
    return instance_;
  }

  /**
   * Sets the base class's context before any tracker call, because getTracker reads it on first
   * use.
   */
  private void init_() {
    context = context_;
  }

}
