/*
 * Context-bound subclass that supplies the bus from a Context. getInstance_ returns a new handler
 * on each call, and rebind points it at a different Context and re-fetches the bus.
 */
package com.cysanix.fanscore.service.response.account;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class ForgottenPasswordResponseHandler_
    extends ForgottenPasswordResponseHandler {

  private Context context_;

  private ForgottenPasswordResponseHandler_(Context context) {
    context_ = context;
    init_();
  }

  public static ForgottenPasswordResponseHandler_ getInstance_(Context context) {
    return new ForgottenPasswordResponseHandler_(context);
  }

  private void init_() {
    bus = FanScoreBus_.getInstance_(context_);
  }

  /**
   * Calling this replaces the stored Context and reassigns the bus from it.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
