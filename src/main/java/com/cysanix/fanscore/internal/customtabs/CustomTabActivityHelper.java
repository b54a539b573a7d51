package com.cysanix.fanscore.internal.customtabs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a URI in a custom tab when an installed browser supports them, otherwise hands it to the
 * fallback.
 */
public final class CustomTabActivityHelper {

    private CustomTabActivityHelper() {
    }

    /**
     * The default browser is used when it supports custom tabs, else the first browser that does.
     * With none, the fallback opens the URI; a null fallback leaves it unopened.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        String packageName = CustomTabsClient.getPackageName(activity, getBrowserPackages(activity));

        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    private static List<String> getBrowserPackages(Activity activity) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> resolveInfos = activity.getPackageManager()
                .queryIntentActivities(browserIntent, PackageManager.MATCH_ALL);

        List<String> packages = new ArrayList<>();
        if (resolveInfos != null) {
            for (ResolveInfo resolveInfo : resolveInfos) {
                String packageName = resolveInfo.activityInfo.packageName;
                if (!packages.contains(packageName)) {
                    packages.add(packageName);
                }
            }
        }
        return packages;
    }

    /**
     * Opens the URI some other way when no browser supports custom tabs.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
