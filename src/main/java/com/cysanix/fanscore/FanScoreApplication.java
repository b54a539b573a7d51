/*
 * Sets up process-wide services once, in onCreate: preference defaults, Fabric with Crashlytics
 * and Twitter, a Timber tree, the helper held in BuildConfig.STETHO, LeakCanary, OneSignal, and a
 * reflective UserManager call. The LeakCanary watcher is kept in refWatcher and returned by
 * getRefWatcher, so it exists only after onCreate has reached initialiseLeakCanary.
 */
package com.cysanix.fanscore;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.preference.PreferenceManager;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.cysanix.fanscore.internal.logging.CrashReportingTree;
import com.cysanix.fanscore.synergy.R;
import com.onesignal.OneSignal;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Fabric;

import java.lang.reflect.Method;

import timber.log.Timber;

public class FanScoreApplication extends Application {

    private RefWatcher refWatcher;

    /**
     * Works only when the context's application object is a FanScoreApplication, otherwise the
     * cast throws ClassCastException; returns null if called before initialiseLeakCanary has run.
     */
    public static RefWatcher getRefWatcher(Context context) {
        FanScoreApplication application = (FanScoreApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialisePreferences();
        initialiseFabric();
        initialiseLogging();
        initialiseStetho();
        initialiseLeakCanary();
        initialiseOneSignal();
        preventUserManagerMemoryLeak();
    }

    private void initialisePreferences() {
        // With readAgain false the XML defaults are applied only if they have not been applied
        // before, so later launches keep values the user changed.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void preventUserManagerMemoryLeak() {
        // UserManager.get is hidden, so it is looked up by reflection and called with the
        // application context; any exception is swallowed so a missing method cannot stop startup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Method get = UserManager.class.getMethod("get", Context.class);
                get.invoke(null, this);
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    private void initialiseOneSignal() {
        OneSignal.startInit(this).init();
        OneSignal.enableInAppAlertNotification(true);
    }

    protected void initialiseLeakCanary() {
        refWatcher = LeakCanary.install(this);
    }

    protected void initialiseLogging() {
        Timber.plant(new CrashReportingTree());
    }

    protected void initialiseFabric() {
        Crashlytics core = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build();
        // The Twitter key and secret are read from string resources.
        TwitterAuthConfig authConfig = new TwitterAuthConfig(getString(R.string.twitter_key),
                getString(R.string.twitter_secret));

        Fabric.with(this, core, new Twitter(authConfig));
    }

    protected void initialiseStetho() {
        BuildConfig.STETHO.init(this);
    }

}
