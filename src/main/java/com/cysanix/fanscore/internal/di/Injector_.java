/*
 * Makes the Injector one shared instance tied to the application context. init_ copies that
 * context into the inherited field, which getComponent passes to ApplicationModule, so the context
 * is set before any component is built.
 */
package com.cysanix.fanscore.internal.di;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Injector_ extends com.cysanix.fanscore.internal.di.Injector {
  private static com.cysanix.fanscore.internal.di.Injector_ instance_;

  private Context context_;

  private Injector_(Context context) {
    context_ = context;
  }

  /**
   * The first call creates the injector; later calls return the same instance.
   */
  public static com.cysanix.fanscore.internal.di.Injector_ getInstance_(Context context) {
    if (instance_ == null) {
      // The view notifier is cleared during construction and restored afterward.
      OnViewChangedNotifier previousScope_ = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new com.cysanix.fanscore.internal.di.Injector_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousScope_);
    }
    return instance_;
  }

  private void init_() {
    context = context_;
  }

}
