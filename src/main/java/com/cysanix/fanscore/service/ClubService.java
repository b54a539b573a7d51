/*
 * Opens a companion club app, identified by the clubAppPackage package name, or sends the user to
 * its Play Store page when it cannot be launched, and records each action with FanScoreTracker.
 * Both open methods go through getClubAppIntent, which checks that the package is installed before
 * asking for a launch intent.
 */
package com.cysanix.fanscore.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cysanix.fanscore.internal.logging.FanScoreTracker;

public class ClubService {

    Context context;

    String clubAppPackage;

    FanScoreTracker tracker;

    public Boolean isClubAppInstalled() {
        // Presence is tested by asking PackageManager for the package; NameNotFoundException means
        // it is not installed.
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(clubAppPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void openClubApp() {
        Intent clubAppIntent = getClubAppIntent();
        if (clubAppIntent != null) {
            tracker.trackActionEvent("Open Club App");
            context.startActivity(clubAppIntent);
        } else {
            openClubAppOnPlayStore();
        }
    }

    private Intent getClubAppIntent() {
        // getLaunchIntentForPackage can return null even for an installed package that has no
        // launcher activity, so callers null-check and fall back to the store.
        return isClubAppInstalled()
            ? context.getPackageManager().getLaunchIntentForPackage(clubAppPackage)
            : null;
    }

    /**
     * Same flow as openClubApp, but the event is tracked with a Fixtures label and the launch
     * intent carries a switch extra holding a fragment class name.
     */
    public void openClubAppFixtures() {
        Intent clubAppIntent = getClubAppIntent();
        if (clubAppIntent != null) {
            tracker.trackActionEvent("Open Club App", "Fixtures");
            clubAppIntent.putExtra("switch", "uk.co.tribehive.common.view.club.matches.fixtures.FixturesFragment");
            context.startActivity(clubAppIntent);
        } else {
            openClubAppOnPlayStore();
        }
    }

    public void openClubAppOnPlayStore() {
        tracker.trackActionEvent("Download Club App");

        // The market: scheme is tried first; if no app handles it, the same package page opens as
        // an https URL.
        try {
            context.startActivity(
                new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + clubAppPackage))
            );
        } catch (ActivityNotFoundException e) {
            context.startActivity(
                new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + clubAppPackage))
            );
        }
    }
}
