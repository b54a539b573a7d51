/*
 * Builds an intent for ProfileWidgetProvider_$UpdateService_ from a context, leaving everything
 * past the target class to the ServiceIntentBuilder base.
 */
package com.cysanix.fanscore.view.widget;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public class ProfileWidgetProvider_$UpdateService_$IntentBuilder_
    extends ServiceIntentBuilder<ProfileWidgetProvider_$UpdateService_$IntentBuilder_>
{


    public ProfileWidgetProvider_$UpdateService_$IntentBuilder_(Context context) {
        super(context, ProfileWidgetProvider_$UpdateService_.class);
    }

}
