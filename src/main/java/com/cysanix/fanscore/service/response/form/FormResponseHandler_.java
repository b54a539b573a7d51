/*
 * Builds a FormResponseHandler bound to a Context and sets its bus from FanScoreBus_.getInstance_;
 * each getInstance_ call creates a new handler.
 */
package com.cysanix.fanscore.service.response.form;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class FormResponseHandler_
    extends FormResponseHandler {

  private Context context_;

  private FormResponseHandler_(Context context) {
    context_ = context;
    init_();
  }

  public static FormResponseHandler_ getInstance_(Context context) {
    return new FormResponseHandler_(context);
  }

  private void init_() {
    bus = FanScoreBus_.getInstance_(context_);
  }

  /**
   * Replaces the context and fetches the bus again from it.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
