/*
 * Context-bound subclass that fills in both the bus and the tracker from a Context. getInstance_
 * creates a new handler on each call, and rebind replaces the Context and reassigns both
 * dependencies.
 */
package com.cysanix.fanscore.service.response.account;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;

public final class RegisterResponseHandler_
    extends RegisterResponseHandler {

  private Context context_;

  private RegisterResponseHandler_(Context context) {
    context_ = context;
    init_();
  }

  public static RegisterResponseHandler_ getInstance_(Context context) {
    return new RegisterResponseHandler_(context);
  }

  /**
   * Called from the constructor and from rebind, so the fields are never left unset once an
   * instance exists.
   */
  private void init_() {
    bus = FanScoreBus_.getInstance_(context_);
    tracker = FanScoreTracker_.getInstance_(context_);
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
