package com.cysanix.fanscore.internal.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * Forwards all non-verbose log lines and their exceptions to Crashlytics.
 */
public class CrashReportingTree extends Timber.Tree {

  @Override protected void log(int priority, String tag, String message, Throwable t) {
    // Verbose lines stop here; every other priority reaches Crashlytics.
    if (priority == Log.VERBOSE) {
      return;
    }

    Crashlytics.log(priority, tag, message);

    // The throwable is reported separately as a non-fatal exception; with none, only the line is
    // logged.
    if (t != null) {
      Crashlytics.logException(t);
    }
  }

}
