/*
 * Builder for an Intent that targets FixtureWidgetProvider_$UpdateService_, returned by that
 * class's intent method. The self-typed generic parameter makes chained builder calls keep this
 * type.
 */
package com.cysanix.fanscore.view.widget;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public class FixtureWidgetProvider_$UpdateService_$IntentBuilder_
    extends ServiceIntentBuilder<FixtureWidgetProvider_$UpdateService_$IntentBuilder_>
{


    public FixtureWidgetProvider_$UpdateService_$IntentBuilder_(Context context) {
        super(context, FixtureWidgetProvider_$UpdateService_.class);
    }

}
