package com.cysanix.fanscore.internal.logging;

import android.content.Context;

import org.a.a.c.c_2;

public final class SnowplowTracker_ extends SnowplowTracker {
  private static SnowplowTracker_ instance_;

  private Context context_;

  private SnowplowTracker_(Context context) {
    context_ = context;
  }

  /**
   * Later calls return this instance whatever context they pass.
   */
  public static SnowplowTracker_ getInstance_(Context context) {
    if (instance_ == null) {
      c_2 previousScope_ = c_2.a((c_2) null);
      instance_ = new SnowplowTracker_(context.getApplicationContext());
      instance_.init_();
      c_2.a(previousScope_);
    }
    return instance_;
  }

  /**
   * Sets the context that the lazily built tracker reads, before any tracking call.
   */
  private void init_() {
    context = context_;
  }

}
