/*
 * Builds a LeaderboardResponseHandler for a Context and gives it the bus from
 * FanScoreBus_.getInstance_ plus a profile preferences object made from that context.
 */
package com.cysanix.fanscore.service.response.leaderboard;

import android.content.Context;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class LeaderboardResponseHandler_
    extends LeaderboardResponseHandler {

  private Context context_;

  private LeaderboardResponseHandler_(Context context) {
    context_ = context;
    init_();
  }

  public static LeaderboardResponseHandler_ getInstance_(Context context) {
    return new LeaderboardResponseHandler_(context);
  }

  private void init_() {
    // A new preferences object is created on each init, so after rebind it reads and writes
    // through the new context.
    preferences = new ProfilePreferences_(context_);
    bus = FanScoreBus_.getInstance_(context_);
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
