/*
 * Builds a FeedbackResponseHandler tied to a Context and fills its bus from
 * FanScoreBus_.getInstance_; each getInstance_ call returns a new handler.
 */
package com.cysanix.fanscore.service.response.feedback;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class FeedbackResponseHandler_
    extends FeedbackResponseHandler {

  private Context context_;

  private FeedbackResponseHandler_(Context context) {
    context_ = context;
    init_();
  }

  public static FeedbackResponseHandler_ getInstance_(Context context) {
    return new FeedbackResponseHandler_(context);
  }

  private void init_() {
    bus = FanScoreBus_.getInstance_(context_);
  }

  /**
   * Swaps in a new context and fetches the bus again from it.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
