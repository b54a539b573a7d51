/*
 * Context-bound subclass that fills in the bus from a given Context. getInstance_ makes a new
 * handler on each call, and rebind replaces the Context and fetches the bus again for it.
 */
package com.cysanix.fanscore.service.response.account;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class ChangePasswordResponseHandler_
    extends ChangePasswordResponseHandler {

  private Context context_;

  private ChangePasswordResponseHandler_(Context context) {
    context_ = context;
    init_();
  }

  public static ChangePasswordResponseHandler_ getInstance_(Context context) {
    return new ChangePasswordResponseHandler_(context);
  }

  private void init_() {
    bus = FanScoreBus_.getInstance_(context_);
  }

  public void rebind(Context context) {
    // Rebinding reruns init_, so the bus is re-fetched from the new Context instead of keeping the
    // old one.
    context_ = context;
    init_();
  }
}
