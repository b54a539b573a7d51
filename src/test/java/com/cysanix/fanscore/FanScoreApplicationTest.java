/*
 * Checks that application startup stores the notification preference defaults, plants exactly one
 * Timber tree, a CrashReportingTree, and makes a ref watcher available.
 */
package com.cysanix.fanscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cysanix.fanscore.internal.logging.CrashReportingTree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class FanScoreApplicationTest {

    @Test
    public void onCreateStoresPreferenceDefaultsAndPlantsCrashReportingTree() {
        FanScoreApplication application = (FanScoreApplication) RuntimeEnvironment.getApplication();
        // Trees planted by the applications of earlier tests stay in Timber's static forest.
        Timber.uprootAll();
        // Robolectric has already created the application, so calling onCreate here runs its
        // startup work a second time, now against an empty forest.
        application.onCreate();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);

        assertTrue(preferences.getBoolean("notifications", false));
        assertTrue(preferences.getBoolean("emailNotifications", false));
        // A count of exactly one also proves onCreate plants no other tree.
        assertEquals(1, Timber.treeCount());
        assertTrue(Timber.forest().get(0) instanceof CrashReportingTree);
        assertTrue(FanScoreApplication.getRefWatcher(application) != null);
    }
}
