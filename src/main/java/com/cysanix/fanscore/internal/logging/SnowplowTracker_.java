/*
 * Lazily creates one process-wide SnowplowTracker_ on the application context and hands that
 * context to the base class.
 */
package com.cysanix.fanscore.internal.logging;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SnowplowTracker_ extends SnowplowTracker {
  private static SnowplowTracker_ instance_;

  private Context context_;

  private SnowplowTracker_(Context context) {
    context_ = context;
  }

  public static SnowplowTracker_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousScope_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
      instance_ = new SnowplowTracker_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousScope_);
    }
    return instance_;
  }

  /**
   * Sets the base class's context before any tracker call, because building the Snowplow tracker
   * reads it.
   */
  private void init_() {
    context = context_;
  }

}
