/*
 * Opens the configured URL in a custom tab whose toolbar uses the app's primary color, with a
 * fallback that starts an ACTION_VIEW intent for the same URI.
 */
package com.cysanix.fanscore.service;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

import com.cysanix.fanscore.internal.customtabs.CustomTabActivityHelper;
import com.cysanix.fanscore.internal.util.ColorUtil;

public class TermsService {

    Activity context;

    String url;

    public void view() {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setToolbarColor(ColorUtil.getPrimaryColor(context)).build();
        CustomTabActivityHelper.openCustomTab(context, customTabsIntent, Uri.parse(url), new CustomTabActivityHelper.CustomTabFallback() {
            @Override
            public void openUri(Activity activity, Uri uri) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Starts from the stored context rather than the activity argument; both paths
                // need context set to an Activity, which TermsService_ does only for Activity
                // contexts.
                context.startActivity(intent);
            }
        });
    }

}
