package com.cysanix.fanscore.internal.event;

import android.content.Context;

import org.a.a.c.c_2;

public final class FanScoreBus_ extends com.cysanix.fanscore.internal.event.FanScoreBus {
  private static com.cysanix.fanscore.internal.event.FanScoreBus_ instance_;

  private Context context_;

  private FanScoreBus_(Context context) {
    context_ = context;
  }

  public static com.cysanix.fanscore.internal.event.FanScoreBus_ getInstance_(Context context) {
    // The first call creates the bus; later calls ignore their context and return the same
    // instance.
    if (instance_ == null) {
      c_2 previousScope_ = c_2.a((c_2) null);
      // Stores the application context, so a caller's Activity is not held by the static instance.
      instance_ = new com.cysanix.fanscore.internal.event.FanScoreBus_(context.getApplicationContext());
      instance_.init_();
      c_2.a(previousScope_);
    }
    return instance_;
  }

  private void init_() {
  }

}
