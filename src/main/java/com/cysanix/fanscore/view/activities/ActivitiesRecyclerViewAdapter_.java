/*
 * Generated factory for the adapter: it stores the given context and copies it into the base
 * class's context field, which the inflater needs.
 */
package com.cysanix.fanscore.view.activities;

import android.content.Context;

public final class ActivitiesRecyclerViewAdapter_ extends ActivitiesRecyclerViewAdapter {
  private Context context_;

  private ActivitiesRecyclerViewAdapter_(Context context) {
    context_ = context;
    init_();
  }

  public static ActivitiesRecyclerViewAdapter_ getInstance_(Context context) {
    return new ActivitiesRecyclerViewAdapter_(context);
  }

  private void init_() {
    context = context_;
  }

  /**
   * Replaces the context later. Cards created afterwards inflate with the new one.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
