package com.cysanix.fanscore.internal.logging;

import android.content.Context;

import org.a.a.c.c_2;

public final class GoogleAnalyticsTracker_ extends GoogleAnalyticsTracker {
  private static GoogleAnalyticsTracker_ instance_;

  private Context context_;

  private GoogleAnalyticsTracker_(Context context) {
    context_ = context;
  }

  /**
   * Created once; later calls ignore their context.
   */
  public static GoogleAnalyticsTracker_ getInstance_(Context context) {
    if (instance_ == null) {
      c_2 previousScope_ = c_2.a((c_2) null);
      instance_ = new GoogleAnalyticsTracker_(context.getApplicationContext());
      instance_.init_();
      c_2.a(previousScope_);
    }
    return instance_;
  }

  private void init_() {
    // Sets the inherited context before any getTracker call can need it.
    context = context_;
  }

}
