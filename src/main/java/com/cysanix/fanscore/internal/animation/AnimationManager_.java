/*
 * Keeps one shared AnimationManager: the first getInstance_ call creates it from the application
 * context, and every later call returns that same instance.
 */
package com.cysanix.fanscore.internal.animation;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnimationManager_ extends AnimationManager {
  private static AnimationManager_ instance_;

  private Context context_;

  private AnimationManager_(Context context) {
    context_ = context;
  }

  public static AnimationManager_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current view notifier is cleared while the instance is built and restored afterward,
      // so construction never registers with the caller's notifier.
      OnViewChangedNotifier previousScope_ = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
      instance_ = new AnimationManager_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousScope_);
    }
    return instance_;
  }

  private void init_() {
  }

}
